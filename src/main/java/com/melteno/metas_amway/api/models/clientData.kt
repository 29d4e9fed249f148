/*
 * Carries a client record between JSON and Android components. Gson maps the Spanish-keyed JSON
 * fields onto the properties, and the Parcelable members flatten the record into a Parcel and
 * rebuild it. The Parcel holds seven nullable strings in constructor order, then the encoded
 * ClientActive flag, so writeToParcel and createFromParcel must change together.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class clientData(
    @SerializedName("id")
    var id:String?,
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
    var nota:String?,
    @SerializedName(value = "clientActive")
    var ClientActive:Boolean?
):Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them; any mismatch shifts every later
     * value.
     */
    companion object CREATOR : Parcelable.Creator<clientData> {
        override fun createFromParcel(parcel: Parcel): clientData {
            return clientData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // presence flag first, then the value itself
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<clientData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(adress)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(nota)
        // Encodes the nullable Boolean as one or two ints: null writes 0, true writes 1 then 1,
        // and false writes 1 then 0. The reader turns these back into null, true and false.
        ClientActive.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

}
