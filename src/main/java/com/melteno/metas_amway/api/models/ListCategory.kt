/*
 * Describes a category total with quantity, price and points, parsed from JSON by Gson and passed
 * between Android components as a Parcelable; writeToParcel and CREATOR must use the same field
 * order.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListCategory(

    @SerializedName("categoria")
    var categoria: String,

    @SerializedName("cantidad")
    var cantidad: Int,

    @SerializedName("precio")
    var precio: Float,

    @SerializedName("puntos")
    var puntos: Double
) : Parcelable {

    /**
     * The order string, int, float, double is the format that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoria)
        parcel.writeInt(cantidad)
        parcel.writeFloat(precio)
        parcel.writeDouble(puntos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListCategory> {
        override fun createFromParcel(parcel: Parcel): ListCategory {
            // readString()!! throws if categoria was written as null.
            return ListCategory(parcel.readString()!!, parcel.readInt(), parcel.readFloat(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ListCategory?> {
            return arrayOfNulls(size)
        }
    }
}
