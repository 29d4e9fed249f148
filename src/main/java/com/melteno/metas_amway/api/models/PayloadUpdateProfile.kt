/*
 * Gson body that wraps a Profile object under the JSON key user.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class PayloadUpdateProfile(
    @SerializedName("user")
    var user: Profile
)
