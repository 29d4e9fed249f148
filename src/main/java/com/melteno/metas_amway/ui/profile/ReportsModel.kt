/*
 * Performs the three report calls for a reports presenter: top-level section filters, the child
 * filters of one section, and report generation. Each call sends the auth, imcNumber and rol of a
 * RequestProfile and runs on an IO thread. The outcome is delivered on the Android main thread,
 * with success going to the matching presenter response method and any failure to the shared
 * presenter.error. Subscriptions are collected in one CompositeDisposable created with the model.
 */
package com.melteno.metas_amway.ui.profile

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.RequestReport
import com.melteno.metas_amway.ui.profile.navigationTabs.reports.IReports

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ReportsModel(private val presenter: IReports.Presenter): IReports.Model {

    private val api: API
    private var composite: CompositeDisposable

    init {
        api = RetrofitClient.instance.create(API::class.java)
        composite = CompositeDisposable()
    }
    override fun requestGetSectionFilters(request: RequestProfile) {
        composite.add(
            api.listReportsSectionFilters(request.auth, request.imcNumber, request.rol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> presenter.responseGetSectionFilters(response) },
                    { error -> presenter.error(error) }
                )
        )
    }

    /**
     * The id picks the section whose children are listed and is sent after the three credential
     * values.
     */
    override fun requestGetSectionChildrenFilters(request: RequestProfile, id: String) {
        composite.add(
            api.listReportsSectionChildrenFilters(request.auth, request.imcNumber, request.rol, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> presenter.responseGetSectionChildrenFilters(response) },
                    { error -> presenter.error(error) }
                )
        )
    }

    override fun requestGenerateReport(
        requestProfile: RequestProfile,
        requestReport: RequestReport
    ) {
        // The RequestReport is sent as the fourth argument after the same three credentials, and
        // its result goes to responseGenerateReport.
        composite.add(
            api.generateReport(
                requestProfile.auth,
                requestProfile.imcNumber,
                requestProfile.rol,
                requestReport
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> presenter.responseGenerateReport(response) },
                    { error -> presenter.error(error) }
                )
        )
    }
}
