/*
 * Runs the network calls behind the quote-finalizing screen and hands each outcome back to the
 * presenter. Each of the four call methods builds an RxJava request from the API interface, runs
 * it on the io scheduler, switches to the Android main thread, and sends success to a presenter
 * callback for that call and failure to the shared error callback. Every subscription is added to
 * one CompositeDisposable, so unsubscribe cancels whatever is still pending.
 */
package com.melteno.metas_amway.ui.customers.finalizeQuote

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestPDFQuote
import com.melteno.metas_amway.api.models.RequestQuoteExpress
import com.melteno.metas_amway.api.models.RequestSalesFacture
import com.melteno.metas_amway.api.models.basicInfoClientQuot

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FinalizeQuoteModel(presenter: FinalizeQuotePresenter): IFinalizeQuote, IFinalizeQuote.Model {

    private val presenter: IFinalizeQuote.Presenter = presenter
    private val api = RetrofitClient.getInstance().create(API::class.java)
    /**
     * Holds every pending subscription. unsubscribe uses clear rather than dispose, so the
     * container can still accept later calls.
     */
    private var composite: CompositeDisposable = CompositeDisposable()

    override fun callServiceQuot(reqSalQuot: RequestSalesFacture ,reqInfoquote: basicInfoClientQuot) {
        // The auth, imcNumber and rol fields of the request go to the API as separate arguments,
        // ahead of reqInfoquote.
        composite.add(api.generateQuot( reqSalQuot.auth, reqSalQuot.imcNumber, reqSalQuot.rol, reqInfoquote )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responsequot ->  presenter.responseSaveFacture( responsequot ) },
                { throwable -> presenter.error( throwable ) }))
    }

    override fun callservicePDF(reqFactQuote: RequestPDFQuote, idQuot: String) {
        composite.add(api.getGenerarPDFQuot( reqFactQuote.auth, reqFactQuote.imcNumber, reqFactQuote.rol, idQuot )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pdf ->  presenter.responsePDF( pdf ) },
                { throwable -> presenter.error( throwable ) }))
    }

    /**
     * Takes the same three credential fields as callServiceQuot, but reads them from a
     * RequestQuoteExpress and calls generateQuotExpress.
     */
    override fun callserviceQuotExpress(requestQuoteExpress: RequestQuoteExpress ,reqInfoquote: basicInfoClientQuot) {
        composite.add(api.generateQuotExpress( requestQuoteExpress.auth, requestQuoteExpress.imcNumber, requestQuoteExpress.rol, reqInfoquote )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responsequot ->  presenter.responseSaveFactureExpress( responsequot ) },
                { throwable -> presenter.error( throwable ) }))
    }

    /**
     * Calls the same endpoint as callservicePDF. Only the presenter callback differs, so the
     * result reaches responsePDFExpress.
     */
    override fun callservicePDFExpress(reqFactQuote: RequestPDFQuote, idQuot: String) {
        composite.add(api.getGenerarPDFQuot( reqFactQuote.auth, reqFactQuote.imcNumber, reqFactQuote.rol, idQuot )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pdf ->  presenter.responsePDFExpress( pdf ) },
                { throwable -> presenter.error( throwable ) }))
    }


    override fun unsubscribe() {
        composite.clear()
    }
}
