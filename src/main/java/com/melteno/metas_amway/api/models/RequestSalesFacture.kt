/*
 * Holds the auth, imcNumber and rol strings together as one mutable data-class value.
 */
package com.melteno.metas_amway.api.models

data class RequestSalesFacture(var auth : String,
                            var imcNumber : String,
                            var rol : String)
