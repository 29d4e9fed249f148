/*
 * Gson-mapped product name taken from the nombre key, made Parcelable by writing and reading back
 * that single string.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NameProduct(
    @SerializedName("nombre")
    var nombre:String
):Parcelable
{
    // readString()!! throws if the parcel holds a null at this position instead of a name.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nombre)
    }

    companion object CREATOR : Parcelable.Creator<NameProduct> {
        override fun createFromParcel(parcel: Parcel): NameProduct {
            return NameProduct(parcel)
        }

        override fun newArray(size: Int): Array<NameProduct?> {
            return arrayOfNulls(size)
        }
    }
}
