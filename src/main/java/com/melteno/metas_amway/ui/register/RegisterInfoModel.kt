/*
 * Makes the three registration network calls and returns each result to the presenter it was
 * given. Each call builds an Rx chain that runs on the IO scheduler, delivers on the Android main
 * thread and adds its subscription to one CompositeDisposable. A success goes to the presenter's
 * matching response method, and every failure goes to presenter.error.
 */
package com.melteno.metas_amway.ui.register

import android.util.Log

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.Departament
import com.melteno.metas_amway.api.models.RegisterModel
import com.melteno.metas_amway.api.models.RegisterModelResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RegisterInfoModel(private val presenter: IRegister.Presenter):IRegister.Model {
    /**
     * The API proxy is created once per model from the shared Retrofit client and is reused by all
     * three calls.
     */
    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    /**
     * Holds every subscription this model makes; disposing it would cancel calls still in flight
     * and drop their callbacks.
     */
    private var composite: CompositeDisposable = CompositeDisposable()

    override fun getDepartaments(countryId: String) {
        Log.wtf("SERVICE", "START")
        // subscribeOn keeps the request off the UI thread, and observeOn hands the result back on
        // the main thread so the presenter and view can update the UI directly.
        composite.add(
            api.getDepartaments(countryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({departament: Departament ->
                    presenter.getDepartamentsResponse(departament)
                },
                    {error: Throwable ->
                        presenter.error(error)
                    }))
    }
    override fun getCities(departamentId: String) {
        Log.wtf("SERVICE", "START")
        composite.add(
                api.getCities(departamentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({departament: Departament ->
                            presenter.getCitiesResponse(departament)
                        },
                                {error: Throwable ->
                                    presenter.error(error)
                                }))
    }


    override fun createRegister(registerModel: RegisterModel) {
        Log.wtf("SERVICE", "START")
        // registerModel.code is sent as its own argument as well as inside the body.
        composite.add(
                api.register(registerModel.code,registerModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({registerModelResponse: RegisterModelResponse ->
                            presenter.responseRegister(registerModelResponse)
                        },
                                {error: Throwable ->
                                    presenter.error(error)
                                }))
    }

}
