/*
 * Defines the contract for the report detail screen: the view sends requests to the presenter, the
 * presenter forwards them to the model, and results come back through the response and error
 * callbacks.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.reports.detail

interface IDetailReport {

    interface View {
        fun error(message:String)
        fun showProgress()
        fun hideProgress()
        fun responseDownloadReport()
        fun responseSendReport()
    }

    interface Presenter {
        fun error(message:String)
        fun requestDownloadReport()
        fun responseDownloadReport()
        fun requestSendReport()
        fun responseSendReport()
    }

    interface Model {
        fun requestDownloadReport()
        fun requestSendReport()
    }
}
