/*
 * Holds four mutable string fields as one value with data-class equality and copy.
 */
package com.melteno.metas_amway.api.models

data class RequestPDFQuote (
    var auth: String,
    var imcNumber: String,
    var rol: String,
    var idQuot: String
)
