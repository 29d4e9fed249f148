/*
 * Holds three mutable string fields as one value with data-class equality.
 */
package com.melteno.metas_amway.api.models

data class RequestListSales (
    var auth: String,
    var rol: String,
    var imcNumber: String

)
