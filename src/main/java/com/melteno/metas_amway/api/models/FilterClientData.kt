package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * JSON keys Paginado and listAmwayStates map onto pagi and filterClientData.
 */
data class FilterClientData (
    @SerializedName("Paginado")
    var pagi: Pagi,

    @SerializedName("listAmwayStates")
    var filterClientData: List<FilterClient>
)
