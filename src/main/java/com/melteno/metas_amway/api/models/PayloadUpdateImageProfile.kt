/*
 * Gson body holding one photo name under the JSON key nombreFoto.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class PayloadUpdateImageProfile(

    @SerializedName("nombreFoto")
    var nombreFoto: String

)
