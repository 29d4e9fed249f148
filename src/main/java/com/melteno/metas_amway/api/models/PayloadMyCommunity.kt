/*
 * Gson model wrapping the user list found under JSON key "Usuario".
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class PayloadMyCommunity(
    @SerializedName("Usuario")
    var usuario: List<ListUsuario>
)
