/*
 * Runs the sales, product-detail and sale-edit calls off the main thread and hands each result to
 * the presenter. Every call follows the same chain: it subscribes on the IO scheduler, delivers on
 * the Android main thread, and sends success to the matching presenter callback and any failure to
 * presenter.error. Each subscription goes into one shared CompositeDisposable, so unsubscribe
 * cancels all outstanding calls at once.
 */
package com.melteno.metas_amway.ui.sales

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestInventorySalesEdit
import com.melteno.metas_amway.api.models.RequestListSales

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MySalesModel(private val presenter: IMySales.Presenter): IMySales.Model {
    /**
     * One API proxy per model, built from the shared Retrofit client instance.
     */
    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    /**
     * Holds every pending request until unsubscribe clears it, so callbacks no longer reach the
     * presenter after the screen is gone.
     */
    private var composite: CompositeDisposable = CompositeDisposable()

    override fun getListSales(req: RequestListSales) {
        // Delivering on the main thread lets the presenter update views directly from the
        // callback.
        composite.add(
            api.getMySales(req.auth,req.imcNumber,req.rol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {presenter.responseListSales(it)},
                    {presenter.error(it)}
                )
        )
    }

    override fun getDetailProduct(token: String, idProduct: String) {
        composite.add(
            api.getDetailProduct(token,idProduct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {presenter.responseDetailProduct(it)},
                    {presenter.error(it)}
                )
        )
    }

    override fun salesEdit(
        token: String,
        imc: String,
        rol: String,
        salesEdit: RequestInventorySalesEdit
    ) {
        // The edited sale goes out together with the token, IMC number and role; a successful
        // reply arrives as responseEdit.
        composite.add(
            api.Edit(token,imc,rol,salesEdit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {presenter.responseEdit(it)},
                    {presenter.error(it)}
                )
        )
    }


    override fun unsubscribe() {
        // clear() disposes every held call but leaves the composite usable, so later requests can
        // still be added; dispose() would make it discard them instead.
        composite.clear()
    }
}
