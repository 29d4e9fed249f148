package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the quote save endpoints; payload.quote is the id of the stored quote.
 */
data class BaseResponsequot(
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("payload")
    var payload: PayseIdQuote
)
