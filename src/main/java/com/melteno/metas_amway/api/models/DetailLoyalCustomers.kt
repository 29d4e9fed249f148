/*
 * Holds a loyal-customer count for one period and month, which Gson fills from the keys period,
 * month and countCustomer. It is Parcelable, so writeToParcel and CREATOR.createFromParcel must
 * keep the same field order.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailLoyalCustomers (
    @SerializedName("period")
    var period: Int,

    @SerializedName("month")
    var month: String,

    @SerializedName("countCustomer")
    var countCustomer: String

): Parcelable {

    companion object CREATOR : Parcelable.Creator<DetailLoyalCustomers> {
        override fun createFromParcel(parcel: Parcel): DetailLoyalCustomers {
            // Reads an Int and then two strings, in write order; the !! throws if a string comes
            // back null.
            return DetailLoyalCustomers(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DetailLoyalCustomers?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(period)
        parcel.writeString(month)
        parcel.writeString(countCustomer)
    }
}
