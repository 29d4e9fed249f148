/*
 * Parcelable row pairing a date and a client with two BigDecimal amounts, written and read back in
 * the same field order.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class SalesDetail(
    var fecha: String,
    var cliente: String,
    var totalTransaccion: BigDecimal,
    var pendingPayment: BigDecimal
) : Parcelable {
    /**
     * Both strings use !!, and each cast throws if the value read back is null or not a
     * BigDecimal.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fecha)
        parcel.writeString(cliente)
        parcel.writeSerializable(totalTransaccion)
        parcel.writeSerializable(pendingPayment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesDetail> {
        override fun createFromParcel(parcel: Parcel): SalesDetail {
            return SalesDetail(parcel)
        }

        override fun newArray(size: Int): Array<SalesDetail?> {
            return arrayOfNulls(size)
        }
    }
}
