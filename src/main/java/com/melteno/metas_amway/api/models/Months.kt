/*
 * Gson-mapped month with a display name and a value, made Parcelable through a companion named
 * CREATOR; the parcel constructor reads both strings in the order writeToParcel writes them.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Months(
    @SerializedName("monthName")
    var monthName:String,

    @SerializedName("monthValue")
    var monthValue:String
):Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(monthName)
        parcel.writeString(monthValue)
    }

    companion object CREATOR : Parcelable.Creator<Months> {
        override fun createFromParcel(parcel: Parcel): Months {
            return Months(parcel)
        }

        override fun newArray(size: Int): Array<Months?> {
            return arrayOfNulls(size)
        }
    }

    // Returns just the name, so anything that displays items by their toString shows only the
    // month name.
    override fun toString(): String {
        return monthName
    }
}
