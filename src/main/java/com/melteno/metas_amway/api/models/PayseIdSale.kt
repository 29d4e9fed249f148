/*
 * Carries one nullable sale string, mapped by Gson and sent between Android components as a
 * Parcelable.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayseIdSale(

    @SerializedName("sale")
    var sale: String?

) : Parcelable {

    /**
     * Only sale is written, so createFromParcel reads a single string back, and null is kept as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sale)
    }

    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<PayseIdSale> {

        override fun createFromParcel(parcel: Parcel) = PayseIdSale(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PayseIdSale>(size)
    }
}
