/*
 * Wraps a listSalesResponse payload with code and messages; JSON keys equal property names.
 */
package com.melteno.metas_amway.api.models

data class mySales(
    var detailedMessage: String?,
    var message: String,
    var code: Int,
    var payload: listSalesResponse


)
