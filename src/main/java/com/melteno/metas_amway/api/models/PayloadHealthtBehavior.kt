/*
 * Wraps one Healthybehavior for Gson parsing and Parcelable transfer, and hands all parceling to
 * the wrapped object.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayloadHealthtBehavior(

    @SerializedName("healthybehavior")
    var healthybehavior: Healthybehavior
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes nothing of its own, so the parcel layout is exactly Healthybehavior's.
        healthybehavior.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayloadHealthtBehavior> {
        override fun createFromParcel(parcel: Parcel): PayloadHealthtBehavior {
            // Reads the parcel back with the inner CREATOR, which mirrors writeToParcel; any added
            // field must keep the same order in both methods.
            return PayloadHealthtBehavior(Healthybehavior.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PayloadHealthtBehavior?> {
            return arrayOfNulls(size)
        }
    }

}
