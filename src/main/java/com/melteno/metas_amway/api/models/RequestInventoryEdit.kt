/*
 * Wraps the edit rows in a list that Gson serializes under listProductUserDTOs.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class RequestInventoryEdit( @SerializedName("listProductUserDTOs")
                                 var listEdit: List<RequestInventorySalesEdit>)
