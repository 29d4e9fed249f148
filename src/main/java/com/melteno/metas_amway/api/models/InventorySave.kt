/*
 * Carries one inventory entry, serialized by Gson under the keys catalogo, cantidad and precio.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class InventorySave(

    @SerializedName("catalogo")
    var id: String?,

    @SerializedName("cantidad")
    var cant: Int,

    @SerializedName("precio")
    var price: BigDecimal
)
