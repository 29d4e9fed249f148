/*
 * Defines the Model-View-Presenter contract for the start menu. The View asks the Presenter, and
 * the Presenter forwards the request to the Model. The Model reports results or failures back
 * through Presenter callbacks, and the Presenter turns these into View calls.
 */
package com.melteno.metas_amway.ui.menustart

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.NewWizardResponse
import com.melteno.metas_amway.api.models.RequestListGoalYearMonth
import com.melteno.metas_amway.api.models.Type
import com.melteno.metas_amway.api.models.WizardRequest
import com.melteno.metas_amway.api.models.WizardResponse

interface IMenu {

    interface Model{
        fun logout(accessToken: String)
        fun insertWizard(idUser: String, token: String, request: WizardRequest)
        fun getGoals(accessToken:String, code:String, role:String)
        fun requestListGoal(request: RequestListGoalYearMonth)
    }

    interface Presenter{
        fun logout(accessToken: String)
        /**
         * Receives any failed network call from the Model, while the View receives only a string
         * through its own error method.
         */
        fun error(error: Throwable)
        fun insertWizard(idUser: String, token: String, request: WizardRequest)
        fun responseWizard(response: BaseResponse)
        fun getGoals(accessToken:String, code:String, role:String)
        fun responseGoals(wizardResponse: WizardResponse)
        fun responselistGoal(wizardResponse: NewWizardResponse)
        fun requestlistGoal(request: RequestListGoalYearMonth)
    }

    interface View{
        fun logout(accessToken: String)
        fun error(error: String)
        fun successwizard(response: BaseResponse)
        fun insertWizard(wizardOld:Type)
        fun responseGoals(wizard: WizardResponse)
        fun responseListGoal(wizard: NewWizardResponse)
        /**
         * These calls bracket a pending request, and requestlistGoal is where the presenter calls
         * showProgress.
         */
        fun showProgress()
        fun hideProgress()

    }
}
