/*
 * Gson-mapped notification update with a type, a date, and read and delete flags, which can also
 * travel through an Android Parcel.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateNotification(
    @SerializedName("type") var type:String,
    @SerializedName("date") var date:String,
    @SerializedName("read") var read:Boolean,
    @SerializedName("delete") var delete:Boolean

    ):Parcelable{
    /**
     * Reads in the same order writeToParcel writes: two strings, then each flag as an int where
     * nonzero means true; the !! throws if a string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(date)
        parcel.writeInt(if (read) 1 else 0)
        parcel.writeInt(if (delete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateNotification> {
        override fun createFromParcel(parcel: Parcel): UpdateNotification {
            return UpdateNotification(parcel)
        }

        override fun newArray(size: Int): Array<UpdateNotification?> {
            return arrayOfNulls(size)
        }
    }
}
