/*
 * Wraps a server reply: Gson fills the code and message texts, and the profile payload may be
 * null.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class ProfileResponse(

    @field:SerializedName("detailedMessage") var detailedMessage: String,
    @field:SerializedName("message") var message: String,
    @field:SerializedName("code") var code: Int,
    @field:SerializedName("payload") var payload: PayloadProfile?
)
