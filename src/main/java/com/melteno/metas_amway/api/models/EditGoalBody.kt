/*
 * Carries nombre, avance and periodo, which Gson writes under keys of the same names.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class EditGoalBody (
        @SerializedName("nombre")
        var nombre: String,

        @SerializedName("avance")
        var avance: Int,

        @SerializedName("periodo")
        var periodo: Int
)
