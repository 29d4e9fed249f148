/*
 * Wraps the Report under "listReport" so it can be parsed by Gson and passed on as a Parcelable.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayloadReport(

    @SerializedName("listReport")
    var listReport: Report
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds only the Report's own fields, read back through Report.CREATOR in
        // createFromParcel.
        listReport.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayloadReport> {
        override fun createFromParcel(parcel: Parcel): PayloadReport {
            return PayloadReport(Report.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PayloadReport?> {
            return arrayOfNulls(size)
        }
    }

}
