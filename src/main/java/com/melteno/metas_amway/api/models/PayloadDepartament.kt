/*
 * Gson model that wraps the zone list read from JSON key "zonas".
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class PayloadDepartament(
    @SerializedName("zonas")
    var zonas: List<Zonas>
)
