/*
 * Paging request values where the page size defaults to 20.
 */
package com.melteno.metas_amway.api.models

data class SizeAndPageListData(
    var size: Int = 20,
    var page: Int
)
