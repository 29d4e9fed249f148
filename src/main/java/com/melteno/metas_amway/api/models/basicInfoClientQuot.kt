/*
 * A nullable client id, a total and a list of detalleQuotFacture items.
 */
package com.melteno.metas_amway.api.models

data class basicInfoClientQuot(var clienteId : String?,
                          var total : String,
                          var detalleCotizacion : List<detalleQuotFacture>)
