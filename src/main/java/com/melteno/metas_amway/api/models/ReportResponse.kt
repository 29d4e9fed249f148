/*
 * Wraps a server reply of two messages, a code and an optional PayloadReport, and parcels it by
 * appending the payload's own parcel data after a presence flag. Both sides must agree on that
 * layout.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportResponse(
    @SerializedName("detailedMessage") var detailedMessage: String,
    @SerializedName("message") var message: String,
    @SerializedName("code") var code: Int,
    @SerializedName("payload") var payload: PayloadReport?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailedMessage)
        parcel.writeString(message)
        parcel.writeInt(code)
        // Writing 0 or 1 before the payload tells the reader whether PayloadReport data follows;
        // without the flag a null payload could not be told apart.
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payload!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportResponse> {
        override fun createFromParcel(parcel: Parcel): ReportResponse {
            // Mirrors writeToParcel: the int read after code is the presence flag, and
            // PayloadReport.CREATOR then reads the nested fields.
            return ReportResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else PayloadReport.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
