/*
 * Fetches performance data from the API on an IO thread and hands each result or error back to the
 * presenter on the Android main thread. Every request's subscription goes into one shared
 * CompositeDisposable, and unsubscribe clears it so pending callbacks stop reaching the presenter.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.RequestProfilemyPerformanceYear

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PerformanceModel (private val presenter: IMyPerformance.Presenter):
    IMyPerformance.Model{

    private val api = RetrofitClient.getInstance ().create(API::class.java)
    /**
     * Holds every subscription so they can be disposed together; unsubscribe clears them when the
     * screen goes.
     */
    private var composite = CompositeDisposable ()

    /**
     * The request's auth, imcNumber and rol go to the API as separate arguments; success goes to
     * responseGetData, and any failure goes to error.
     */
    override fun requestGetData(request: RequestProfile) {
        composite.add(api.myPerformance (request.auth,
            request.imcNumber,request.rol)
            .subscribeOn(Schedulers.io ())
            .observeOn (AndroidSchedulers.mainThread ())
            .subscribe ({performance ->
                presenter.responseGetData (performance)
            },{e ->
                presenter.error (e)
            }))
    }

    /**
     * This follows the same flow as requestGetData but also sends year and month, and success goes
     * to responseGetDataYear.
     */
    override fun requestGetDataYear(request: RequestProfilemyPerformanceYear) {
        composite.add (api.myPerformanceData (request.auth,
            request.imcNumber,request.rol, request.year,
            request.month)
            .subscribeOn(Schedulers.io ())
            .observeOn (AndroidSchedulers.mainThread ())
            .subscribe ({month ->
                presenter.responseGetDataYear (month)
            },{e ->
                presenter.error (e)
            }))
    }

    /**
     * clear, unlike dispose, leaves the composite usable, so requests added afterwards still run.
     */
    override fun unsubscribe() {
        composite.clear()
    }
}
