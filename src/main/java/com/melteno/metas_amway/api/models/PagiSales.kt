/*
 * Paging counters only (size, page, totalElement). Gson maps them from the matching JSON keys.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class PagiSales(
        @SerializedName("size")
        var size:Int,
        @SerializedName("page")
        var page:Int,
        @SerializedName("totalElement")
        var totalElement:Int,
)
