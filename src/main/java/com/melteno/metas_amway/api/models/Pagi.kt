/*
 * Paging data for a list of names. Gson maps it from JSON using the quoted key on each field.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class Pagi(
        @SerializedName("size")
        var size:Int,
        @SerializedName("page")
        var page:Int,
        @SerializedName("totalElement")
        var totalElement:Int,
        @SerializedName("listnombres")
        var listnombres: ArrayList<String>
)
