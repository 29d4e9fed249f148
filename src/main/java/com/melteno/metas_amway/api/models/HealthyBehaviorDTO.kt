/*
 * Holds one healthy-behavior entry that Gson fills from the JSON keys title, seeMore, detail and
 * type, and that can travel inside an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: title, seeMore, the map as a count plus alternating keys and
 * values, then type.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HealthyBehaviorDTO(
    @SerializedName("title") var title: String,
    @SerializedName("seeMore") var seeMore: String,
    @SerializedName("detail") var detail: Map<String, String>,
    @SerializedName("type") var type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(seeMore)
        parcel.writeInt(detail.size) // Write the number of key-value pairs
        for ((key, value) in detail) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthyBehaviorDTO> {
        // Map entries are read back as written, without rejecting nulls
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HealthyBehaviorDTO {
            return HealthyBehaviorDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableMapOf<String?, String?>().apply {
                    // The count written first bounds the loop, so two entries read key, value,
                    // key, value, and a count of zero yields an empty map.
                    repeat(parcel.readInt()) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HealthyBehaviorDTO?> {
            return arrayOfNulls(size)
        }
    }
}
