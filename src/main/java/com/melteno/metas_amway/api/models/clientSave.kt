/*
 * Holds the same Gson-mapped client strings as clientData, without the id and the active flag. It
 * is Parcelable: writeToParcel writes the six nullable strings in constructor order, and
 * createFromParcel reads them back in that same order, so adding or moving a property means
 * editing both in step.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class clientSave(
    @SerializedName("nombre")
    var name:String?,
    @SerializedName(value = "apellido")
    var lastName:String?,
    @SerializedName(value = "direccion")
    var adress:String?,
    @SerializedName(value = "telefono")
    var phone:String?,
    @SerializedName(value = "correo")
    var email:String?,
    @SerializedName(value = "nota")
    var nota:String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<clientSave> {
        override fun createFromParcel(parcel: Parcel): clientSave {
            return clientSave(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
           )
        }

        override fun newArray(size: Int): Array<clientSave?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString also encodes null, so an absent field comes back as null rather than as an empty
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(adress)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(nota)
    }

}
