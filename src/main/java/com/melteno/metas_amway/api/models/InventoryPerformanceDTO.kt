/*
 * Carries two lists of ListCategory, inventario and pendienteCompra, mapped from JSON by Gson and
 * passed between Android components as a Parcelable. Each list is written as its size followed by
 * each category's own writeToParcel output. The constructor reads back that same layout,
 * inventario first.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InventoryPerformanceDTO (
    @SerializedName("inventario")var inventario: MutableList<ListCategory>,
    @SerializedName("pendienteCompra")var pendienteCompra: MutableList<ListCategory>
    ): Parcelable {
    // Each list is read as a count followed by that many categories
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { ListCategory.CREATOR.createFromParcel(parcel) },
        MutableList(parcel.readInt()) { ListCategory.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * An empty list writes only a 0 count and reads back as an empty MutableList. For example, two
     * categories write 2 followed by their two records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(inventario.size)
        for (category in inventario) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pendienteCompra.size)
        for (category in pendienteCompra) {
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unparceling goes through the Parcel constructor, which rebuilds each nested ListCategory
     * through ListCategory.CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<InventoryPerformanceDTO> {
        override fun createFromParcel(parcel: Parcel): InventoryPerformanceDTO {
            return InventoryPerformanceDTO(parcel)
        }

        override fun newArray(size: Int): Array<InventoryPerformanceDTO?> {
            return arrayOfNulls(size)
        }
    }

}
