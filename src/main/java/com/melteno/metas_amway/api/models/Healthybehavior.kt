/*
 * Groups a titled list of HealthyBehaviorDTO entries, filled by Gson from title and
 * healthyBehaviorDTOs, and flattens the whole tree into one Parcel. writeToParcel writes the
 * title, the list size, then each entry through its own writeToParcel, and createFromParcel reads
 * in that order, handing each entry to HealthyBehaviorDTO.CREATOR, so both classes' layouts must
 * stay in step.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Healthybehavior(
    @SerializedName("title")

    var title: String,
    @SerializedName("healthyBehaviorDTOs") var healthyBehaviorDTOs: List<HealthyBehaviorDTO>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(healthyBehaviorDTOs.size) // Write the number of HealthyBehaviorDTO objects
        healthyBehaviorDTOs.forEach { it.writeToParcel(parcel, flags) } // Write each HealthyBehaviorDTO object
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Healthybehavior> {
        override fun createFromParcel(parcel: Parcel): Healthybehavior {
            return Healthybehavior(
                parcel.readString()!!,
                mutableListOf<HealthyBehaviorDTO>().apply {
                    // A size of 3 runs three nested reads, each consuming one full entry.
                    repeat(parcel.readInt()) {
                        add(HealthyBehaviorDTO.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Healthybehavior?> {
            return arrayOfNulls(size)
        }
    }
}
