/*
 * Sits between the view and a WizardModel that it creates itself, forwarding save requests down
 * and turning results into view calls.
 */
package com.melteno.metas_amway.ui.goals.wizardslide

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.WizardRequest
import com.melteno.metas_amway.utils.UtilViews

class WizardPresenter (private var view: IWizard.View): IWizard.Presenter{

    private val model: IWizard.Model = WizardModel(this)


    override fun insertWizard(
        idUser: String,
        token: String,
        request: WizardRequest
    ) {
        model.insertWizard(idUser,token,request)
    }

    override fun responseWizard(response: BaseResponse) {
        // Codes of 2000 or more count as failure even when a response arrives, so 2001 shows its
        // message as an error while 200 goes to success.
        if (response.code >= 2000) view.error(response.message) else view.success(response)
    }

    override fun error(error: Throwable) {
        view.error(UtilViews.validateResponse(error))
    }
}
