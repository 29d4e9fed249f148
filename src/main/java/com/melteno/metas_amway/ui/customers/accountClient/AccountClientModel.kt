/*
 * Performs the save-appointment network call: the request's auth, imc number and role go to
 * API.saveAppointment together with the body. The call runs on an IO thread, and its result or
 * failure is delivered on the Android main thread to the presenter passed in. Each call's
 * subscription is added to the single CompositeDisposable.
 */
package com.melteno.metas_amway.ui.customers.accountClient

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.SchedulceAppointment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AccountClientModel(private val presenter: IAccountClient.Presenter) : IAccountClient,
        IAccountClient.Model {

    /**
     * The API proxy is built once per model from the shared RetrofitClient instance.
     */
    private val api = RetrofitClient.getInstance().create(API::class.java)
    private var composite: CompositeDisposable = CompositeDisposable()

    override fun requestSaveAppointment(
        request: RequestFilterCleints,
        body: SchedulceAppointment
    ) {
        composite.add(
            api.saveAppointment(request.auth, request.imcNumber, request.rol,
                body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    presenter.responseSaveAppointment(success)
                }, { er -> presenter.error(er) })
        )
    }
}
