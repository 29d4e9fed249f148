/*
 * Sits between the quote screen and FinalizeQuoteModel. Each call method first shows the view's
 * progress indicator and then delegates to the model. The model answers on the main thread through
 * one of the response methods or through error, and every one of those hides progress first. A
 * response whose code is 2000 or more is treated as a failure and its message goes to view.error.
 * Lower codes go to the matching view method.
 */
package com.melteno.metas_amway.ui.customers.finalizeQuote

import com.melteno.metas_amway.api.models.BaseResponsePDF
import com.melteno.metas_amway.api.models.BaseResponsequot
import com.melteno.metas_amway.api.models.RequestPDFQuote
import com.melteno.metas_amway.api.models.RequestQuoteExpress
import com.melteno.metas_amway.api.models.RequestSalesFacture
import com.melteno.metas_amway.api.models.basicInfoClientQuot
import com.melteno.metas_amway.utils.UtilViews

class FinalizeQuotePresenter(private var view: IFinalizeQuote.View): IFinalizeQuote.Presenter {

    /**
     * The model is built with this presenter as its callback target, so the two objects refer to
     * each other. unsubscribe is the way to drop its pending requests.
     */
    private val model: IFinalizeQuote.Model = FinalizeQuoteModel(this )

    override fun callServiceProcessQuote(reqQuot: RequestSalesFacture ,reqInfoClientQuot: basicInfoClientQuot) {
        view.showProgress()
        model.callServiceQuot(reqQuot,reqInfoClientQuot)
    }

    override fun callservicePDF(reqSalFact: RequestPDFQuote, idQuot: String) {
        view.showProgress()
        model.callservicePDF( reqSalFact, idQuot )
    }

    override fun responsePDF(response: BaseResponsePDF) {
        view.hideProgress()
        // For example, code 2000 or 2001 sends the message to view.error, while 1999 or 200
        // reaches view.responsePDF. The same threshold is used in all four response methods.
        if( response.code >= 2000 ){
            view.error( response.message )
        }else
            view.responsePDF( response )
    }

    override fun callserviceQuoteExpress(reqQuot: RequestQuoteExpress ,reqInfoClientQuot: basicInfoClientQuot) {
        view.showProgress()
        model.callserviceQuotExpress( reqQuot,reqInfoClientQuot )
    }

    override fun callservicePDFExpress(reqSalFact: RequestPDFQuote, idQuot: String) {
        view.showProgress()
        model.callservicePDFExpress( reqSalFact, idQuot )
    }

    override fun responsePDFExpress(response: BaseResponsePDF) {
        view.hideProgress()
        if( response.code >= 2000 ){
            view.error( response.message )
        }else
            view.responsePDFExpress( response )
    }

    override fun responseSaveFactureExpress(response: BaseResponsequot) {
        view.hideProgress()
        if( response.code >= 2000 ){
            view.error( response.message )
        }else
            view.responsequoteExpress( response )
    }

    /**
     * Any failure from the four requests lands here. UtilViews.validateResponse turns the
     * throwable into a message for the view.
     */
    override fun error(error: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

    override fun responseSaveFacture(response: BaseResponsequot) {
        view.hideProgress()
        if( response.code >= 2000 ){
            view.error( response.message )
        }else
            view.responsequote( response )
    }


    override fun unsubscribe() {
        model.unsubscribe()
    }
}
