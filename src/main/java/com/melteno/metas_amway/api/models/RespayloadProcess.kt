/*
 * Gson fills pagi from "Paginado" and processsales from the JSON list "Inventario".
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class RespayloadProcess(
    @SerializedName("Paginado")
    var pagi: Pagi,
    @SerializedName("Inventario")
    var processsales: MutableList<Process>
)
