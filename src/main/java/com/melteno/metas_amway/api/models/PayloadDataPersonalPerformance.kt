/*
 * Wraps one DataPersonalPerformance, which Gson fills from the "dataPersonalPerformance" key, and
 * makes the wrapper Parcelable by delegating all the work to the inner object.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayloadDataPersonalPerformance(
        @SerializedName("dataPersonalPerformance")
        var dataPersonalPerformance: DataPersonalPerformance

):Parcelable{
    /**
     * Reads no header or null flag, so the Parcel must hold only what DataPersonalPerformance
     * itself writes.
     */
    constructor(parcel: Parcel) : this(
            DataPersonalPerformance.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the inner object's data, which matches what the constructor reads back.
        dataPersonalPerformance.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayloadDataPersonalPerformance> {
        override fun createFromParcel(parcel: Parcel): PayloadDataPersonalPerformance {
            return PayloadDataPersonalPerformance(parcel)
        }

        override fun newArray(size: Int): Array<PayloadDataPersonalPerformance?> {
            return arrayOfNulls(size)
        }
    }
}
