/*
 * Holds a Gson-decoded response (detailedMessage, message, code, payload) and makes it Parcelable
 * for passing between Android components. The companion reads fields in exactly the order
 * writeToParcel writes them, with the payload handed to Type's own read and write, so any change
 * on one side must be mirrored on the other.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WizardResponse(
    @SerializedName("detailedMessage") val detailmessage: String?,
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: Int,
    @SerializedName("payload") val payload: Type

): Parcelable {
    companion object CREATOR: Parcelable.Creator<WizardResponse> {
        override fun createFromParcel(parcel: Parcel): WizardResponse {
            return WizardResponse(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                Type.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WizardResponse?> {
            return arrayOfNulls(size)
        }

    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailmessage)
        parcel.writeString(message)
        parcel.writeInt(code)
        payload.writeToParcel(parcel,flags)
    }

    override fun describeContents() = 0

}
