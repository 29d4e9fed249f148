/*
 * Gson fills a PagiSales from "Paginado" and the read-only Sales list from "ventas".
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class RespayloadSales(
    @SerializedName("Paginado")
    var pagi: PagiSales,
    @SerializedName("ventas")
    var Sales: List<Sales>
)
