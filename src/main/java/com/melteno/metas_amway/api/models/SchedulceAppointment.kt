/*
 * Appointment data that Gson maps to and from the Spanish JSON keys in its annotations, for
 * example fechaCita to dateAppointment.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class SchedulceAppointment(
    @SerializedName("fechaCita")
    var dateAppointment: String,
    @SerializedName("tipo")
    var type: String,
    @SerializedName("clienteId")
    var idCustommer: String,
    @SerializedName("descripcionOtro")
    var descriptionOther: String,
    @SerializedName("hora")
    var hora: String
)
