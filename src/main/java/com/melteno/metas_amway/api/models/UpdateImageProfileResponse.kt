/*
 * Gson maps a reply with two message strings, an int code and a payload that may be null.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class UpdateImageProfileResponse(
    @SerializedName("detailedMessage") var detailedMessage:String,
    @SerializedName("message") var message:String,
    @SerializedName("code") var code:Int,
    @SerializedName("payload") var payload: PayloadUpdateImageProfile?
)
