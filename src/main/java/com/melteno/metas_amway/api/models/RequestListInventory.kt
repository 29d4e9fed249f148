/*
 * Holds six mutable string fields as one value, with data-class equality and copy.
 */
package com.melteno.metas_amway.api.models

data class RequestListInventory (
    var auth: String,
    var imcNumber: String,
    var rol: String,
    var valor: String,
    var line: String,
    var category: String
)
