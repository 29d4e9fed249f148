/*
 * Gson fills this from JSON with a detailedMessage string and the payload object.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class Departament(
        var detailedMessage: String,
        @SerializedName("payload")
        var payload: PayloadDepartament
    )
