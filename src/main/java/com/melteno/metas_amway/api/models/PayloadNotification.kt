/*
 * Pairs one page of notification summaries with its "Paginado" paging data.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class PayloadNotification (
    @SerializedName("Paginado")
    var page: Pagi,
    @SerializedName("listNotificationSummary")
    var notifications: List<Notification>
)
