/*
 * Holds one product record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The SerializedName keys map the Spanish JSON field names onto these
 * properties. writeToParcel flattens all twenty-three properties in constructor order, and
 * CREATOR.createFromParcel rebuilds the object by reading them back in that same order, so the two
 * lists must always change together. Prices travel as serialized BigDecimal objects and booleans
 * as ints.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property is a mutable var, so a parsed Process can be edited in place, and the data class
 * equals and hashCode compare every constructor property.
 */
data class Process(
    @SerializedName("id")
    var id: String,
    @SerializedName("producto")
    var idProduct: String?,
    @SerializedName("categoria")
    var idcategory: String ?,
    @SerializedName("linea")
    var line: String?,
    @SerializedName("zona")
    var zone: String?,
    @SerializedName("nombre")
    var name: String?,
    @SerializedName("presentacion")
    var presentation: String?,
    @SerializedName("precio_publico")
    var publicPrice: BigDecimal,
    @SerializedName("precioDescVeinCin")
    var precioDescVeinCin: BigDecimal,
    @SerializedName("precioDescTrein")
    var precioDescTrein: BigDecimal,
    @SerializedName("puntos")
    var points:String?,
    @SerializedName("cantidad")
    var cant:Int,
    @SerializedName("nombreCategoria")
    var namecategory:String?,
    @SerializedName("nombreLinea")
    var nombreLinea:String?,
    @SerializedName("img")
    var img:String?,
    @SerializedName("vendido")
    var sale:Int,
    var calendar:String?,
    var checkcommitted:Boolean,
    var cantcar:String?,
    var checkcommittedTicket:Boolean,
    var mincant:Int,
    @SerializedName("precioUnidadMedida")
    var pum:String?,
    @SerializedName("estado")
    var state:String?
): Parcelable {
    /**
     * Named CREATOR because Android's Parcel machinery looks up a creator field with that name on
     * Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<Process> {
        override fun createFromParcel(parcel: Parcel): Process {
            // Arguments are positional and follow the constructor order, and each read must match
            // the type and position of its write in writeToParcel or every later field is misread.
            // id is asserted non-null, so a null string here throws.
            return Process(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()

            )
        }

        /**
         * Fills the array with nulls because Parcelable arrays are allocated before their elements
         * are unparceled.
         */
        override fun newArray(size: Int): Array<Process?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(idProduct)
        parcel.writeString(idcategory)
        parcel.writeString(line)
        parcel.writeString(zone)
        parcel.writeString(name)
        parcel.writeString(presentation)
        // Prices are written as Serializable objects rather than as strings, so createFromParcel
        // casts each one back to BigDecimal.
        parcel.writeSerializable(publicPrice)
        parcel.writeSerializable(precioDescVeinCin)
        parcel.writeSerializable(precioDescTrein)
        parcel.writeString(points)
        parcel.writeInt(cant)
        parcel.writeString(namecategory)
        parcel.writeString(nombreLinea)
        parcel.writeString(img)
        parcel.writeInt(sale)
        parcel.writeString(calendar)
        // Booleans are stored as 1 or 0, and createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (checkcommitted) 1 else 0)
        parcel.writeString(cantcar)
        parcel.writeInt(if (checkcommittedTicket) 1 else 0)
        parcel.writeInt(mincant)
        parcel.writeString(pum)
        parcel.writeString(state)
    }
}
