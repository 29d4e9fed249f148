/*
 * Runs the goals request on the IO scheduler and delivers the result or the failure to the
 * presenter on the Android main thread. The presenter that builds this model receives both
 * callbacks, and each request's subscription is added to a composite.
 */
package com.melteno.metas_amway.ui.community.seegoals

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.letShareGoals

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SeeGoalsModel (private val presenter: ISeeGoals.Presenter) : ISeeGoals.Model {

    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    private var composite = CompositeDisposable()

    override fun requestListGoalsXUser(req: RequestCommunity, letShareGoals: letShareGoals) {
        // The call sends the auth value from req together with the id and compartirMeta fields of
        // letShareGoals.
        composite.add(
                api.listGoalsUser (req.auth, letShareGoals.id, letShareGoals.compartirMeta)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe (
                                {
                                    presenter.responseListGoalsXUser (it)
                                },
                                {
                                    presenter.error (it)
                                }
                        )
        )
    }

}
