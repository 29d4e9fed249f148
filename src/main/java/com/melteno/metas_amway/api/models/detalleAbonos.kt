/*
 * Holds one payment record of three nullable strings, keyed for Gson, and round-trips it through a
 * Parcel.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class detalleAbonos(
  @SerializedName("fechaPago")var fechaPago: String?,
  @SerializedName("abona")var abona: String?,
  @SerializedName("pendientePago")var pendientePago: String?
): Parcelable {

  companion object CREATOR : Parcelable.Creator<detalleAbonos> {
    override fun createFromParcel(parcel: Parcel): detalleAbonos {
      // Reads the three strings in the same order writeToParcel writes them; swapping either side
      // would shift abona into fechaPago and so on.
      return detalleAbonos(parcel.readString(), parcel.readString(),  parcel.readString())
    }

    override fun newArray(size: Int): Array<detalleAbonos?> {
      return arrayOfNulls(size)
    }
  }


  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(fechaPago)
    parcel.writeString(abona)
    parcel.writeString(pendientePago)

  }

  override fun describeContents(): Int {
    return 0
  }


}
