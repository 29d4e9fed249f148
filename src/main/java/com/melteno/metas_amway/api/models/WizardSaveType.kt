/*
 * Pairs a goal type with integer progress, sent by Gson as tipometa and avance.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class WizardSaveType(
        @SerializedName("tipometa") var typeGoal: String,
        @SerializedName("avance") var progress: Int
)
