/*
 * Gson fills pagi from the JSON key "Paginado" and clients from "listClient".
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class RespayloadClients(
    @SerializedName("Paginado")
    var pagi: Pagi,
    @SerializedName("listClient")
    var clients: MutableList<clientData>
)
