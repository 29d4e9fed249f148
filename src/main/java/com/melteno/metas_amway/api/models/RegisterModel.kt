/*
 * Carries registration data as a Parcelable in which every field may be null. The secondary
 * constructor reads eight strings in the same order that writeToParcel writes them, and CREATOR
 * delegates to that constructor. Adding or reordering a field therefore means changing both lists
 * together.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

data class RegisterModel(var code: String?, val rol: String?, val email: String?, val nombres: String?, var password: String?, var ubicacion: String?, val fechaNacimiento: String?, val cpfCode: String?) : Parcelable {

    /**
     * The reads make no non-null assertion, so a null written by writeString comes back as null
     * instead of failing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(rol)
        parcel.writeString(email)
        parcel.writeString(nombres)
        parcel.writeString(password)
        parcel.writeString(ubicacion)
        parcel.writeString(fechaNacimiento)
        parcel.writeString(cpfCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterModel> {
        override fun createFromParcel(parcel: Parcel): RegisterModel {
            return RegisterModel(parcel)
        }

        override fun newArray(size: Int): Array<RegisterModel?> {
            return arrayOfNulls(size)
        }
    }
}
