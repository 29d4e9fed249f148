/*
 * Holds auth, imcNumber and rol: RequestCommunity's fields without value.
 */
package com.melteno.metas_amway.api.models

data class RequestFilterCleints (
    var auth: String,
    var imcNumber: String,
    var rol: String,
)
