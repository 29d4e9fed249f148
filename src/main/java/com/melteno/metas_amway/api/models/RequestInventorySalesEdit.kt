/*
 * One inventory edit row, which Gson writes under the SerializedName keys rather than the Kotlin
 * property names.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

/**
 * cantPending is a non-null Int, while idVentas and product may be null.
 */
data class RequestInventorySalesEdit (@SerializedName("pendienteComprar")
                                      var cantPending: Int,
                                      @SerializedName("idVenta")
                                     var idVentas:String?,
                                      @SerializedName("catalogo")
                                      var product:String?)
