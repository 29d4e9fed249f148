/*
 * Defines a customer sale record that Gson fills from JSON keys and that can be passed between
 * Android components as a Parcelable. It nests lists of sale lines and payment records, which must
 * also be Parcelable. writeToParcel and the Parcel constructor must handle fields in the same
 * order and with the same types, or reading gets out of step.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ventaCliente( @SerializedName("id") var id : String?,
                         @SerializedName("clienteId") var clienteId : String? ,
                         @SerializedName("usuarioId") var usuarioId : String?,
                         @SerializedName("fechaVenta") var fechaVenta: String?,
                         @SerializedName("total") var  total : BigDecimal,
                         @SerializedName("descuento") var descuento : String?,
                         @SerializedName("totalPagar") var totalPagar : String?,
                         @SerializedName("abona") var  abona:String?,
                         @SerializedName("pendientePago") var  pendientePago : String?,
                         @SerializedName("estadoVentaId") var  estadoVentaId:String?,
                         @SerializedName("detalleVenta") var  detalleVenta : List<detalleDeVenta>,
                         @SerializedName("detalleAbonos") var detalleabono : List<detalleAbonos>) : Parcelable
{
    // Reads fields in the order writeToParcel writes them; total is a non-nullable BigDecimal, so
    // the parcel must hold a serialized value at that spot for the cast to succeed.
    constructor(parcel: Parcel) : this(
        parcel.readString()  ,
        parcel.readString()  ,
        parcel.readString()  ,
        parcel.readString()  ,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()  ,
        parcel.readString()  ,
        parcel.readString()  ,
        parcel.readString()  ,
        parcel.readString()  ,
        // each list is stored as its size followed by its items
        List(parcel.readInt()) { detalleDeVenta.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { detalleAbonos.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(clienteId)
        parcel.writeString(usuarioId)
        parcel.writeString(fechaVenta)
        // Uses Java serialization instead of a string so total comes back as a BigDecimal with the
        // same scale and digits.
        parcel.writeSerializable(total)
        parcel.writeString(descuento)
        parcel.writeString(totalPagar)
        parcel.writeString(abona)
        parcel.writeString(pendientePago)
        parcel.writeString(estadoVentaId)
        // The sale lines go before the payments; a sale with two lines and no payments writes 2,
        // two line records, then 0.
        parcel.writeInt(detalleVenta.size)
        detalleVenta.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(detalleabono.size)
        detalleabono.forEach { it.writeToParcel(parcel, flags)}
    }

    // Returns 0 because no fields hold file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up this companion by its name, CREATOR, to rebuild sales and arrays of sales.
    companion object CREATOR : Parcelable.Creator<ventaCliente> {
        override fun createFromParcel(parcel: Parcel): ventaCliente {
            return ventaCliente(parcel)
        }

        override fun newArray(size: Int): Array<ventaCliente?> {
            return arrayOfNulls(size)
        }
    }
}
