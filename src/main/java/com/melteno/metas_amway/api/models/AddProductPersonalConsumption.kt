package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * One line of a personal-consumption "sale" (ListProductUserDTOs.detalleVenta), posted to the
 * same sale/{imcNumber}/{rol} endpoint as a customer sale, so the JSON keys are those of a sale
 * line (detalleSaleFacture): reCompra is the repurchase date in epoch milliseconds (0 = none)
 * and entregado marks the units as taken from stock.
 *
 * Equality (list remove, HashSet) compares every field.
 */
data class AddProductPersonalConsumption(
    @SerializedName("catalogoId")
    var catalogo: String,
    @SerializedName("cantidad")
    var cantidad: Int,
    @SerializedName("puntos")
    var puntos: String,
    @SerializedName("precio")
    var precio: String,
    @SerializedName("reCompra")
    var reCompra: Long,
    @SerializedName("entregado")
    var flgavalible: Boolean
)
