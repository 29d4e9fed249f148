/*
 * Mutable holder of auth, imcNumber, rol and one extra value string.
 */
package com.melteno.metas_amway.api.models

data class RequestCommunity (
    var auth: String,
    var imcNumber: String,
    var rol: String,
    var value: String
)
