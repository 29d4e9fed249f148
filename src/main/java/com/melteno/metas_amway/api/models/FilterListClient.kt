/*
 * Wraps a FilterClientData payload with two optional messages and an Int code.
 */
package com.melteno.metas_amway.api.models

data class FilterListClient (
    var detailedMessage: String?,
    var message: String?,
    var code: Int,
    var payload: FilterClientData
)
