/*
 * Holds an id, a name and a list of ListaCiudades, mapped from JSON by Gson and parceled as one
 * flat sequence.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListaProvidencias(
    @field:SerializedName("id")
    var id : String,
    @field:SerializedName("nombre")
    var nombre : String,
    @field:SerializedName("listaCiudades")
    var listaCiudades: List<ListaCiudades>

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(nombre)
        // The count comes first so the reader knows how many cities follow, so two cities give id,
        // nombre, 2, then four strings.
        dest.writeInt(listaCiudades.size)
        listaCiudades.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<ListaProvidencias> {
        override fun createFromParcel(parcel: Parcel): ListaProvidencias {
            return ListaProvidencias(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<ListaCiudades>().apply {
                    // Reads the count written by writeToParcel and then that many cities in place,
                    // and a count of zero yields an empty list.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(ListaCiudades.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<ListaProvidencias?> {
            return arrayOfNulls(size)
        }
    }
}
