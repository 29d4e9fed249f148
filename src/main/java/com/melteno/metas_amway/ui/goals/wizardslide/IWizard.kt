/*
 * Defines the roles in saving the goal wizard: the view starts a save and shows the outcome, the
 * presenter forwards the request and routes results or failures, and the model makes the call.
 */
package com.melteno.metas_amway.ui.goals.wizardslide

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.WizardRequest

interface IWizard {
    interface View{

        fun insertWizard()

        fun success(response: BaseResponse)

        fun error(error: String)
    }

    interface Presenter{

        fun insertWizard(idUser:String,token:String, request: WizardRequest)

        fun responseWizard(response: BaseResponse)

        fun error(error: Throwable)
    }

    interface Model{

        fun insertWizard(idUser: String, token: String, request: WizardRequest)
    }
}
