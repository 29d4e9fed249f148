/*
 * Reply holding two messages, a numeric code and an optional PayloadSectionFilters payload; unlike
 * ReportResponse, not Parcelable.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class ReportsFiltersResponse(
    @SerializedName("detailedMessage") var detailedMessage: String,
    @SerializedName("message") var message: String,
    @SerializedName("code") var code: Int,
    @SerializedName("payload") var payload: PayloadSectionFilters?,
    )
