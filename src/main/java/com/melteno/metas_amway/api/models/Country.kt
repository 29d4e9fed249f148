/*
 * Holds an id and a name that may both be null.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Country(
    val id:String?,
    val nombre:String?)
    :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Calls toString on the nullable nombre, so a null name prints as the text "null".
     */
    override fun toString(): String {
        return nombre.toString()
    }
}
