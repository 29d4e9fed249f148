/*
 * Sends a goal's new target value to the API built from RetrofitClient, passing the auth token,
 * imc number and role from the RequestProfile as separate arguments. The call runs on an io
 * scheduler, reports on the main thread, and passes the reply or the failure to the presenter.
 */
package com.melteno.metas_amway.ui.goals

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.EditGoalBody
import com.melteno.metas_amway.api.models.RequestProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MenuGoalsModel(private val presenter:IMenuGoals.Presenter):IMenuGoals.Model{

    private val api: API = RetrofitClient.getInstance().create(API::class.java)

    private var composite  = CompositeDisposable()

    override fun editGoal(request:RequestProfile,body:EditGoalBody) {

        composite.add(api.editValueGoal(request.auth,request.imcNumber,request.rol,body).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe({
                presenter.editGoalResponse(it)
            }, {
                presenter.error(it)
            })
        )
    }


}
