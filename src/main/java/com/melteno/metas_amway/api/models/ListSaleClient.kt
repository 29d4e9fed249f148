/*
 * Wraps a status code, optional messages and a sale payload.
 */
package com.melteno.metas_amway.api.models

data class ListSaleClient(
    var detailedMessage: String? = null,
    var message: String? = null,
    var code: Int,
    var payload: RespaySaleClient
)
