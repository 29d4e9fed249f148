/*
 * Sits between the view and DetailReportModel: it forwards the view's requests to the model and
 * passes download responses and errors back to the view. It builds its own model and hands itself
 * in as the model's callback.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.reports.detail

class DetailReportPresenter(private var view: IDetailReport.View) : IDetailReport.Presenter{

    private val model: IDetailReport.Model = DetailReportModel(this)

    override fun error(message:String) {
        view.error(message)
    }

    override fun requestDownloadReport() {
        model.requestDownloadReport()
    }

    override fun responseDownloadReport() {
        view.responseDownloadReport()
    }

    override fun requestSendReport() {
        model.requestSendReport()
    }

    override fun responseSendReport() {

    }

}
