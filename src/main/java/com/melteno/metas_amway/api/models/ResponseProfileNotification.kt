package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * A page of notification summaries (payload.notifications) with its paging (payload.page).
 */
data class ResponseProfileNotification(
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("payload")
    var payload: PayloadNotification
)
