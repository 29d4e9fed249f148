/*
 * Holds one goal entry as Gson fills it from the JSON keys named in SerializedName, and flattens
 * it into an Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in exactly the same order. Each nullable Int is
 * stored as a 0/1 presence flag, followed by the value only when it is present. cantLine, nameLine
 * and actived carry no SerializedName, so Gson matches them by their property names.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewListGoal(
        var cantLine: Int?,
        var nameLine: String?,
        @SerializedName("id") val id: String,
        @SerializedName("tipometa") val typeGoal: String,
        @SerializedName("nombre") var name: String,
        @SerializedName("fecha_sistema") val systemDate: Long,
        @SerializedName("fecha_ejecucion") var ejecutedDate: String,
        @SerializedName("avance")  var advance: Int,
        @SerializedName("periodoMeta")  val periodGoal: Int,
        @SerializedName("desde")  var from: String?,
        @SerializedName("hasta")  var to: Int?,
        var actived: Boolean) : Parcelable {


    companion object CREATOR : Parcelable.Creator<NewListGoal> {
        override fun createFromParcel(parcel: Parcel): NewListGoal {
            // Arguments are read in the order writeToParcel writes them; each !! throws if that
            // String was written as null.
            return NewListGoal(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NewListGoal?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag keeps a null apart from a real 0, which a plain writeInt could not do.
        if(cantLine == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(cantLine!!)
        }
        parcel.writeString(nameLine)
        parcel.writeString(id)
        parcel.writeString(typeGoal)
        parcel.writeString(name)
        parcel.writeLong(systemDate)
        parcel.writeString(ejecutedDate)
        parcel.writeInt(advance)
        parcel.writeInt(periodGoal)
        parcel.writeString(from)
        // Uses the same flag scheme as cantLine, read back by the matching check in
        // createFromParcel.
        if(to == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(to!!)
        }
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if(actived) 1 else 0)
    }
}
