/*
 * Carries a report's filter values (fiscal year, month, section, report type, optional list of
 * report lines) plus three display names, and flattens them into an Android Parcel so the object
 * can pass between components. writeToParcel and createFromParcel must keep the same field order
 * and types, because a Parcel stores values by position, not by name.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Report(
    var monthName: String,
    var sectionName: String,
    var reportOfName: String,


    @SerializedName("fiscalYear") var  fiscalYear: String,
    @SerializedName("month")var month: Int,
    @SerializedName("section")var section: String,
    @SerializedName("reportOf") var reportOf: String,
    @SerializedName("report")var report: List<String>?

): Parcelable {

    /**
     * Writes all eight fields in constructor order; report may be null, and writeStringList
     * records that so createStringArrayList hands null back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(monthName)
        parcel.writeString(sectionName)
        parcel.writeString(reportOfName)
        parcel.writeString(fiscalYear)
        parcel.writeInt(month)
        parcel.writeString(section)
        parcel.writeString(reportOf)
        parcel.writeStringList(report)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Report> {
        /**
         * Reads in exactly the write order; each !! throws if that string was written as null, so
         * only report may be absent.
         */
        override fun createFromParcel(parcel: Parcel): Report {
            return Report(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Report?> {
            return arrayOfNulls(size)
        }
    }
}
