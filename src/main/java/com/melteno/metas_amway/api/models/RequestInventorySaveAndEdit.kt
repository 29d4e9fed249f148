/*
 * Wraps InventorySave items under the same listProductUserDTOs key that RequestInventoryEdit uses.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class  RequestInventorySaveAndEdit (@SerializedName("listProductUserDTOs")
                                         var listProducts:List<InventorySave>)
