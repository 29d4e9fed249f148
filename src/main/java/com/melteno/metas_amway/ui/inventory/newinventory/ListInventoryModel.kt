/*
 * Performs the network calls for the inventory screen. Each method starts one API call on the
 * RxJava io scheduler, delivers the outcome on the Android main thread and hands it to the
 * presenter given to the constructor. All four methods follow the same pipeline and add their
 * subscription to one shared CompositeDisposable. Callers get nothing back directly; they learn
 * the outcome only through the presenter's response or error callbacks, which run on the main
 * thread so they can update views.
 */
package com.melteno.metas_amway.ui.inventory.newinventory

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestInventorySaveAndEdit
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.SizeAndPageListData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ListInventoryModel(private val presenter: IListInventory.Presenter) :
    IListInventory.Model {

    /**
     * Built once per model from the instance that RetrofitClient.getInstance returns.
     */
    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    /**
     * Collects the subscription started by each request method.
     */
    private var composite: CompositeDisposable = CompositeDisposable()

    /**
     * Spreads the request object and the paging data into the positional arguments of
     * inventorylist, with page before size at the end.
     */
    override fun getListInventory(req: RequestListInventory, sizeAndPage: SizeAndPageListData) {
        composite.add(
            api.inventorylist(
                req.auth,
                req.imcNumber,
                req.rol,
                req.valor,
                req.line,
                req.category,
                sizeAndPage.page,
                sizeAndPage.size
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list->
                        presenter.responseListInventory(list)
                    },
                    {
                        // Any failure in the call or its mapping reaches the presenter as the raw
                        // Throwable.
                        presenter.error(it)
                    }
                )
        )
    }

    override fun getCategories(token: String, imc: String, rol: String) {
        composite.add(
            api.getCategories(token, imc, rol)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cat->
                        presenter.responseCategories(cat)
                    },
                    {
                        presenter.error(it)
                    }
                )
        )
    }

    /**
     * Uses the same pipeline as getCategories, with the chosen category id passed as a fourth
     * argument.
     */
    override fun getLines(token: String, imc: String, rol: String, idcategory: String) {
        composite.add(
            api.getLines(token, imc, rol,idcategory)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { line->
                        presenter.responseLines(line)
                    },
                    {
                        presenter.error(it)
                    }
                )
        )
    }

    /**
     * Sends the save-or-edit body as given; the reply's code is checked by the presenter, not
     * here.
     */
    override fun saveInventory(
        token: String,
        imc: String,
        rol: String,
        requestInventorySaveAndEdit: RequestInventorySaveAndEdit
    ) {
        composite.add(
            api.inventorySave(token, imc, rol, requestInventorySaveAndEdit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { r->
                        presenter.responseSaveInventory(r)
                    },
                    {
                        presenter.error(it)
                    }
                )
        )
    }

}
