package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * One notification's detail; payload.notificationsClients lists the clients it is about.
 */
data class ResponseTypeNotificationClients(
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("payload")
    var payload: PayloadNotificationReSales
)
