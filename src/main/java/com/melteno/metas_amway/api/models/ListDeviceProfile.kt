/*
 * Identifies a device by operating system and mobile id, mapped by Gson to sistemaOperativo and
 * movilId and passed between Android components as a Parcelable.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListDeviceProfile(

    @SerializedName("sistemaOperativo")
    var sistemaOperativo: String,

    @SerializedName("movilId")
    var movilId: String
) : Parcelable {

    /**
     * Writes the system first and then the id; createFromParcel reads the two strings in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sistemaOperativo)
        parcel.writeString(movilId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListDeviceProfile> {
        override fun createFromParcel(parcel: Parcel): ListDeviceProfile {
            // Either string read back as null throws through !!.
            return ListDeviceProfile(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ListDeviceProfile?> {
            return arrayOfNulls(size)
        }
    }
}
