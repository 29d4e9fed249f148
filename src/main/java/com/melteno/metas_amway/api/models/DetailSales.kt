/*
 * Holds one sale line, which Gson maps from the keys cantidad, catalogo, idVenta, valor, estado,
 * cantidadInventario, cantidadPendienteComprar and puntos. It is Parcelable, so it can travel in a
 * Parcel. Both writing and reading go field by field in declaration order, so the two sequences
 * must stay aligned.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailSales (

        @SerializedName("cantidad")
        var cant: Int,

        @SerializedName("catalogo")
        var product: String?,

        @SerializedName("idVenta")
        var idVentas: String?,

        @SerializedName("valor")
        var value: String?,

        @SerializedName("estado")
        var state: String?,

        @SerializedName("cantidadInventario")
        var cantInventory: Int,

        @SerializedName("cantidadPendienteComprar")
        var cantPending: Int,

        @SerializedName("puntos")
        var points: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DetailSales> {
        override fun createFromParcel(parcel: Parcel): DetailSales {
            // Reads in the order writeToParcel wrote: an Int, four nullable strings, two Ints,
            // then a string. A null string written comes back as null.
            return DetailSales(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<DetailSales?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this order must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cant)
        parcel.writeString(product)
        parcel.writeString(idVentas)
        parcel.writeString(value)
        parcel.writeString(state)
        parcel.writeInt(cantInventory)
        parcel.writeInt(cantPending)
        parcel.writeString(points)
    }
}
