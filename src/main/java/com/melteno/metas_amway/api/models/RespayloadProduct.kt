/*
 * Gson fills pagi from "Paginado" and inventory from a single "Detalle" object.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class RespayloadProduct(
    @SerializedName("Paginado")
    var pagi: Pagi,
    @SerializedName("Detalle")
    var inventory: Inventory
)
