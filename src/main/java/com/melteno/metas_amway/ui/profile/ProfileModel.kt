/*
 * Fetches a profile over the network for the profile presenter. The API proxy is built once per
 * model from the shared Retrofit client. Each request runs on an IO thread, and its result is
 * delivered back to the presenter on the Android main thread.
 */
package com.melteno.metas_amway.ui.profile

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestProfile

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProfileModel(private val presenter: IProfile.Presenter): IProfile.Model {

    private val api: API
    private var composite: CompositeDisposable

    init {
        api = RetrofitClient.instance.create(API::class.java)
        composite = CompositeDisposable()
    }
    override fun requestFindProfile(requestProfile: RequestProfile) {
        // The subscription is held in the composite, and each call ends in exactly one presenter
        // callback: responseFindProfile on success or error on any failure.
        composite.add(
            api.findProfile(requestProfile.auth, requestProfile.imcNumber, requestProfile.rol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> presenter.responseFindProfile(response) },
                    { error -> presenter.error(error) }
                )
        )
    }
}
