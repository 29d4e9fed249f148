/*
 * Gson-serialized request body naming a user, a date string and a notification type string.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class TypeNotificationReSales(
    @SerializedName("userId") var userId: String,
    @SerializedName("date") var date: String,
    @SerializedName("type") var type:String
)
