package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the sale and quote PDF endpoints; payload.archivo is the PDF as base64 text.
 */
data class BaseResponsePDF(
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("payload")
    var payload: PayseBase64
)
