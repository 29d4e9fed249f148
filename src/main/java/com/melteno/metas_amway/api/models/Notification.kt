/*
 * Holds one notification's title, message, date, hora, read and delete flags, type and userId, and
 * lets Android pass it between components in a Parcel. The Parcel constructor and writeToParcel
 * must handle the eight fields in the same order, because a Parcel carries no field names. CREATOR
 * is the entry point Android uses to rebuild instances.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

data class Notification(
    var title: String?,
    var message: String?,
    var date: String?,
    var hora: String?,
    var read: Boolean,
    var delete: Boolean,
    var type:String?,
    var userId:String?

):Parcelable{
        /**
         * Reads the fields in exactly the order writeToParcel writes them. Any nonzero int becomes
         * true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        ) {
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(date)
        parcel.writeString(hora)
        // Booleans travel as ints: true writes 1 and false writes 0.
        parcel.writeInt(if (read) 1 else 0)
        parcel.writeInt(if (delete) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
