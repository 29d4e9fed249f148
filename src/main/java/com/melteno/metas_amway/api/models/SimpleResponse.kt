/*
 * Id and name pair that Gson fills from the JSON keys id and nombre.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class SimpleResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("nombre")
    var nombre: String
)
