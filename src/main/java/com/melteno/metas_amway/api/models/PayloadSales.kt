/*
 * Parcelable holder for one nullable request string, with no Gson key annotation.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

data class PayloadSales(
    var request: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a null request survives the round
        // trip.
        parcel.writeString(request)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayloadSales> {
        override fun createFromParcel(parcel: Parcel): PayloadSales {
            return PayloadSales(parcel.readString())
        }

        override fun newArray(size: Int): Array<PayloadSales?> {
            return arrayOfNulls(size)
        }
    }

}
