/*
 * Gson-mapped response body holding a numeric code with a short and a detailed message.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class SimpleResponseMyCommunity(
    @SerializedName("detailedMessage")
    var detailedMessage: String,
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String
)
