/*
 * Models one row of wizard history read from JSON, holding the goal type, period, progress,
 * description, execution date and range.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * "desde" maps to a String but "hasta" maps to an Int, so the JSON must send "hasta" as a number.
 */
data class WizardList(
    @SerializedName("tipometa")
    val typeGoal: String,
    @SerializedName("nombre")
    val name: String,
    @SerializedName("periodo")
    val period: String,
    @SerializedName("avance")
    val advance: Int,
    @SerializedName("listDescription")
    val listDescription: String,
    @SerializedName("fecha_ejecucion")
    val dateRegister: String,
    @SerializedName("desde")
    val from: String,
    @SerializedName("hasta")
    val to: Int
)
