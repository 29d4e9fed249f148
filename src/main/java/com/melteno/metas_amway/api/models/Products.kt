/*
 * Wraps the list found under the JSON key "Producto" as DetailListPending items.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class Products (
    @SerializedName("Producto")
    var products:List<DetailListPending>
)
