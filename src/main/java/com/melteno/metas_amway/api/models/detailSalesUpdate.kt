/*
 * Holds a catalog id and a delivered flag, mapped to JSON by the Gson annotations, and passes them
 * through an Android Parcel in a fixed field order.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//CLASE USADA PARA MANEJAR DATOS ENTREGA DE PRODUCTO EN VENTAS
data class detailSalesUpdate(
    @SerializedName("catalogoId") var catalogoId: String?,
    @SerializedName("entregado") var entregado: Boolean
): Parcelable {
    companion object CREATOR : Parcelable.Creator<detailSalesUpdate> {
        override fun createFromParcel(parcel: Parcel): detailSalesUpdate {
            return detailSalesUpdate(
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<detailSalesUpdate?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catalogoId)
        // The flag is stored as an int, true as 1 and false as 0; reading treats any nonzero as
        // true.
        parcel.writeInt(if (entregado) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
