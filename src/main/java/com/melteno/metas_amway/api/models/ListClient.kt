/*
 * Wraps a client-list response: messages, a code and a RespayloadClients payload.
 */
package com.melteno.metas_amway.api.models

data class ListClient(

    var detailedMessage: String?,

    var message: String?,

    var code: Int,

    var payload: RespayloadClients
)
