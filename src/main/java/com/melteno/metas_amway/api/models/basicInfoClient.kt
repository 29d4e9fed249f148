/*
 * Groups a client id, the string amounts total, descuento, totalPagar and abona, and a list of
 * detalleSaleFacture items.
 */
package com.melteno.metas_amway.api.models

data class basicInfoClient(var clienteId : String,
                          var total : String,
                          var descuento : String,
                          var totalPagar : String,
                          var abona: String,
                          var detalleVenta : List<detalleSaleFacture>)
