/*
 * Gson maps these fields by name; detailedMessage and message may be null.
 */
package com.melteno.metas_amway.api.models

data class ResponseProduct(
    var detailedMessage: String?,
    var message: String?,
    var code: Int,
    var payload: RespayloadProduct
)
