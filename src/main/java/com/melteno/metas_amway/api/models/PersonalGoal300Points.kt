/*
 * Carries real points, goal points and a message, all as strings, from Gson JSON and across
 * Android Parcels.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PersonalGoal300Points(

    @SerializedName("realPoints")
    var realPoints: String,

    @SerializedName("goalPoints")
    var goalPoints: String,

    @SerializedName("message")
    var message: String

) : Parcelable {

    /**
     * createFromParcel reads in this same order (realPoints, goalPoints, message), so reordering
     * only one side would swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(realPoints)
        parcel.writeString(goalPoints)
        parcel.writeString(message)
    }

    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<PersonalGoal300Points> {

        /**
         * The properties are non-null, so writeString never stores null here and each !! gets a
         * string.
         */
        override fun createFromParcel(parcel: Parcel) =
            PersonalGoal300Points(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PersonalGoal300Points>(size)
    }
}
