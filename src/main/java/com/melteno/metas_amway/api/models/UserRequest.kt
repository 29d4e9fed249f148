/*
 * Login request fields with no SerializedName annotations, so if Gson serializes this class, the
 * property names themselves become the keys.
 */
package com.melteno.metas_amway.api.models

data class UserRequest(
    var userName:String,
    var password:String,
    var grantType:String,
    var applianceId:String,
    var operativeSystem: String
)
