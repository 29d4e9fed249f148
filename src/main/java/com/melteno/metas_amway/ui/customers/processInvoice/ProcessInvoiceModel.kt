/*
 * Turns the three API requests into RxJava streams that run on the IO scheduler and deliver on the
 * Android main thread. Every success goes to the matching Presenter response method, and every
 * failure goes to presenter.error. All subscriptions are kept in one CompositeDisposable, so
 * unsubscribe cancels whatever is still pending and the Presenter receives nothing afterwards.
 */
package com.melteno.metas_amway.ui.customers.processInvoice

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestSalesFacture
import com.melteno.metas_amway.api.models.RequestSalesPDF
import com.melteno.metas_amway.api.models.basicInfoClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Takes the concrete Presenter but stores it only as the interface, so only the Presenter contract
 * is used here.
 */
class ProcessInvoiceModel(presenter : ProcessInvoicePresenter) : IProcessInvoice, IProcessInvoice.Model {

    private val presenter: IProcessInvoice.Presenter = presenter
    /**
     * Built once per Model, from the client that RetrofitClient.getInstance returns.
     */
    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    /**
     * Collects every in-flight request. After clear it can still accept new ones.
     */
    private var composite = CompositeDisposable()

    // ***************************** INICIO EVENTOS EN OBSERVABLE ***********************//

    override fun callServiceEventSales(reqSalFact: RequestSalesFacture, reqInfoClient: basicInfoClient) {

        // Authentication, IMC number and role come from the request object. The client info is
        // sent as the body of the call.
        composite.add(api.saveFactureInvoce(reqSalFact.auth, reqSalFact.imcNumber, reqSalFact.rol, reqInfoClient)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { sale -> presenter.responseSaveFacture(sale)},
                        { error->  presenter.error(error)}
                ))
    }

    override fun callserviceSendEmail(reqSalFact: RequestSalesFacture, id: String) {

        // The id passed in is the one the caller holds for this sale, and it is forwarded
        // unchanged.
        composite.add(api.getBillEmail(reqSalFact.auth, reqSalFact.imcNumber, reqSalFact.rol, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { sales -> presenter.responseEmail(sales) },
                        { error-> presenter.error(error)}
                ))
    }

    override fun callservicePDF(reqSalFact: RequestSalesPDF, idSales: String) {

        // Works the same way as the email call, but uses RequestSalesPDF and a sale id.
        composite.add(api.getGenerarPDF(reqSalFact.auth, reqSalFact.imcNumber, reqSalFact.rol, idSales)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { pdf -> presenter.responsePDF(pdf) },
                        {error -> presenter.error(error)}
                ))
    }

    // ***************************** FIN EVENTOS EN OBSERVABLE ***********************//

    override fun unsubscribe() {
        // Disposes the pending subscriptions without closing the container, so later calls still
        // work.
        composite.clear()
    }
}
