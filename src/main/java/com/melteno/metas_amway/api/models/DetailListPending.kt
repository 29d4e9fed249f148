/*
 * Describes one pending item from a JSON reply, with its JSON keys mapped to differently named
 * fields, and can be passed in a Parcel.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DetailListPending(
    @SerializedName("cantidad")
    var cant : Int,
    @SerializedName("pendienteComprar")
    var cantPending : String?,
    @SerializedName("precio")
    var price : String?,
    @SerializedName("nombre")
    var name : String?) : Parcelable {

    /**
     * The write order here must match the reads in createFromParcel: the count first, then the
     * three strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cant)
        parcel.writeString(cantPending)
        parcel.writeString(price)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailListPending> {
        override fun createFromParcel(parcel: Parcel): DetailListPending {
            // readString returns null where null was written, so the three nullable fields come
            // back unchanged.
            return DetailListPending(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DetailListPending?> {
            return arrayOfNulls(size)
        }
    }
}
