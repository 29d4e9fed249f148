/*
 * Holds a sales history summary, filled by Gson and passed through parcels: a transaction count as
 * text, three money totals and a list of SalesDetail lines. The BigDecimal amounts go through Java
 * serialization and are cast back on read. The detail lines follow a count and are written inline
 * with SalesDetail.writeToParcel, then rebuilt with SalesDetail.CREATOR.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class historyDetailSales (
    @SerializedName("transactionsMade")
    var transactionsMade:String,

    @SerializedName("MoneyReceivable")
    var MoneyReceivable:BigDecimal,

    @SerializedName("SalesMonth")
    var SalesMonth:BigDecimal,

    @SerializedName("SalesApp")
    var SalesApp:BigDecimal,

    @SerializedName("datailSales")
    var detailSales:List<SalesDetail>
        ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionsMade)
        // The three amounts must be read back in this same order, because all of them are
        // BigDecimal and the casts would not catch a swap.
        out.writeSerializable(MoneyReceivable)
        out.writeSerializable(SalesMonth)
        out.writeSerializable(SalesApp)
        out.writeInt(detailSales.size)
        detailSales.forEach { detalle: SalesDetail ->
            detalle.writeToParcel(out, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<historyDetailSales>
    {
        override fun createFromParcel(parcel: Parcel): historyDetailSales {
            return historyDetailSales(
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                List<SalesDetail>(parcel.readInt(), {SalesDetail.CREATOR.createFromParcel(parcel)})
            )
        }
        override fun newArray(size:Int): Array<historyDetailSales?> {
            return arrayOfNulls<historyDetailSales>(size)
        }
    }
}
