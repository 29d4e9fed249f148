/*
 * Sits between the start-menu view and a MenuModel that it creates with itself as the callback. It
 * forwards requests to the model and checks each response's code before choosing a view method.
 * Any response whose code is 2000 or higher goes to view.error with its message, and lower codes
 * go to the matching success method.
 */
package com.melteno.metas_amway.ui.menustart

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.NewWizardResponse
import com.melteno.metas_amway.api.models.RequestListGoalYearMonth
import com.melteno.metas_amway.api.models.WizardRequest
import com.melteno.metas_amway.api.models.WizardResponse
import com.melteno.metas_amway.utils.UtilViews

class MenuPresenter(private var view: IMenu.View) : IMenu.Presenter {

    private val model: IMenu.Model =
        MenuModel(this)

    override fun logout(accessToken: String) {
        model.logout(accessToken)
    }

    /**
     * Turns the Throwable into a message string with UtilViews.validateResponse, so the view only
     * deals with text.
     */
    override fun error(err: Throwable) {
        view.error(UtilViews.validateResponse(err))
    }


    override fun insertWizard(
        idUser: String,
        token: String,
        request: WizardRequest
    ) {
        model.insertWizard(idUser, token, request)
    }

    override fun responseWizard(response: BaseResponse) {
        // For example, code 2001 shows response.message as an error, while code 200 reaches
        // successwizard.
        if (response.code >=2000){
            view.error(response.message)
        }else{
            view.successwizard(response)
        }
    }

    override fun getGoals(
        token: String,
        code: String,
        role: String
    ) {
        model.getGoals(token, code,role)
    }

    override fun responseGoals(wizard: WizardResponse) {
        if (wizard.code >= 2000) {
            view.error(wizard.message)
        }else{
            view.responseGoals(wizard)
        }
    }

    override fun responselistGoal(wizardResponse: NewWizardResponse) {
        if (wizardResponse.code >= 2000) {
            view.error(wizardResponse.message)
        }else{
            view.responseListGoal(wizardResponse)
        }
    }

    override fun requestlistGoal(request: RequestListGoalYearMonth) {
        // Progress is shown before the request starts, so the indicator is up while the call runs.
        view.showProgress()
        model.requestListGoal(request)
    }


}
