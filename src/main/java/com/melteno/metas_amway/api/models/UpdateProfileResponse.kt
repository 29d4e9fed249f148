/*
 * Gson-mapped reply to a profile update, carrying a numeric status code plus a short and a
 * detailed message.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("detailedMessage")
    var detailedMessage:String,
    @SerializedName("message")
    var message:String,
    @SerializedName("code")
    var code:Int
)
