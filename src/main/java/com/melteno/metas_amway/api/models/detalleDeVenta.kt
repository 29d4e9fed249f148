/*
 * Holds one sale line that Gson maps from the JSON keys in the annotations and that Android passes
 * between components as a Parcelable. writeToParcel writes the ten fields in constructor order,
 * and CREATOR reads them back in that same order. Adding, removing or reordering a field means
 * changing both sides together, or later reads pick up the wrong values.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class detalleDeVenta (
        @SerializedName("catalogoId") var catalogoId: String?,
        @SerializedName("cantidad") var cantidad:Int,
        @SerializedName("precio") var precio:BigDecimal,
        @SerializedName("reCompra") var reCompra:String?,
        @SerializedName("entregado") var entregado:Boolean,
        @SerializedName("puntos") var puntos:String?,
        @SerializedName("agregadoPendienteCompra") var pendienteComprar:String?,
        @SerializedName("nombreProducto") var nombreProducto:String?,
        @SerializedName("lineaProducto") var lineaProducto:String?,
        @SerializedName("descontadoInventario") var descontadoInventario:String?
):Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    /**
     * entregado is stored as an int, 1 for true and 0 for false. precio goes in as a Serializable
     * object rather than as text, so its full BigDecimal value comes back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(catalogoId)
            writeInt(cantidad)
            writeSerializable(precio)
            writeString(reCompra)
            writeInt(if (entregado) 1 else 0) // de boolean a entero
            writeString(puntos)
            writeString(pendienteComprar)
            writeString(nombreProducto)
            writeString(lineaProducto)
            writeString(descontadoInventario)
        }
    }

    companion object CREATOR : Parcelable.Creator<detalleDeVenta>{
        override fun createFromParcel(parcel: Parcel): detalleDeVenta{
            parcel.apply {
                // Arguments are evaluated left to right, so each read takes the value written by
                // the matching step in writeToParcel. precio is cast back to BigDecimal, and any
                // non-zero int becomes true for entregado.
                return detalleDeVenta(
                        readString(),
                        readInt(),
                        readSerializable() as BigDecimal,
                        readString(),
                        readInt() != 0, // de entero a boolean
                        readString(),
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
        override fun newArray(size: Int): Array<detalleDeVenta?>? {
            return arrayOfNulls(size)
        }
    }
}
