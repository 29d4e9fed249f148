/*
 * Gson model wrapping the state list read from "listAmwayStates".
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class PayloadSectionFilters(
    @SerializedName("listAmwayStates")
    var listAmwayStates: List<SimpleResponse>
)
