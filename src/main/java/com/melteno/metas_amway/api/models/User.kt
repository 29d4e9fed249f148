/*
 * Gson maps a user record with Spanish JSON keys onto English-named Kotlin properties, and every
 * property is a String.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, not the property names, pick the JSON keys, so renaming a property
 * keeps the wire format while editing an annotation changes which key is read.
 */
data class User(
    @SerializedName("id")
    var id:String,
    @SerializedName("imcNumber")
    var imcNumber:String,
    @SerializedName("estado")
    var state:String,
    @SerializedName("rol")
    var role:String,
    @SerializedName("email")
    var email:String,
    @SerializedName("nombres")
    var names:String,
    @SerializedName("ubicacion")
    var location:String,
    @SerializedName("fechaNacimiento")
    var dateBirthay:String,
    @SerializedName("fechaCreacion")
    var dateCreated:String,
    @SerializedName("nombreZona")
    var nombreZona:String
)
