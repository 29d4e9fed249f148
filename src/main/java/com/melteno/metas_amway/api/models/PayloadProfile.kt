/*
 * Combines zones and the user profile from one response into a Parcelable pair. Each part writes
 * and reads its own fields, and the pair only fixes their order in the shared parcel.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayloadProfile(
    @SerializedName("zones")
    var zones: Zones,
    @SerializedName("user")
    var user: Profile
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Zones go first because createFromParcel reads the same sequential parcel in this order.
        zones.writeToParcel(parcel, flags)
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayloadProfile> {
        override fun createFromParcel(parcel: Parcel): PayloadProfile {
            // Argument order matches the write order; swapping it would read user bytes as zones.
            return PayloadProfile(Zones.CREATOR.createFromParcel(parcel),
                Profile.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PayloadProfile?> {
            return arrayOfNulls(size)
        }
    }

}
