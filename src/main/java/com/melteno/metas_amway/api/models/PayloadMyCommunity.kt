package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * Maps the "Usuario" key; the property keeps that name as is.
 */
data class PayloadMyCommunity(
    @SerializedName("Usuario")
    var Usuario: List<ListUsuario>
)
