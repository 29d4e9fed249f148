/*
 * Holds one quoted product line (id, quantity, BigDecimal price, names and preformatted money
 * strings), mapped to JSON by Gson, and round-trips it through a Parcel whose read order must
 * mirror the write order.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class detalleCotizacion(
    @SerializedName("catalogoId") var catalogoId: String?,
    @SerializedName("cantidad") var cantidad: Int,
    @SerializedName("precio") var precio: BigDecimal,
    @SerializedName("nombreProducto") var nombreProducto: String?,
    @SerializedName("lineaProducto") var lineaProducto: String?,
    @SerializedName("precioTotalxProductoMoneyFormat") var precioTotalxProductoMoneyFormat: String?,
    @SerializedName("precioMoneyFormat") var precioMoneyFormat: String?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<detalleCotizacion> {
        override fun createFromParcel(parcel: Parcel): detalleCotizacion {
            // Price uses readSerializable because BigDecimal is Serializable; the cast expects
            // exactly the object written by writeSerializable at the third position.
            return detalleCotizacion(parcel.readString(),  parcel.readInt(), parcel.readSerializable() as BigDecimal,parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<detalleCotizacion?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catalogoId)
        parcel.writeInt(cantidad)
        // BigDecimal has no Parcel primitive, so it is written via Java serialization, keeping its
        // exact digits and scale.
        parcel.writeSerializable(precio)
        parcel.writeString(nombreProducto)
        parcel.writeString(lineaProducto)
        parcel.writeString(precioTotalxProductoMoneyFormat)
        parcel.writeString((precioMoneyFormat))
    }

    override fun describeContents(): Int {
        return 0
    }
}
