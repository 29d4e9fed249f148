/*
 * Holds a record with a list of detalleCotizacion items, mapped from JSON by Gson and flattened to
 * a Parcel. The layout is three nullable strings, the non-null date string, the serialized
 * BigDecimal total, the item count and items, then two strings. createFromParcel reads it back in
 * that order.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class cotizacioDeatalle(
    @SerializedName("id")
    var id:String?,
    @SerializedName("clienteId")
    var clienteId:String?,
    @SerializedName("usuarioId")
    var usuarioId:String?,
    @SerializedName(value = "fechaCotizacion")
    var fechaCotizacionMilleSegundos:String,
    @SerializedName("total")
    var total:BigDecimal,
    @SerializedName("detalleCotizacion")
    var detalleCotizacion: MutableList<detalleCotizacion>,
    @SerializedName("totalMoneyFormat")
    var valorCotizacion:String?,
    @SerializedName("fechaCotizacionString")
    var fechaCotizacionString:String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<cotizacioDeatalle> {
        override fun createFromParcel(parcel: Parcel): cotizacioDeatalle {
            return cotizacioDeatalle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                // item count followed by each item
                MutableList(parcel.readInt()) { detalleCotizacion.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<cotizacioDeatalle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(clienteId)
        parcel.writeString(usuarioId)
        parcel.writeString(fechaCotizacionMilleSegundos)
        parcel.writeSerializable(total)
        parcel.writeInt(detalleCotizacion.size)
        // Items are written inline after their count; for example, two items give 2, item one,
        // item two. Each item's reader must consume exactly what its writeToParcel wrote, or the
        // two trailing strings are misread.
        for(det in detalleCotizacion) det.writeToParcel(parcel,flags)
        parcel.writeString(valorCotizacion)
        parcel.writeString(fechaCotizacionString)
    }


}
