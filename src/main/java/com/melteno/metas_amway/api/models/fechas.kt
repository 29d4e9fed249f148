/*
 * Holds the year and month lists, filled by Gson and passed through parcels. Each Months entry is
 * written inline after a count, so reading takes the count first and then rebuilds that many
 * entries from the same parcel in order.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class fechas (
    @SerializedName("listYears")
    var listYears:List<String>,
    @SerializedName("listMonths")
    var listMonths:List<Months>
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(listYears)
        // The count tells createFromParcel how many Months to rebuild, and a size of 0 gives an
        // empty list.
        out.writeInt(listMonths.size)
        listMonths.forEach { months: Months ->
            months.writeToParcel(out, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<fechas>
    {
        override fun createFromParcel(parcel: Parcel): fechas {
            return fechas(
                parcel.createStringArrayList()!!,
                List<Months>(parcel.readInt(), {Months.CREATOR.createFromParcel(parcel)})
            )
        }
        override fun newArray(size:Int): Array<fechas?> {
            return arrayOfNulls<fechas>(size)
        }
    }
}
