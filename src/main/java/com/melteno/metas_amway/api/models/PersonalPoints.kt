/*
 * Holds a date string, a float realPoints and a string goalPoints, mapped by Gson and passed
 * through Android Parcels.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PersonalPoints(

    @SerializedName("date")
    var date: String,

    @SerializedName("realPoints")
    var realPoints: Float,

    @SerializedName("goalPoints")
    var goalPoints: String

) : Parcelable {

    /**
     * The float sits between two strings, so reads must call readString, readFloat, readString in
     * that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeFloat(realPoints)
        parcel.writeString(goalPoints)
    }

    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<PersonalPoints> {

        /**
         * The constructor arguments follow the write order: date, realPoints, goalPoints.
         */
        override fun createFromParcel(parcel: Parcel) =
            PersonalPoints(parcel.readString()!!, parcel.readFloat(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PersonalPoints>(size)
    }
}
