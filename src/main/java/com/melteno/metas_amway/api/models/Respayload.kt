/*
 * Maps JSON key Paginado to pagi and Inventario to inventory, a MutableList that callers can
 * change in place.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class Respayload (@SerializedName("Paginado")
                        var pagi: Pagi,
                        @SerializedName("Inventario")
                        var inventory: MutableList<Inventory>)
