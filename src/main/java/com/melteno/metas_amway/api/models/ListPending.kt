/*
 * Wraps a server response: message, code, an optional detailedMessage and a Products payload.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class ListPending(
        var detailedMessage: String?,
        var message: String,
        var code:Int,
        @SerializedName("payload") var payload: Products
)
