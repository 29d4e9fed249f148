/*
 * Fetches the healthy-behavior data for the current user and passes either the result or the
 * failure to the presenter. The call runs on the IO scheduler and its callbacks run on the main
 * thread. The subscription is kept in a CompositeDisposable.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.HealthyBehaviorResponse
import com.melteno.metas_amway.api.models.RequestProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BehaviorsModel(private val presenter: IBehaviors.Presenter):IBehaviors.Model {

    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    private var composite = CompositeDisposable()

    override fun requestFindHealhtyBehavior(requestProfile: RequestProfile) {
        // Sends the auth value, IMC number and role from the request as separate arguments. The
        // presenter receives exactly one response or error callback.
        composite.add(
            api.gethealthybehavior(requestProfile.auth,requestProfile.imcNumber,requestProfile.rol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: HealthyBehaviorResponse -> presenter.responseFindHealhtyBehavior(response) },
                    { error: Throwable -> presenter.error(error) }
                )
        )
    }

}
