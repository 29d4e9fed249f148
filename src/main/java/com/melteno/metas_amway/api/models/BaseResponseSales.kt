package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the sale, notification and community updates; callers read only code and message
 * (a code of 2000 or more is an error).
 */
data class BaseResponseSales(
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String
)
