/*
 * Wraps the "Linea" JSON array, which defaults to an empty list when no value is given.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class PayloadLine(
    @SerializedName("Linea")
    var lines: List<Line> = ArrayList()
)
