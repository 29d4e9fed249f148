/*
 * Gson maps nombreUsuario to nombre and nombreProducto to a list of NameProduct, and the class is
 * Parcelable so it can travel in an Android Bundle.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Clientes(@SerializedName("nombreUsuario") var nombre:String,
                    @SerializedName("nombreProducto") var listProduct: List<NameProduct>):Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
