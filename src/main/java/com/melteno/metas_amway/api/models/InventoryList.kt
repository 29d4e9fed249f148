/*
 * Response envelope with messages, a status code and a Respayload.
 */
package com.melteno.metas_amway.api.models

data class InventoryList (
    var detailedMessage:String?,
    var message:String?,
    var code:Int,
    var payload: Respayload
)
