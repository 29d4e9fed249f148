/*
 * Sends a client's update, sales, quotes and sale-removal requests through the Retrofit API and
 * hands each reply to ICustomerDetail.Presenter. A presenter starts a request, and the model
 * subscribes and keeps the subscription. The reply then returns to the presenter callback named
 * for that request, or to error on failure. Calling unsubscribe disposes pending calls so their
 * replies are not delivered.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.clientData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Every call runs on the io scheduler and delivers its result or error to the presenter on the
 * main thread. Subscriptions gather in one CompositeDisposable that unsubscribe clears.
 */
class CustomerDetailModel(presenter: CustomerDetailPresenter):ICustomerDetail, ICustomerDetail.Model {
    /**
     * Held as the interface, so only the Presenter callbacks are used here even though the
     * constructor takes the concrete presenter.
     */
    private val presenter:ICustomerDetail.Presenter
    private  val api : API
    private var composite:CompositeDisposable
    init {
        // The API service is created once per model from RetrofitClient.getInstance() and reused
        // by every request.
        this.api = RetrofitClient.getInstance().create(API::class.java)
        this.composite = CompositeDisposable()
        this.presenter = presenter
    }

    override fun updateClient(token: String, imc: String, rol: String, clientData: clientData) {
        composite.add(api.updateClient(token, imc, rol, clientData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { client ->   presenter.responseUpdateClient(client) },
                { e -> presenter.error(e) }
            )
        )
    }

    /**
     * The auth, imcNumber and rol fields of req are sent as separate arguments beside the client
     * id; the ListSaleClient reply goes to responseFindSalesByCient.
     */
    override fun requestListSaleByClient(req: RequestFilterCleints, idClient: String) {
        composite.add(api.findSaleByClient(req.auth, req.imcNumber, req.rol, idClient)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { client ->   presenter.responseFindSalesByCient(client) },
                { e -> presenter.error(e) }
            )
        )

    }

    /**
     * Same shape as the sales request, but the reply is a ListQuoteClient and goes to
     * responseFindQuoteByCient.
     */
    override fun requestListQuoteClient(req: RequestFilterCleints, idClient: String) {
        composite.add(api.findQuoteByClient(req.auth, req.imcNumber, req.rol, idClient)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { client ->   presenter.responseFindQuoteByCient(client) },
                { e -> presenter.error(e) }
            )
        )
    }

    /**
     * saleId names the sale to remove for client idClient; the plain BaseResponse reply goes to
     * responseRemeveSale.
     */
    override fun requestRemoveSale(req: RequestFilterCleints, idClient: String, saleId: String ) {
       composite.add(api.removeSale(req.auth, req.imcNumber, req.rol, idClient,saleId)
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(
               {response ->    presenter.responseRemeveSale(response)},
               { e -> presenter.error(e) }
           )
       )
    }


    /**
     * clear disposes every pending call but, unlike dispose, leaves the composite open, so
     * requests made afterwards are still tracked.
     */
    override fun unsubscribe() {
        composite.clear()
    }
}
