/*
 * Holds five Float figures that Gson fills from JSON keys of the same names, and is Parcelable so
 * Android components can pass it around.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BoxAndEnvelopeDTO(
        @SerializedName("metaPuntos")
    var metaPuntos:Float,
        @SerializedName("totalPuntos")
    var totalPuntos:Float,
        @SerializedName("venta")
    var venta:Float,
        @SerializedName("ganancia")
    var ganancia:Float,
        @SerializedName("reinversion")
    var reinversion:Float):Parcelable{

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
