/*
 * Holds a Gson-mapped sales total for one named line, which can be passed between Android
 * components as a Parcelable.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ventasLinea(@SerializedName("nombreLinea")  var nombreLinea: String,
                        @SerializedName("totalVentas") var totalVentas: Float) : Parcelable
{
    // Reads the name and then the float, in the order they are written; the !! means a missing
    // name fails here instead of being stored as null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nombreLinea)
        parcel.writeFloat(totalVentas)
    }

    override fun describeContents(): Int {

        return 0
    }

    // Android finds this companion by its name when it rebuilds objects from a Parcel.
    companion object CREATOR : Parcelable.Creator<ventasLinea> {
        override fun createFromParcel(parcel: Parcel): ventasLinea {
            return ventasLinea(parcel)
        }

        override fun newArray(size: Int): Array<ventasLinea?> {
            return arrayOfNulls(size)
        }
    }
}
