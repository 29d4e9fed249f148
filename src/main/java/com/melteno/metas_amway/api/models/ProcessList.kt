/*
 * Holds a response envelope: a status code and messages alongside a RespayloadProcess payload.
 */
package com.melteno.metas_amway.api.models

data class ProcessList (

    var detailedMessage: String?,

    var message: String?,

    var code: Int,

    var payload: RespayloadProcess
)
