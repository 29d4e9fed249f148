/*
 * Carries one line of a sale invoice, filled by Gson from the JSON keys on each property and
 * passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the seven fields in the same order, because a parcel stores values without names.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class detalleSaleFacture (
    @SerializedName("catalogoId")
    var catalogoId:String?,
    @SerializedName("cantidad")
    var cantidad:String?,
    @SerializedName("nombreProducto")
    var nombreProducto:String?,
    @SerializedName("precio")
    var precio:String?,
    @SerializedName("reCompra")
    var reCompra:Long,
    @SerializedName("entregado")
    var entregado:Boolean,
    @SerializedName("puntos")
    var puntos:String?
    ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(catalogoId)
        out.writeString(cantidad)
        out.writeString(nombreProducto)
        out.writeString(precio)
        out.writeLong(reCompra)
        // The boolean is stored as an int: true writes 1 and false writes 0, and createFromParcel
        // turns any nonzero value back into true.
        out.writeInt(if(entregado) 1 else 0)
        out.writeString(puntos)
    }
    companion object CREATOR: Parcelable.Creator<detalleSaleFacture>
    {
        override fun createFromParcel(parcel: Parcel): detalleSaleFacture {
            return detalleSaleFacture(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt()!=0,
                parcel.readString()
            )
        }
        override fun newArray(size:Int): Array<detalleSaleFacture?> {
            return arrayOfNulls(size)
        }
    }
}
