/*
 * Gson maps a JSON reply into this: a message, a numeric code and a payload.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class CountryResponse(val message: String,
                           var code: Int,
                           @SerializedName("payload")
                           var payload: PayloadCountry
            )
