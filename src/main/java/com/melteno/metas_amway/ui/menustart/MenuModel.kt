/*
 * Performs the start-menu network calls through a Retrofit API client, each as an RxJava stream
 * subscribed on the IO scheduler and observed on the Android main thread. Every subscription is
 * added to one shared CompositeDisposable. Each result or error goes to the presenter passed in
 * the constructor, so callbacks arrive on the main thread, where the presenter may touch views.
 * Logout is the exception, because its success only writes a log entry.
 */
package com.melteno.metas_amway.ui.menustart

import android.util.Log
import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestListGoalYearMonth
import com.melteno.metas_amway.api.models.WizardRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class MenuModel(private val presenter: IMenu.Presenter) : IMenu.Model {

    /**
     * Built once per model from the shared RetrofitClient instance, and every request below goes
     * through it.
     */
    private val api = RetrofitClient.getInstance().create(API::class.java)
    /**
     * Collects every subscription made by this model so they can be disposed of together.
     */
    private var composite: CompositeDisposable = CompositeDisposable()


    override fun getGoals(
        token: String,
        code: String,
        role: String
    ) {
        composite.add(
            api.wizardGoals(token, code,role)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        presenter.responseGoals(response)

                    },
                    { error ->
                        presenter.error(error)
                    }
                )

        )
    }

    override fun logout(accessToken: String) {
        composite.add(
            api.logout(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: ResponseBody? ->
                        Log.wtf("Response - User", response.toString())
                    },
                    { error ->
                        presenter.error(error)
                    }
                )

        )
    }

    override fun insertWizard(
        idUser: String,
        token: String,
        request: WizardRequest
    ) {
        composite.add(
            api.wizardSave(idUser, token, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        presenter.responseWizard(response)

                    },
                    { error ->
                        presenter.error(error)
                    }
                )

        )
    }

    override fun requestListGoal(request: RequestListGoalYearMonth) {
        composite.add(
            api.listGoals(request.auth, request.imcNumber,request.rol,request.year,request.month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        presenter.responselistGoal(response)

                    },
                    { error ->
                        presenter.error(error)
                    }
                )

        )
    }
}
