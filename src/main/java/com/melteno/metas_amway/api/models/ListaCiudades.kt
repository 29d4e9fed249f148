/*
 * Represents a city as an id and a name, mapped from JSON by Gson and passed as a Parcelable that
 * holds exactly two strings.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListaCiudades(
    @field:SerializedName("id")
    var id : String,
    @field:SerializedName("nombre")
    var nombre : String
) : Parcelable {

    /**
     * ListaProvidencias also calls this to write each city inline, so adding a field here changes
     * that parcel's layout too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nombre)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListaCiudades> {
        override fun createFromParcel(parcel: Parcel): ListaCiudades {
            return ListaCiudades(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ListaCiudades?> {
            return arrayOfNulls(size)
        }
    }
}
