/*
 * Holds a user profile that Gson fills from JSON using the SerializedName keys, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two lists must
 * change together. The optional device list is written as a presence flag, then its size, then
 * each element through its own writeToParcel.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Profile(

	@field:SerializedName("id") var id: String,
	@field:SerializedName("imcNumber") var imcNumber: String,
		@field:SerializedName("estado") var state: String,
		@field:SerializedName("rol") var role: String,
		@field:SerializedName("email") var email: String,
		@field:SerializedName("nombres") var nombres: String,
		@field:SerializedName("nombreFoto") var nombreFoto: String,
		@field:SerializedName("ubicacion") var ubicacion: String,
		@field:SerializedName("ubicacionProv") var ubicacionProv: String,
		@field:SerializedName("password") var password: String,
		@field:SerializedName("fechaNacimiento") var dateBirthay: String,
		@field:SerializedName("fechaCreacion") var dateCreated: Long,
		@field:SerializedName("dispositivoUsuario") var dispositivoUsuario: List<ListDeviceProfile>?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(imcNumber)
		parcel.writeString(state)
		parcel.writeString(role)
		parcel.writeString(email)
		parcel.writeString(nombres)
		parcel.writeString(nombreFoto)
		parcel.writeString(ubicacion)
		parcel.writeString(ubicacionProv)
		parcel.writeString(password)
		parcel.writeString(dateBirthay)
		parcel.writeLong(dateCreated)
		// A leading 0 marks a null list and 1 a present one, so null and empty stay distinct after
		// the round trip; for example, an empty list writes 1 and then 0.
		if (dispositivoUsuario == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(dispositivoUsuario!!.size)
			// Each device appends its own fields in place, so these bytes only make sense when
			// read back element by element with ListDeviceProfile.CREATOR.
			for (i in 0..dispositivoUsuario!!.size - 1) dispositivoUsuario!!.get(i).writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<Profile> {
		override fun createFromParcel(parcel: Parcel): Profile {
			// Every string read uses !!, so a parcel that holds a null string throws here instead
			// of building a Profile with a missing value.
			val id = parcel.readString()!!
			val imcNumber = parcel.readString()!!
			val state = parcel.readString()!!
			val role = parcel.readString()!!
			val email = parcel.readString()!!
			val nombre = parcel.readString()!!
			val nombreFoto = parcel.readString()!!
			val ubicacion = parcel.readString()!!
			val ubicacionProv = parcel.readString()!!
			val password = parcel.readString()!!
			val dateGirt = parcel.readString()!!
			val dateCreate = parcel.readLong()
			val list: ArrayList<ListDeviceProfile>?
			if (parcel.readInt() == 0) {
				list = null
			} else {
				val size = parcel.readInt()
				// The list gets a capacity equal to the size read from the parcel, so adding the
				// elements does not grow it.
				val list2 = ArrayList<ListDeviceProfile>(size)
				var i = 0
				while (i < size) {
					// Every element must consume exactly the bytes its writeToParcel produced, or
					// the next element is read from the wrong position.
					list2.add(ListDeviceProfile.CREATOR.createFromParcel(parcel))
					i++
				}
				list = list2
			}
			return Profile(id, imcNumber, state, role, email, nombre, nombreFoto, ubicacion, ubicacionProv, password, dateGirt, dateCreate, list)
		}

		override fun newArray(size: Int): Array<Profile?> {
			return arrayOfNulls(size)
		}
	}
}
