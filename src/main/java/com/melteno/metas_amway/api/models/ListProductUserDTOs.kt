/*
 * Groups sale detail lines for clienteId with total, descuento, totalPagar and abona, all held as
 * strings.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class ListProductUserDTOs(
        @SerializedName("clienteId") var idcliente: String,
        @SerializedName("detalleVenta") var listProductUserDTOs: List<AddProductPersonalConsumption>,
        var total : String,
        var descuento : String,
        var totalPagar : String,
        var abona : String
)
