/*
 * Gson model for a notification's detail: a title and a description, plus one page of client
 * entries and its paging data.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class PayloadNotificationReSales (
    @SerializedName("titleNotification")
    var titleNotification: String,
    @SerializedName("listDetailNotification")
    var notificationsClients: List<Clientes>,
    @SerializedName("Paginado")
    var page: Pagi,
    @SerializedName("descriptionNotification")
    var descriptionNotification: String
)
