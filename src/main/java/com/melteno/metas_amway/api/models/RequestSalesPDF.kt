/*
 * Same three strings as RequestSalesFacture plus idSale, all mutable vars.
 */
package com.melteno.metas_amway.api.models

data class RequestSalesPDF(var auth : String,
                           var imcNumber : String,
                           var rol : String,
                           var idSale : String)
