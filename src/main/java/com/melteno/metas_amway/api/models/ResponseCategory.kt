/*
 * Gson maps code, message and payload by their keys, while the unannotated detailedMessage matches
 * its own field name.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class ResponseCategory(
    var detailedMessage: String,
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("payload")
    var payload: PayloadCategory
)
