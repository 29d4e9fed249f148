package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of myPerformance/{imcNumber}/{rol}/{year}/{months}: the sales of one month.
 */
data class AnswerMyPerformanceYearMonth(
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("payload")
    var payload: PayloadDataPersonalPerformanceYearMonth
)
