/*
 * Sends goal-progress save, edit and delete requests through the API built from RetrofitClient and
 * hands each result back to the presenter given at construction. Each request runs on an io
 * scheduler and delivers its result on the Android main thread, and its subscription is kept in
 * one CompositeDisposable. A success goes to saveProgressResponse, responseEdit or response,
 * depending on the call, and any failure goes to error.
 */
package com.melteno.metas_amway.ui.goals

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.WizardProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Credentials

class GoalsModel(private val presenter:IGoals.Presenter ):IGoals.Model{


    val basic = Credentials.basic("CLIENT_ID","CLIENT_SECRET")


    private val api: API = RetrofitClient.getInstance().create(API::class.java)

    /**
     * Holds the subscriptions of all three calls, so one instance is shared by save, edit and
     * delete.
     */
    private var composite  = CompositeDisposable()

    override fun saveProgress(idUser:String,
                              token:String,
                              typeGoal:String,
        wizardProgress: WizardProgress
    ) {
        composite.add(api.
            wizardSaveProgress(typeGoal,idUser,token,wizardProgress).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe({
                presenter.saveProgressResponse(it)
            }, {
                presenter.error(it)
            })
        )

    }

    override fun editProgress(idGoalAdvance: String, token: String, progress: WizardProgress) {

        // The API takes progress before token here, the reverse of this method's own parameter
        // order.
        composite.add(api.editGoal(idGoalAdvance,progress,token).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe({
                presenter.responseEdit(it)
            }, {
                presenter.error(it)
            })
        )
    }

    override fun deleteProgress(idGoalAdvance: String, token: String) {
        composite.add(api.deleteGoal(idGoalAdvance,token).
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe({
            presenter.response(it)
        }, {
            presenter.error(it)
        })
        )
    }


}
