/*
 * Holds one inventory product row, read from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel writes all nineteen fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must always be changed together. The three prices go through Java serialization because Parcel
 * has no BigDecimal writer.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * oldCant has no SerializedName, so Gson matches it by its own field name; the three prices and
 * cant are non-null types, unlike the nullable strings.
 */
data class Inventory (
    @SerializedName("id")var id: String,
    @SerializedName("producto")var idProduct:String?,
    @SerializedName("categoria")var idcategory:String?,
    @SerializedName("linea")var line:String?,
    @SerializedName("zona")var zone:String?,
    @SerializedName("nombre")var name:String?,
    @SerializedName("presentacion")var presentation:String?,
    @SerializedName("precio_publico")var publicPrice:BigDecimal,
    @SerializedName("precioDescVeinCin")var precioDescVeinCin:BigDecimal,
    @SerializedName("precioDescTrein")var precioDescTrein:BigDecimal,
    @SerializedName("puntos")var points:String?,
    @SerializedName("cantidad")var cant:Int,
    var oldCant: Int,
    @SerializedName("nombreCategoria")var namecategory:String?,
    @SerializedName("nombreLinea")var nombreLinea:String?,
    @SerializedName("img")var img:String?,
    @SerializedName("vendido")var sale:String?,
    @SerializedName("precioUnidadMedida")var pum:String?,
    @SerializedName("estado")var state:String?
): Parcelable {

    /**
     * Reads in exactly writeToParcel's sequence. id is asserted with !!, so a null first string
     * throws a NullPointerException, and anything other than a BigDecimal in a price slot throws a
     * ClassCastException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(idProduct)
        parcel.writeString(idcategory)
        parcel.writeString(line)
        parcel.writeString(zone)
        parcel.writeString(name)
        parcel.writeString(presentation)
        // writeSerializable stores each BigDecimal whole, so scale and precision survive the round
        // trip.
        parcel.writeSerializable(publicPrice)
        parcel.writeSerializable(precioDescVeinCin)
        parcel.writeSerializable(precioDescTrein)
        parcel.writeString(points)
        // cant and oldCant are written as two plain ints, and the constructor's two readInt calls
        // must take them in this order.
        parcel.writeInt(cant)
        parcel.writeInt(oldCant)
        parcel.writeString(namecategory)
        parcel.writeString(nombreLinea)
        parcel.writeString(img)
        parcel.writeString(sale)
        parcel.writeString(pum)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR when rebuilding Inventory instances or
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<Inventory> {
        override fun createFromParcel(parcel: Parcel): Inventory {
            return Inventory(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Inventory?> {
            return arrayOfNulls(size)
        }
    }


}
