/*
 * Groups four performance sections that Gson reads from JSON and that can be passed between
 * Android components as one Parcelable. Writing and reading go through the same four parts in the
 * same order, so the parcel layout depends on that order.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataPersonalPerformance(
        @SerializedName("boxAndEnvelopeDTO")
        var boxAndEnvelopeDTO : BoxAndEnvelopeDTO,
        @SerializedName("salePerformanceDTO")
        var salePerformanceDTO : SalePerformanceDTO,
        @SerializedName("inventoryPerformanceDTO")
        var inventoryPerformanceDTO : InventoryPerformanceDTO,
        @SerializedName("totalOfTheClientsDTO")
        var totalOfTheClientsDTO : TotalOfTheClientsDTO
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also records the class before the contents, so this part must be read
        // back with readParcelable, while the other three write their fields inline.
        parcel.writeParcelable(boxAndEnvelopeDTO, flags)
        salePerformanceDTO.writeToParcel(parcel, flags)
        inventoryPerformanceDTO.writeToParcel(parcel, flags)
        totalOfTheClientsDTO.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataPersonalPerformance> {
        override fun createFromParcel(parcel: Parcel): DataPersonalPerformance {
            // If the first part reads back as null, the !! throws a NullPointerException instead
            // of building the object.
            return DataPersonalPerformance(
                parcel.readParcelable<BoxAndEnvelopeDTO>(BoxAndEnvelopeDTO::class.java.classLoader)!!,
                SalePerformanceDTO.createFromParcel(parcel),
                InventoryPerformanceDTO.createFromParcel(parcel),
                TotalOfTheClientsDTO.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DataPersonalPerformance?> {
            return arrayOfNulls(size)
        }
    }
}
