/*
 * Holds five string fields as one value; month is read-only, the others reassignable.
 */
package com.melteno.metas_amway.api.models

data class RequestProfilemyPerformanceYear (
    var auth: String,
    var imcNumber: String,
    var rol: String,
    var year: String,
    val month: String
)
