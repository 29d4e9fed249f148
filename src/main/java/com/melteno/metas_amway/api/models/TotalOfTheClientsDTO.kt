/*
 * Holds a client total plus a list of item amounts from JSON, flattened into a Parcel as the
 * total, the item count, then each item in list order, and rebuilt in that same order.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TotalOfTheClientsDTO(
    @SerializedName("totalOfClients")
    var totalOfClients: Int,
    @SerializedName("itemAmountDTOs")
    var itemAmountDTOs: List<ItemAmountDTOs>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalOfClients)
        // Item count followed by each item, without per-item null markers
        parcel.writeInt(itemAmountDTOs.size)
        for (item in itemAmountDTOs) {
            // Each item writes its own fields, e.g. two items give total, 2, item1 fields, item2
            // fields.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TotalOfTheClientsDTO> {
        override fun createFromParcel(parcel: Parcel): TotalOfTheClientsDTO {
            val totalOfClients = parcel.readInt()
            val count = parcel.readInt()
            // Capacity is preset to count; a zero count yields an empty list.
            val itemAmountDTOs = ArrayList<ItemAmountDTOs>(count)
            repeat(count) {
                // ItemAmountDTOs' creator must read exactly what its writeToParcel wrote.
                itemAmountDTOs.add(ItemAmountDTOs.CREATOR.createFromParcel(parcel))
            }

            return TotalOfTheClientsDTO(totalOfClients, itemAmountDTOs)
        }

        override fun newArray(size: Int): Array<TotalOfTheClientsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
