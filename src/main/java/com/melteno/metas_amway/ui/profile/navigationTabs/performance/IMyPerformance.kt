/*
 * Declares the contracts for the performance screen's View, Presenter and Model, each fetching
 * either the general performance answer or the year/month answer. The Presenter carries both
 * request and response methods, so results can come back through it to the View. Presenter.error
 * takes a Throwable while View.error takes a nullable String, so the failure has to become a
 * message before the View shows it.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance

import com.melteno.metas_amway.api.models.AnswerMyPerformance
import com.melteno.metas_amway.api.models.AnswerMyPerformanceYearMonth
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.RequestProfilemyPerformanceYear

interface IMyPerformance {

    interface View {
        fun responseGetData(response: AnswerMyPerformance)
        fun responseGetDataYear(response: AnswerMyPerformanceYearMonth)
        fun error(error: String?)

        fun getGraphicMyBox()
        fun getGraphicSales()

        fun showProgress()
        fun hideProgress()
    }

    interface Presenter {
        fun requestGetData(request: RequestProfile)
        fun responseGetData(response: AnswerMyPerformance)

        fun requestGetDataYear(request: RequestProfilemyPerformanceYear)
        fun responseGetDataYear(response: AnswerMyPerformanceYearMonth)
        fun error(error: Throwable)
        fun unsubscribe()
    }

    interface Model {
        fun requestGetData(request: RequestProfile)
        fun requestGetDataYear(request: RequestProfilemyPerformanceYear)
        fun unsubscribe()
    }
}
