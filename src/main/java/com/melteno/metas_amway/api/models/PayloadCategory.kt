/*
 * Gson model holding the category list found under the JSON key "Categoria".
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class PayloadCategory(
    @SerializedName("Categoria")
    var categories: List<Category>
)
