/*
 * Maps JSON key Paginado to pagi and listSale to saleByClient, typed as a read-only List of
 * ventaCliente.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class RespaySaleClient(@SerializedName("Paginado")
                       var pagi: Pagi,
                       @SerializedName("listSale")
                       var saleByClient: List<ventaCliente>)
