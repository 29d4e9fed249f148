/*
 * Pairs a solicitante string with an efectuado flag, which Gson serializes under those same JSON
 * keys.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class RequestSolicitud(@SerializedName("solicitante")
                            var solicitante: String,
                            @SerializedName("efectuado")
                            var efectuado: Boolean
) {

}
