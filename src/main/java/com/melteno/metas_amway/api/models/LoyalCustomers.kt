/*
 * Gson-mapped model of a title, modal text and a list of DetailLoyalCustomers, made Parcelable;
 * the parcel constructor must read in the exact order writeToParcel writes: two strings, an item
 * count, then each item.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoyalCustomers(
    @SerializedName("title")
    var maindTitle:String,

    @SerializedName("contenModal")
    var contenModal:String,

    @SerializedName("detailCustomers")
    var detailCustomers:List<DetailLoyalCustomers>
):Parcelable
{
    // Both strings are read with !!, so a parcel holding null there throws while unpacking.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<DetailLoyalCustomers>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(DetailLoyalCustomers.CREATOR.createFromParcel(parcel))
            }
        }
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maindTitle)
        parcel.writeString(contenModal)
        // The size goes first so the constructor's loop knows how many items to read back.
        parcel.writeInt(detailCustomers.size)
        detailCustomers.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoyalCustomers> {
            override fun createFromParcel(parcel: Parcel): LoyalCustomers {
                return LoyalCustomers(parcel)
            }

            override fun newArray(size: Int): Array<LoyalCustomers?> {
                return arrayOfNulls(size)
            }
        }
    }

}
