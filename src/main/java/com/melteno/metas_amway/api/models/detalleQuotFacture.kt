/*
 * Holds a product line of catalog id, quantity, product name and price, mapped by Gson from JSON
 * and passed in parcels. Quantity and price stay strings here, so no numeric parsing or checking
 * happens. writeToParcel and CREATOR use the same order of four strings, and any change to the
 * fields must be made in both.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class detalleQuotFacture (
        @SerializedName("catalogoId") var catalogoId: String?,
        @SerializedName("cantidad") var cantidad:String?,
        @SerializedName("nombreProducto") var nombreProducto:String?,
        @SerializedName("precio") var precio:String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(catalogoId)
            writeString(cantidad)
            writeString(nombreProducto)
            writeString(precio)
        }
    }

    companion object CREATOR : Parcelable.Creator<detalleQuotFacture>{
        override fun createFromParcel(parcel: Parcel): detalleQuotFacture{
            parcel.apply {
                // Reads the four strings in the order they were written. A null written by
                // writeString comes back as null.
                return detalleQuotFacture(
                        readString(),
                        readString(),
                        readString(),
                        readString()
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<detalleQuotFacture?>? {
            return arrayOfNulls(size)
        }
    }

}
