/*
 * Declares the reports screen's view, presenter and model contracts. The view asks for section
 * filters, for the child filters of one section id, and for a generated report. The model takes
 * the same three requests. The presenter's response methods and error(Throwable) are shaped to
 * receive their results, and the view gets matching callbacks plus progress and String error
 * hooks.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.reports

import com.melteno.metas_amway.api.models.ReportResponse
import com.melteno.metas_amway.api.models.ReportsFiltersResponse
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.RequestReport

interface IReports {
    interface View {
        fun showProgress()

        fun hideProgress()

        fun error(message: String)

        fun responseGetSectionFilters(response: ReportsFiltersResponse)

        fun responseGetSectionChildrenFilters(response: ReportsFiltersResponse)

        fun responseGenerateReport(response: ReportResponse)

    }

    interface Presenter {
        fun error(message: Throwable)

        fun requestGetSectionFilters(request: RequestProfile)

        fun responseGetSectionFilters(response: ReportsFiltersResponse)

        /**
         * The id is a section's SimpleResponse id, picked by matching its displayed name.
         */
        fun requestGetSectionChildrenFilters(request: RequestProfile, id: String)

        fun responseGetSectionChildrenFilters(response: ReportsFiltersResponse)

        /**
         * RequestProfile carries the auth data, and RequestReport carries the period and section
         * choices.
         */
        fun requestGenerateReport(requestProfile: RequestProfile, requestReport: RequestReport)

        fun responseGenerateReport(response: ReportResponse)

    }

    interface Model {

        fun requestGetSectionFilters(request: RequestProfile)

        fun requestGetSectionChildrenFilters(request: RequestProfile, id: String)

        fun requestGenerateReport(requestProfile: RequestProfile, requestReport: RequestReport)

    }
}
