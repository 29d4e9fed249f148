/*
 * Answers each request at once by calling the matching response on the presenter that created it;
 * the Retrofit API instance is built when the model is constructed.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.reports.detail

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient

class DetailReportModel(private val presenter: IDetailReport.Presenter) : IDetailReport.Model {

    private val api: API = RetrofitClient.instance.create(API::class.java)

    override fun requestDownloadReport() {
        presenter.responseDownloadReport()
    }

    override fun requestSendReport() {
        presenter.responseSendReport()
    }

}
