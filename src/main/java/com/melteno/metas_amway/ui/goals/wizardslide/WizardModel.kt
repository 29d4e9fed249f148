/*
 * Makes the save call for the wizard through an API built from RetrofitClient. The work runs on
 * the io scheduler and the result is delivered on the Android main thread. Success goes to the
 * presenter's responseWizard and any failure goes to its error method, with each subscription kept
 * in a CompositeDisposable.
 */
package com.melteno.metas_amway.ui.goals.wizardslide

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.WizardRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WizardModel(private val presenter: IWizard.Presenter): IWizard.Model {

    private val api = RetrofitClient.instance.create(API::class.java)
    private var composite = CompositeDisposable()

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
                    { response -> presenter.responseWizard(response) },
                    { throwable -> presenter.error(throwable) }
                )
        )
    }

}
