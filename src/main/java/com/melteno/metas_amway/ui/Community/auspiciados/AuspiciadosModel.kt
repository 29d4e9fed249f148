/*
 * Makes the screen's two network calls through a Retrofit API and hands each result back to the
 * presenter. Each call subscribes on an IO thread and delivers on the Android main thread, so
 * presenter callbacks may touch views. All subscriptions are collected in one CompositeDisposable.
 */
package com.melteno.metas_amway.ui.community.auspiciados

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.RequestSolicitud

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AuspiciadosModel (private val presenter: IAuspiciados.Presenter): IAuspiciados.Model {

    private var api: API                    = RetrofitClient.getInstance().create(API::class.java)
    private val composite                   = CompositeDisposable()

    override fun requestAuspiciado(req: RequestCommunity) {
        // The RequestCommunity is split into auth, IMC number, role and search value as separate
        // arguments.
        composite.add(api.getListAuspiciados(req.auth, req.imcNumber,req.rol, req.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                community ->
                presenter.responseAuspiciados(community)

            }, {
                // Any error in the stream is routed to presenter.error, so it does not go
                // unhandled.
                error ->
                presenter.error(error)
            })
        )
    }

    override fun requestSolicitud(requestCommunity: RequestCommunity, requestSolicitud: RequestSolicitud) {
        // The search value is not sent here. The RequestSolicitud is passed as a whole object
        // after the three credential fields.
        composite.add(api.sendSolicitud(requestCommunity.auth, requestCommunity.imcNumber, requestCommunity.rol, requestSolicitud)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                    community ->
                presenter.responseSolicitud(community)

            }, {
                    error ->
                presenter.error(error)
            })
        )
    }

}
