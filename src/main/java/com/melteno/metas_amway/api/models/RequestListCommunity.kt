/*
 * Community request that embeds a ResponseMyCommunity object, which Gson serializes under the
 * capitalized ResponseMyCommunity key.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class RequestListCommunity (
    var auth:String,
    var imcNumber:String,
    var rol:String,
    @SerializedName("ResponseMyCommunity")
    var ResponseMyCommunity: ResponseMyCommunity
)
