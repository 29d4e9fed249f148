/*
 * Gson-mapped id, name and list of ListaProvidencias, made Parcelable. writeToParcel writes both
 * strings, then the list size, then each element. The private constructor reads them back in that
 * same order, building each element with ListaProvidencias.CREATOR.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Zones(@SerializedName("id")var id : String,
                 @SerializedName("nombre")var nombre : String,
                 @SerializedName("listaProvidencias")var listaProvidencias : List<ListaProvidencias>
):Parcelable {
    companion object CREATOR : Parcelable.Creator<Zones> {
        override fun createFromParcel(parcel: Parcel): Zones {
            return Zones(parcel) }

        override fun newArray(size: Int): Array<Zones?> {
            return arrayOfNulls(size)
        }
    }

    // Reads the list as a size followed by each element, matching writeToParcel
    private constructor(parcel: Parcel):this(
        id = parcel.readString()!!,
        nombre = parcel.readString()!!,
        listaProvidencias = List(parcel.readInt()) {
            ListaProvidencias.CREATOR.createFromParcel(parcel)
        }

    ){}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nombre)
        // The size must come first because the reader builds a list of that length before reading
        // elements; an empty list writes 0 and reads back empty.
        parcel.writeInt(listaProvidencias.size)
        // For an empty list the range 0..-1 is empty, so nothing is written.
        for (i in 0..listaProvidencias.size-1) {
            listaProvidencias.get(i).writeToParcel(parcel,flags)
        }

    }

    override fun describeContents() = 0
}
