/*
 * Pairs a client id with its nombre, as listed in FilterClientData.
 */
package com.melteno.metas_amway.api.models

data class FilterClient (
    var id: String,
    var nombre: String
)
