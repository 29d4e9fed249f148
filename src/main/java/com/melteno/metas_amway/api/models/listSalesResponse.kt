/*
 * Gson maps the Paginado key to pagi and the Producto list to Sales.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class listSalesResponse(
    @SerializedName("Paginado") var  pagi: PagiSales,
    @SerializedName("Producto") var Sales: List<historySales>

    )
