package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * The plain envelope of the endpoints that answer with no payload the app reads. A code of 2000
 * or more is an error whose message the callers show; Gson can still leave message null when the
 * key is absent.
 */
data class BaseResponse(
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String
)
