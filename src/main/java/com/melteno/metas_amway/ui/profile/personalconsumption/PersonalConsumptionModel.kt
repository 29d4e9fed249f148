/*
 * Runs the screen's two network calls through the API interface built from RetrofitClient. Each
 * call is an Rx stream subscribed on the io scheduler and observed on the Android main thread.
 * Each success value goes to the matching presenter response method, and each failure goes to
 * presenter.error, so the presenter and view are only reached on the main thread. The
 * subscriptions are collected in one CompositeDisposable.
 */
package com.melteno.metas_amway.ui.profile.personalconsumption

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.ListProductUserDTOs
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.SizeAndPageListData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PersonalConsumptionModel (
        private val presenter: IPersonalConsumption.Presenter
): IPersonalConsumption.Model{

    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    private var composite = CompositeDisposable()

    override fun requestListPersonalConsumption(req: RequestProfile, buscador: String, idLinea: String, idCategoria: String, sizeAndPageListData: SizeAndPageListData) {
        // Auth, imcNumber and rol come from the profile request; buscador, idLinea and idCategoria
        // are passed as given, and paging sends size and then page.
        composite.add(
                api.ProductPersonalConsumption(req.auth, req.imcNumber, req.rol, buscador, idLinea, idCategoria, sizeAndPageListData.size, sizeAndPageListData.page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    presenter.responseListPersonalConsumption(it)
                                },
                                {
                                    presenter.error(it)
                                }
                        )
        )
    }

    override fun requestSaveDescontInventory(req: RequestProfile, listProductUserDTOs: ListProductUserDTOs) {
        // The whole ListProductUserDTOs object is sent in one call, along with the same three
        // profile fields.
        composite.add(
                api.SaveDescontInventory(req.auth, req.imcNumber, req.rol, listProductUserDTOs)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    presenter.responseSaveDescontInventory(it)
                                },
                                {
                                    presenter.error(it)
                                }
                        )
        )
    }

}
