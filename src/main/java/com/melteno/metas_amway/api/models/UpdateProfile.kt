/*
 * Gson body carrying email, nombres, ubicacion, password and nombreFoto strings; fecha_nacimiento
 * is sent under the JSON key fechaNacimiento.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class UpdateProfile(
    @SerializedName("email") var email:String,
    @SerializedName("nombres") var nombres:String,
    @SerializedName("ubicacion") var ubicacion:String,
    @SerializedName("password") var password:String,
    @SerializedName("fechaNacimiento") var fecha_nacimiento:String,
    @SerializedName("nombreFoto")var nombreFoto:String

)
