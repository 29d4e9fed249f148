/*
 * Holds one sale that Gson reads from JSON with Spanish keys, and lets Android pass it between
 * components as a Parcel. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them: id, client, user, date, five amount strings, then a count followed by
 * that many detail items. The CREATOR companion is what the platform calls to rebuild an instance.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Sales(
    @SerializedName("id")
    var id: String,
    @SerializedName("cliente")
    var client: String?,
    @SerializedName("usuario")
    var user: String?,
    @SerializedName("fecha")
    var date: Long,
    @SerializedName("total")
    var total: String?,
    @SerializedName("descuento")
    var discount: String?,
    @SerializedName("total_pagar")
    var totalPay: String?,
    @SerializedName("abona")
    var compost: String?,
    @SerializedName("pendientePago")
    var pendingPayment: String?,
    @SerializedName("detalle")
    var detail: List<DetailSales>,

    ) : Parcelable {
    /**
     * The id is read with !!, so a null first string throws, while the other string fields may be
     * null.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<DetailSales>().apply {
            // For example, a stored 3 is followed by three inline items, and a stored 0 gives an
            // empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(DetailSales.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(client)
        parcel.writeString(user)
        parcel.writeLong(date)
        parcel.writeString(total)
        parcel.writeString(discount)
        parcel.writeString(totalPay)
        parcel.writeString(compost)
        parcel.writeString(pendingPayment)
        // The count must come before the items, because the reading side needs it to know how many
        // items to read.
        parcel.writeInt(detail.size)
        // Items are written inline, without class info, to match the reading side
        detail.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sales> {
        override fun createFromParcel(parcel: Parcel): Sales {
            return Sales(parcel)
        }

        override fun newArray(size: Int): Array<Sales?> {
            return arrayOfNulls(size)
        }
    }
}
