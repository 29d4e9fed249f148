/*
 * Holds one past sale as Gson reads it from fechaVenta, nombreCliente, totalTransaccion and
 * pendientePago, and passes it through a Parcel. writeToParcel writes two strings then two floats,
 * and createFromParcel reads them by position in that order, so swapping the two float fields on
 * one side only would silently exchange their values.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HistoricalSales(
    @SerializedName("fechaVenta") var fechaVenta: String,
    @SerializedName("nombreCliente") var nombreCliente: String,
    @SerializedName("totalTransaccion") var totalTransaccion: Float,
    @SerializedName("pendientePago") var pendientePago: Float
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fechaVenta)
        parcel.writeString(nombreCliente)
        parcel.writeFloat(totalTransaccion)
        parcel.writeFloat(pendientePago)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoricalSales> {
        override fun createFromParcel(parcel: Parcel): HistoricalSales {
            return HistoricalSales(parcel.readString()!!, parcel.readString()!!, parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<HistoricalSales?> {
            return arrayOfNulls(size)
        }
    }
}
