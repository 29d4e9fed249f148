/*
 * Wraps one nullable quote string for Gson JSON mapping and for transfer in an Android Parcel.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayseIdQuote(
    @SerializedName("quote")
    var quote: String?
) : Parcelable {

    /**
     * The parcel holds just this string, and writeString accepts null, so a null quote survives
     * the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quote)
    }

    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<PayseIdQuote> {

        override fun createFromParcel(parcel: Parcel) = PayseIdQuote(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PayseIdQuote>(size)
    }
}
