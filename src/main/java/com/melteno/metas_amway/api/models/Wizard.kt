/*
 * Holds one goal wizard as Gson reads it from JSON, with Spanish keys mapped to English property
 * names. It is Parcelable so a whole wizard, with its nested ListGoal list, can be passed between
 * Android components.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Wizard(
    @SerializedName("nombre")
    var name: String,
    @SerializedName("label")
    var label: String,
    @SerializedName("cantidad")
    var cant: Int,
    @SerializedName("periodo")
    var period: String,
    @SerializedName("avanceTotalMes")
    var progressMonth: Int,
    @SerializedName("totalPuntosCliente")
    var totalPuntosCliente: Double,
    @SerializedName("totalPuntospersonales")
    var totalPuntospersonales: Double,
    @SerializedName("listGoals")
    var listGoals: List<ListGoal>
) : Parcelable
