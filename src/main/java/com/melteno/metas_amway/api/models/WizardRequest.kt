/*
 * Request body that sends WizardSaveType entries under the "listWizard" key.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName

data class WizardRequest(
    @SerializedName("listWizard")
    var wizardRequest: List<WizardSaveType>
)
