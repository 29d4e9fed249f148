/*
 * Request body holding the auth, imcNumber and rol strings, none of which may be null.
 */
package com.melteno.metas_amway.api.models

data class RequestFilterSales(
       var auth: String,
       var imcNumber: String,
       var rol:String
)
