/*
 * Wraps the goals list found under the capitalized "ListGoals" key.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class WizardListGoal(
    @SerializedName("ListGoals")
    val listGoals: List<ListGoal>
)
