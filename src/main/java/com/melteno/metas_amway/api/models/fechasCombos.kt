/*
 * Holds the same year and month structure as fechas, but with listMonths entries. writeParcelable
 * stores each entry with its class name, so readParcelable can find its creator through the given
 * class loader.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class fechasCombos (
    @SerializedName("listYears")
    var listYears:List<String>,
    @SerializedName("listMonths")
    var listMonths:List<listMonths>
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(listYears)
        out.writeInt(listMonths.size)
        listMonths.forEach { months: listMonths ->
            out.writeParcelable(months, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<fechasCombos>
    {
        override fun createFromParcel(parcel: Parcel): fechasCombos {
            // createStringArrayList reads back the list written by writeStringList, and the !!
            // throws if that slot held a null list, which writeToParcel never writes here.
            return fechasCombos(
                parcel.createStringArrayList()!!,
                List<listMonths>(parcel.readInt(), {parcel.readParcelable<listMonths>(listMonths::class.java.classLoader)!!})
            )
        }
        override fun newArray(size:Int): Array<fechasCombos?> {
            return arrayOfNulls<fechasCombos>(size)
        }
    }
}
