/*
 * Holds headers, body, URL and method strings as one log entry.
 */
package com.melteno.metas_amway.api.models

data class LogModel(
    val headers: String,
    val body: String,
    val url: String,
    val method: String
)
