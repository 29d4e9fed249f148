/*
 * Holds one goal record that Gson fills from the JSON keys named in the annotations, plus the
 * untagged cantLine, nameLine and actived values, and lets it travel between Android components as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order, because a Parcel has no field names. Nullable Ints are written as a presence marker
 * followed by the value.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListGoal (var cantLine:Int?,
                     var nameLine:String?,
                     @SerializedName("id") val id: String,
                     @SerializedName("tipometa") val typeGoal: String,
                     @SerializedName("nombre") var name: String,
                     @SerializedName("fecha_sistema") val systemDate: Long,
                     @SerializedName("fecha_ejecucion") var ejecutedDate:String,
                     @SerializedName("avance") var advance:Int,
                     @SerializedName("periodoMeta") val periodGoal:Int,
                     @SerializedName("desde") var from:String?,
                     @SerializedName("hasta") var to:Int?,
                     var actived:Boolean): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marker stands for null; otherwise 1 is written and then the value, so cantLine = 5
        // writes 1, 5 and null writes only 0.
        if (cantLine==null) parcel.writeInt(0) else {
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
        if (to==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(to!!)
        }
        // The Boolean is stored as an Int; the reader treats any nonzero value as true.
        parcel.writeInt(if (actived) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListGoal> {
        override fun createFromParcel(parcel: Parcel): ListGoal {
            // The arguments are read in the order writeToParcel wrote them. Each !! throws if the
            // String read for a non-null field is null.
            return ListGoal(
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ListGoal?> {
            return arrayOfNulls(size)
        }
    }
}
