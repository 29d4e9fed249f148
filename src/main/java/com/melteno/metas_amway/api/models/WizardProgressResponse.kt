/*
 * Models the reply envelope: code and message report status, detailedMessage may be null, and
 * payload holds the goals.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

class WizardProgressResponse(
    @SerializedName("detailedMessage")
    var detailedMessage: String?,
    @SerializedName("message")
    var message: String,
    @SerializedName("code")
    var code: Int,
    @SerializedName("payload")
    val payload: WizardListGoal
)
