/*
 * Groups one period's totals with its list of goals, as Gson fills them from JSON, and writes the
 * whole tree into a single Parcel. The list is stored as its size followed by each NewListGoal
 * written inline, with no per-item type tag. createFromParcel therefore reads the count and then
 * calls NewListGoal.createFromParcel that many times. The field order in writeToParcel and
 * createFromParcel must stay identical.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewWizard(
        @SerializedName("nombre") var name: String,
        @SerializedName("label")  var label: String,
        @SerializedName("cantidad") var cant: Int,
        @SerializedName("periodo") var period: String,
        @SerializedName("avanceTotalMes") var progressMonth: Int,
        @SerializedName("totalPuntosCliente") var totalPuntosCliente: Double,
        @SerializedName("totalPuntospersonales") var totalPuntospersonales: Double,
        @SerializedName("listGoals") var listGoals: List<NewListGoal>): Parcelable {

    companion object CREATOR : Parcelable.Creator<NewWizard> {
        override fun createFromParcel(parcel: Parcel): NewWizard {
            val nombre = parcel.readString()!!
            val label = parcel.readString()!!
            val cantidad = parcel.readInt()
            val periodo = parcel.readString()!!
            val avance = parcel.readInt()
            val puntosClientes = parcel.readDouble()
            val puntospersonales = parcel.readDouble()
            // The count comes before the items: 3 means the next three NewListGoal records follow
            // in the parcel.
            val listSize = parcel.readInt()

            val listGoals : MutableList<NewListGoal> = ArrayList(listSize)

            for (index in 0 until listSize) {
                // Each call consumes exactly one goal's fields from the current parcel position,
                // so the goals come back in the order they were written.
                listGoals += NewListGoal.createFromParcel(parcel)
            }

           return NewWizard(nombre, label, cantidad, periodo, avance, puntosClientes, puntospersonales, listGoals)
        }

        override fun newArray(size: Int): Array<NewWizard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(label)
        parcel.writeInt(cant)
        parcel.writeString(period)
        parcel.writeInt(progressMonth)
        parcel.writeDouble(totalPuntosCliente)
        parcel.writeDouble(totalPuntospersonales)
        // An empty list writes just 0 and nothing more, which reads back as an empty list.
        parcel.writeInt(listGoals.size)

        for (index in listGoals.indices) {
            // Each goal writes itself inline in the same parcel, continuing right after the
            // previous field.
            listGoals[index].writeToParcel(parcel, flags)
        }
    }
}
