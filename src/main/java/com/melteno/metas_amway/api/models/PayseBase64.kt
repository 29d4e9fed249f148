/*
 * Holds one nullable archivo string that Gson maps from JSON and that can pass between Android
 * components as a Parcelable.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayseBase64(

    @SerializedName("archivo")
    var archivo: String?

) : Parcelable {

    /**
     * Writes only archivo, so createFromParcel reads back exactly one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(archivo)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<PayseBase64> {

        /**
         * readString can return null, which fits the nullable archivo.
         */
        override fun createFromParcel(parcel: Parcel): PayseBase64 { return PayseBase64(parcel.readString()) }

        override fun newArray(size: Int): Array<PayseBase64?> { return  arrayOfNulls(size) }
    }
}
