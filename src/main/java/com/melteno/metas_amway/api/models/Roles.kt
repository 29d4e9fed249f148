package com.melteno.metas_amway.api.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A role a user can register or sign in as: id is the value sent to the backend ("titular",
 * "cotitular"), name the text shown. Lists of roles travel in fragment arguments as parcelables.
 */
@Parcelize
data class Roles(
    var id: String,
    var name: String?
) : Parcelable {

    /**
     * ArrayAdapter shows toString() in the role spinners, and LogInFragment / RegisterInfo compare
     * the chosen text with name, so the text is the name.
     */
    override fun toString(): String = name ?: id
}
