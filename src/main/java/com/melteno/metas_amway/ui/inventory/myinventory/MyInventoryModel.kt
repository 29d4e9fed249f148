/*
 * Sends each inventory request through the API service built from RetrofitClient and reports the
 * outcome to the presenter given in the constructor. Every call takes the same path. The request
 * runs on the RxJava io scheduler and its result is observed on the Android main thread. Success
 * goes to the matching presenter response method, and any failure goes to presenter.error. All
 * subscriptions are added to one CompositeDisposable held by the instance.
 */
package com.melteno.metas_amway.ui.inventory.myinventory

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestInventorySaveAndEdit
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.SizeAndPageListData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyInventoryModel(private val presenter: IMyInventory.Presenter) : IMyInventory.Model {

    /**
     * Created once per model, so all four calls share one service instance.
     */
    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    private var composite: CompositeDisposable = CompositeDisposable()


    /**
     * The paging values go last, page before size, after the request's filter fields.
     */
    override fun getListInventory(req: RequestListInventory, sizeAndPage: SizeAndPageListData) {
        composite.add(
            api.getMyInventory(
                req.auth,
                req.imcNumber,
                req.rol,
                req.valor,
                req.line,
                req.category, sizeAndPage.page, sizeAndPage.size
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    presenter.responseListInventory(list)
                }, { error ->
                    presenter.error(error)
                })
        )
    }

    override fun getCategories(
        token: String,
        imc: String,
        role: String
    ) {
        // Categories need no id, while getLines below also sends the chosen category id.
        composite.add(
            api.getCategories(token, imc, role)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ category ->
                    presenter.responseCategories(category)

                }, { error ->
                    presenter.error(error)

                }))

    }

    override fun getLines(token: String, imc: String, role: String, idcategory: String) {
        composite.add(api.getLines(
            token,
            imc,
            role,
            idcategory
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ line ->
                presenter.responseLines(line)

            }, { error ->
                presenter.error(error)
            }))

    }

    override fun editInventory(
        token: String,
        imc: String,
        rol: String,

        inventorySave: RequestInventorySaveAndEdit
    ) {
        // Any reply, whatever its code, goes to responseSaveInventory; only failures of the stream
        // reach error.
        composite.add(
            api.inventorySaveAEdit(token, imc, rol, inventorySave)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    presenter.responseSaveInventory(response)
                }, { error ->
                    presenter.error(error)
                })

        )
    }
}
