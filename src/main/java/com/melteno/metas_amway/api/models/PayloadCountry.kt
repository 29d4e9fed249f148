/*
 * Gson model holding the zone list read from the JSON key "zonas".
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class PayloadCountry(
        @SerializedName("zonas")
        var zonas:List<Zonas>
)
