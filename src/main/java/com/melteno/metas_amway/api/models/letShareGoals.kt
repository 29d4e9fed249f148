/*
 * Gson-mapped pair of an id string and the compartirMeta boolean flag.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class letShareGoals(
    @SerializedName("id") var id: String,
    @SerializedName("compartirMeta") var compartirMeta: Boolean,
    )
