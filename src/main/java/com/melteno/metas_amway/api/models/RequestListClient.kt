/*
 * Client-list request in which name and lastName are nullable and the other fields are required.
 */
package com.melteno.metas_amway.api.models

data class RequestListClient(
        var auth:String,
        var imcNumber:String,
        var rol:String,
        var name:String?,
        var lastName:String?
)
