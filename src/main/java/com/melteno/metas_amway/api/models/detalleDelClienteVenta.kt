/*
 * Carries a client's contact data and one nested ventaCliente, mapped by Gson from the annotated
 * JSON keys and passed between components as a Parcelable. writeToParcel writes the six strings,
 * then the nullable active flag, and then hands the same parcel to ventaCliente. createFromParcel
 * reads in exactly that order, so the nested object must come last on both sides.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class detalleDelClienteVenta (
        @SerializedName("id") var id:String?,
        @SerializedName("nombre") var name:String?,
        @SerializedName("apellido") var lastName:String?,
        @SerializedName("direccion") var adress:String?,
        @SerializedName("telefono") var phone:String?,
        @SerializedName("correo") var email:String?,
        @SerializedName("clientActive") var ClientActive:Boolean?,
        var ventaCliente: ventaCliente
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            writeString(lastName)
            writeString(adress)
            writeString(phone)
            writeString(email)
            // 0 = nulo; 1 seguido del valor si existe
            val active = ClientActive
            if (active == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (active) 1 else 0)
            }
            // The nested object writes its own fields into this same parcel, straight after the
            // flag.
            ventaCliente.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<detalleDelClienteVenta>{
        override fun createFromParcel(parcel: Parcel): detalleDelClienteVenta{
            parcel.apply {
                // If the first int is 0, the second readInt is never called, so a null flag takes
                // up one int and a set flag takes up two. ventaCliente's CREATOR then reads the
                // rest of the parcel.
                return detalleDelClienteVenta(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt() != 0,
                        ventaCliente.createFromParcel(this)
                )
            }
        }

        override fun newArray(size: Int): Array<detalleDelClienteVenta?>? {
            return arrayOfNulls(size)
        }
    }

}
