/*
 * A Gson-parsed API reply that pairs a status code and two messages with a payload that may be
 * null.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class HealthyBehaviorResponse(
    @SerializedName("detailedMessage") var detailedMessage: String,
    @SerializedName("message") var message: String,
    @SerializedName("code") var code: Int,
    @SerializedName("payload") var payload: PayloadHealthtBehavior?,
)
