/*
 * Mediates between the reports view and a ReportsModel it creates for itself. Each request method
 * shows progress and then calls the model. Each response method hides progress and sends the body
 * to the view, or sends its message to view.error when the code is 2000 or higher. Failures from
 * all three calls share one error path.
 */
package com.melteno.metas_amway.ui.profile

import com.melteno.metas_amway.api.models.ReportResponse
import com.melteno.metas_amway.api.models.ReportsFiltersResponse
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.RequestReport
import com.melteno.metas_amway.ui.profile.navigationTabs.reports.IReports
import com.melteno.metas_amway.utils.UtilViews

class ReportsPresenter(private var view: IReports.View): IReports.Presenter {

    private val model: IReports.Model

    init {
        model = ReportsModel(this)
    }

    override fun error(message: Throwable) {
        view.hideProgress()
        // Whatever string validateResponse returns, empty or not, is passed straight to the view.
        view.error(UtilViews.validateResponse(message))
    }

    override fun requestGetSectionFilters(request: RequestProfile) {
        view.showProgress()
        model.requestGetSectionFilters(request)
    }

    override fun responseGetSectionFilters(response: ReportsFiltersResponse) {
        view.hideProgress()
        // For example, code 2000 shows response.message as an error, while code 0 or 1999 passes
        // the filters on to the view.
        if (response.code >= 2000) {
            view.error(response.message)
        } else {
            view.responseGetSectionFilters(response)
        }
    }

    override fun requestGenerateReport(requestProfile: RequestProfile,
        requestReport: RequestReport) {
        view.showProgress()
        model.requestGenerateReport(requestProfile, requestReport)
    }

    override fun responseGenerateReport(response: ReportResponse) {
        view.hideProgress()
        if (response.code >= 2000) {
            view.error(response.message)
        } else {
            view.responseGenerateReport(response)
        }
    }

    override fun requestGetSectionChildrenFilters(request: RequestProfile, id: String) {
        view.showProgress()
        model.requestGetSectionChildrenFilters(request, id)
    }

    /**
     * The child filters use the same 2000 threshold but go to their own view method.
     */
    override fun responseGetSectionChildrenFilters(response: ReportsFiltersResponse) {
        view.hideProgress()
        if (response.code >= 2000) {
            view.error(response.message)
        } else {
            view.responseGetSectionChildrenFilters(response)
        }
    }
}
