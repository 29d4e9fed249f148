/*
 * Carries a Gson-mapped result made of a wizard flag, a fechas value, a period number and a list
 * of Wizard entries, and lets Android pass it through a Parcel. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them: the flag as an int, then fechas,
 * period, the list size, and each Wizard in turn.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Type (
    @SerializedName("showWizard")
    val showWizard: Boolean,
    @SerializedName("fechasCombos")
    var fechasCombos: fechas,
    @SerializedName("periodo")
    val period: Int,
    @SerializedName("tipos")
    val types: List<Wizard>
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        fechas.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        ArrayList<Wizard>().apply {
            // The size written first tells how many Wizard records follow, so a size of 0 gives
            // back an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<Wizard>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showWizard) 1 else 0)
        fechasCombos.writeToParcel(parcel, flags)
        parcel.writeInt(period)
        parcel.writeInt(types.size)
        types.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            return Type(parcel)
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }
}
