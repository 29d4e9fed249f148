/*
 * Response envelope holding a code, messages and a RespayloadSales payload.
 */
package com.melteno.metas_amway.api.models

data class SalesList(
    var detailedMessage: String?,
    var message: String,
    var code: Int,
    var payload: RespayloadSales

)
