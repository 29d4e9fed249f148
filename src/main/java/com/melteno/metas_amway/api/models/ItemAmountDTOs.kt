/*
 * Pairs a name with an amount, read from JSON by Gson and passed between Android components as a
 * Parcelable, written by writeToParcel and rebuilt by CREATOR.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemAmountDTOs(
    @SerializedName("name") var name: String,
    @SerializedName("amount") var amount: Int
) :
    Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ItemAmountDTOs> =
            object : Parcelable.Creator<ItemAmountDTOs> {

                // Reads the fields in the order writeToParcel wrote them, string then int; a null
                // string throws here through !!.
                override fun createFromParcel(source: Parcel): ItemAmountDTOs =
                    ItemAmountDTOs(source.readString()!!, source.readInt())

                override fun newArray(size: Int): Array<ItemAmountDTOs?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeInt(amount)
    }
}
