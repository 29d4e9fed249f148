package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of myPerformance/{imcNumber}/{rol}: box, sales, inventory and client figures.
 */
data class AnswerMyPerformance(
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("payload")
    var payload: PayloadDataPersonalPerformance
)
