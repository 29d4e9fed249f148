/*
 * Carries a pair of point values as strings, mapped from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ThreeOrMoreLinesAt9(
    @SerializedName("realPoints")
    var realPoints: String,
    @SerializedName("goalPoints")
    var goalPoints: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the read order in createFromParcel.
        parcel.writeString(realPoints)
        parcel.writeString(goalPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThreeOrMoreLinesAt9> {
        override fun createFromParcel(parcel: Parcel): ThreeOrMoreLinesAt9 {
            // Reads realPoints then goalPoints; the non-null assertions hold because writeToParcel
            // writes only non-null fields.
            return ThreeOrMoreLinesAt9(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ThreeOrMoreLinesAt9?> {
            return arrayOfNulls(size)
        }
    }
}
