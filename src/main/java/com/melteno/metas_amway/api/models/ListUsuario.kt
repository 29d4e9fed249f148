/*
 * Carries one user's account, contact, location and button-state fields. Gson fills them from JSON
 * through the serialized names, and the class is passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must walk the eleven fields in the same
 * order and with the same encodings, or every later field is read from the wrong slot.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ListUsuario(
    //region usuario
    @field:SerializedName("id")
    var id: String,
    @field:SerializedName("imcNumber")
    var imcNumber: String,
    @field:SerializedName("estado")
    var estado: String,
    @field:SerializedName("rol")
    var rol: String,
    //endregion
    //region persona
    @field:SerializedName("email")
    var email : String,
    @field:SerializedName("nombres")
    var nombres : String,
    //endregion
    //region infoUsuario
    @field:SerializedName("compartirMeta")
    var compartirMeta : Boolean,
    //endregion
    //region imcUsuario
    @field:SerializedName("ubicacion")
    var ubicacion : String?,
    //endregion
    //region pais
    @field:SerializedName("nombrePais")
    var nombrePais : String?,
    //endregion
    @SerializedName("botonActivo")
    var botonActivo : Boolean,

    @SerializedName("botonMensaje")
    var botonMensaje : String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imcNumber)
        parcel.writeString(estado)
        parcel.writeString(rol)
        parcel.writeString(email)
        parcel.writeString(nombres)
        // Booleans are stored as ints, true as 1 and false as 0, and createFromParcel reads any
        // non-zero value back as true.
        parcel.writeInt(if (compartirMeta) 1 else 0)
        // The three nullable strings may be written as null and are read back without a null
        // check.
        parcel.writeString(ubicacion)
        parcel.writeString(nombrePais)
        parcel.writeInt(if (botonActivo) 1 else 0)
        parcel.writeString(botonMensaje)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListUsuario> {
        override fun createFromParcel(parcel: Parcel): ListUsuario {
            // The first six strings are unwrapped with !!, so a parcel carrying null in any of
            // them throws instead of building a user.
            return ListUsuario(
                parcel.readString()!!, //id
                parcel.readString()!!, //imcNumber
                parcel.readString()!!, //estado
                parcel.readString()!!, //rol
                parcel.readString()!!, //email
                parcel.readString()!!, //nombres
                parcel.readInt() != 0, //compartir
                parcel.readString(), //ubicacion
                parcel.readString(), //nombre del pais
                parcel.readInt() != 0, //activo
                parcel.readString() //botonmensaje
            )
        }

        override fun newArray(size: Int): Array<ListUsuario?> {
            return arrayOfNulls(size)
        }
    }
}
