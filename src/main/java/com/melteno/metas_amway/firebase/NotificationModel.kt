/*
 * Shape Gson fills from a push message's "notification" JSON entry.
 */
package com.melteno.metas_amway.firebase

data class NotificationModel (
    val icon : String,
    val title : String,
    val body : String,
    val click_action : String
)
