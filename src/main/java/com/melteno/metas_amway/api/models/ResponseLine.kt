/*
 * Gson maps code, message, detailedMessage and a PayloadLine payload; payload is a val, the others
 * are vars.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class ResponseLine(
    @SerializedName("code")var code: Int,
    @SerializedName("message")var message: String,
    @SerializedName("detailedMessage")var detailedMessage: String,
    @SerializedName("payload")
    val payload: PayloadLine
)
