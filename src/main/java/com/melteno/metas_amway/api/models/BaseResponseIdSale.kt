package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the sale save endpoint; payload.sale is the id of the stored sale.
 */
data class BaseResponseIdSale(
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("payload")
    var payload: PayseIdSale
)
