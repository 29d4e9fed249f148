/*
 * Wraps a DataPersonalPerformanceYearMonth that Gson fills from the "dataPersonalPerformance" key.
 * The wrapper is Parcelable, and it writes and reads nothing of its own: both directions go
 * through the inner type.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayloadDataPersonalPerformanceYearMonth(
        @SerializedName("dataPersonalPerformance")
        var dataPersonalPerformance: DataPersonalPerformanceYearMonth

) :Parcelable{
    /**
     * The inner CREATOR consumes the whole payload. There is no presence flag, so the wrapped
     * value must be non-null before writing.
     */
    constructor(parcel: Parcel) : this(
            DataPersonalPerformanceYearMonth.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adds no bytes of its own, so the layout is the inner object's layout.
        dataPersonalPerformance.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayloadDataPersonalPerformanceYearMonth> {
        override fun createFromParcel(parcel: Parcel): PayloadDataPersonalPerformanceYearMonth {
            return PayloadDataPersonalPerformanceYearMonth(parcel)
        }

        override fun newArray(size: Int): Array<PayloadDataPersonalPerformanceYearMonth?> {
            return arrayOfNulls(size)
        }
    }
}
