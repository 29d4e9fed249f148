/*
 * Models one progress entry of a named goal, with its registration date and a range.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * from and to are mutable and default to empty strings.
 */
data class WizardProgress(
    @SerializedName("nombre")
    val name: String,
    @SerializedName("fecha_registro")
    val dateRegistered: String,
    @SerializedName("avance")
    val progress: Int,
    @SerializedName("desde")
    var from: String = "",
    @SerializedName("hasta")
    var to: String = ""
)
