/*
 * Goal request that carries year and month as strings, with month alone declared as val.
 */
package com.melteno.metas_amway.api.models

data class RequestListGoalYearMonth(
        var auth:String,
        var imcNumber:String,
        var rol:String,
        var year:String,
        val month:String
)
