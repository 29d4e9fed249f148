/*
 * Gson maps detailedMessage, code, message and a PayloadMyCommunity payload, each under its
 * explicit JSON key name.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class ResponseMyCommunity(
    @SerializedName("detailedMessage")var detailedMessage: String,
    @SerializedName("code") var code : Int,
    @SerializedName("message") var message : String,
    @SerializedName("payload")var payload : PayloadMyCommunity
)
