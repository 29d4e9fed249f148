/*
 * Holds one product's sales history row as Gson reads it: catalog, quantities, price as nullable
 * text, name and inventory count.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class historySales(
    @SerializedName("catalogo") var catalogo: String?,
    @SerializedName("cantidad") var cantidad: Int,
    @SerializedName("pendienteComprar") var pendienteComprar: Int,
    @SerializedName("precio")var precio: String?,
    @SerializedName("nombre") var nombre: String,
    @SerializedName("cantInventario") var cantInventory: Int,

    )
