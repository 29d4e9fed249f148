/*
 * Holds five mutable strings (auth, imcNumber, rol, clientId, saleId) as one data-class value.
 */
package com.melteno.metas_amway.api.models

data class RequestRemoveSale(var auth : String,
                          var imcNumber : String,
                          var rol : String,
                          var clientId : String,
                          var saleId :String)
