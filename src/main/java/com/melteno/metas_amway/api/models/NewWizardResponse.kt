/*
 * Wraps a server reply, made of an optional detailed message, a message, a numeric code and a
 * responsegoal payload, as Gson maps it, and makes it Parcelable. The payload is nested inline:
 * writeToParcel calls payload.writeToParcel, and createFromParcel reads it back through the
 * creator that parcelableCreator finds for responsegoal.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class NewWizardResponse(
        @SerializedName("detailedMessage") val detailmessage: String?,
        @SerializedName("message") val message: String,
        @SerializedName("code") val code: Int,
        @SerializedName("payload") val payload: responsegoal): Parcelable {

    companion object CREATOR : Parcelable.Creator<NewWizardResponse> {
        override fun createFromParcel(parcel: Parcel): NewWizardResponse {
            return NewWizardResponse(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcelableCreator<responsegoal>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<NewWizardResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailmessage)
        parcel.writeString(message)
        parcel.writeInt(code)
        // No class name is written before the payload, so reading it relies on createFromParcel
        // naming responsegoal explicitly.
        payload.writeToParcel(parcel, flags)
    }
}
