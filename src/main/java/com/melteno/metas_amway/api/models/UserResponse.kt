/*
 * Gson-mapped login reply that pairs an access token, its type and its scope with a status code
 * and message, and nests the user details under the payload key.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * responseUser is the only nullable property, so callers must check it before reading user
 * details.
 */
data class UserResponse(
    @SerializedName("access_token")
    var accessToken:String,
    @SerializedName("token_type")
    var tokenType: String,
    @SerializedName("scope")
    var scope:String,
    @SerializedName("code")
    var code:Int,
    @SerializedName("message")
    var message:String,
    @SerializedName("payload")
    var responseUser:PayloadUser?
)
