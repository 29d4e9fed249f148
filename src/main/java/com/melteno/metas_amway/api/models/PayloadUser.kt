package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * Payload of the sign-in and zone-change answers (UserResponse.responseUser). Callers read it
 * with safe calls, so user may be missing.
 */
data class PayloadUser(
    @SerializedName("user")
    var user: User?
)
