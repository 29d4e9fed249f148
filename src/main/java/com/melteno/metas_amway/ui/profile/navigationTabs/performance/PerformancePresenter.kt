/*
 * Sits between the view and PerformanceModel. Each request shows progress and starts a model call,
 * and each response or error hides progress before reporting. Answers with code 2000 or higher go
 * to view.error with their message, and all others pass on to the view.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance

import com.melteno.metas_amway.api.models.AnswerMyPerformance
import com.melteno.metas_amway.api.models.AnswerMyPerformanceYearMonth
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.RequestProfilemyPerformanceYear
import com.melteno.metas_amway.utils.UtilViews

class PerformancePresenter(private var view: IMyPerformance.View) :
    IMyPerformance.Presenter {

    /**
     * The model keeps this presenter and calls back responseGetData, responseGetDataYear or error
     * when its request finishes.
     */
    private val model: IMyPerformance.Model = PerformanceModel (this)

    override fun error(error: Throwable) {
        view.hideProgress ()
        view.error (UtilViews.validateResponse (error))
    }

    override fun requestGetData(request: RequestProfile) {
        view.showProgress ()
        model.requestGetData(request)
    }

    override fun responseGetData(response: AnswerMyPerformance) {
        view.hideProgress ()
        // Response codes from 2000 up carry an error message
        if(response.code >= 2000){
            view.error (response.message)
        }else{
            view.responseGetData (response)
        }
    }

    override fun requestGetDataYear(request: RequestProfilemyPerformanceYear) {
        view.showProgress ()
        model.requestGetDataYear (request)
    }

    override fun responseGetDataYear(response: AnswerMyPerformanceYearMonth) {
        view.hideProgress ()
        // This uses the same threshold as responseGetData: code 2001 shows response.message, while
        // code 200 passes the response on.
        if(response.code >= 2000){
            view.error (response.message)
        }else{
            view.responseGetDataYear (response)
        }
    }

    /**
     * Clears the model's pending requests, so no later callback updates the view.
     */
    override fun unsubscribe() {
        model.unsubscribe()
    }
}
