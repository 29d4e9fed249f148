/*
 * Mutable holder of paging flags, counters and search filters, with no Gson or Parcel mapping.
 */
package com.melteno.metas_amway.api.models

data class ModelPagintator(
    var isLastPage:Boolean,
    var isLoading:Boolean,
    var isLoadingAddList:Boolean,
    var sizeCoount:Int,
    var pageCount:Int,
    var pageActive:Int,
    var buscador:String,
    var categoria:String,
    var linea:String
)
