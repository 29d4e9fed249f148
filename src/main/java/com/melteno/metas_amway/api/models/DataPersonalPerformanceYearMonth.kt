/*
 * Carries one month's totals plus a list of historical sales, read by Gson and passed between
 * Android components as a Parcelable. The parcel holds the four numbers, then the list length,
 * then each item, and createFromParcel reads them back in exactly that order.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataPersonalPerformanceYearMonth(
        @SerializedName("transaccionesMes")
        var transaccionesMes: Int,
        @SerializedName("dineroCobrarMes")
        var dineroCobrarMes: Float,
        @SerializedName("ventasMes")
        var ventasMes: Float,
        @SerializedName("toltalVentas")
        var toltalVentas: Float,
        @SerializedName("historicalSales")
        var historicalSales: List<HistoricalSales>
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(transaccionesMes)
        parcel.writeFloat(dineroCobrarMes)
        parcel.writeFloat(ventasMes)
        parcel.writeFloat(toltalVentas)
        // The count goes first so the reader knows how many items follow; with two sales, the
        // parcel gets 2 and then two item records.
        parcel.writeInt(historicalSales.size)
        for ( object_ in historicalSales) {
            object_.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataPersonalPerformanceYearMonth> {
        override fun createFromParcel(parcel: Parcel): DataPersonalPerformanceYearMonth {
            return DataPersonalPerformanceYearMonth(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                mutableListOf<HistoricalSales>().apply {
                    repeat(parcel.readInt()) {
                    // Index it always equals the list's current size, so each item is appended and
                    // the written order is kept.
                    add(it,HistoricalSales.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<DataPersonalPerformanceYearMonth?> {
            return arrayOfNulls(size)
        }
    }
}
