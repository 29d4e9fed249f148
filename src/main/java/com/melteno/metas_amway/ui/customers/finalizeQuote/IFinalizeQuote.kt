/*
 * Declares the contracts for the three roles of the quote-finalizing screen and the calls between
 * them. View actions go to Presenter, which forwards them to Model. Model reports back through
 * Presenter's response and error methods, which in turn drive View. The regular and express flows
 * have parallel methods at each layer.
 */
package com.melteno.metas_amway.ui.customers.finalizeQuote

import com.melteno.metas_amway.api.models.BaseResponsePDF
import com.melteno.metas_amway.api.models.BaseResponsequot
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.api.models.RequestPDFQuote
import com.melteno.metas_amway.api.models.RequestQuoteExpress
import com.melteno.metas_amway.api.models.RequestSalesFacture
import com.melteno.metas_amway.api.models.basicInfoClientQuot

import java.util.ArrayList

/**
 * The outer interface has no members of its own. It only groups the three nested contracts.
 */
interface IFinalizeQuote {
    interface Model{
        fun callServiceQuot(reqSalQuot: RequestSalesFacture ,reqInfoquote: basicInfoClientQuot)
        fun callservicePDF(reqFactQuote: RequestPDFQuote, idQuot: String)
        fun callserviceQuotExpress(requestQuoteExpress: RequestQuoteExpress ,reqInfoquote: basicInfoClientQuot)
        fun callservicePDFExpress(reqFactQuote: RequestPDFQuote, idQuot: String)
        /**
         * Cancels every request still pending in the model.
         */
        fun unsubscribe()
    }
    interface View{
        fun showProgress()
        fun responsequote(response: BaseResponsequot)
        fun responsePDF(response: BaseResponsePDF)
        fun hideProgress()
        /**
         * The message is nullable, because it may come from a response's message or from a
         * converted throwable.
         */
        fun error(error: String?)
        fun updateDetailQuote(listFinalSale: ArrayList<Process>)
        fun responsequoteExpress(response: BaseResponsequot)
        fun responsePDFExpress(response: BaseResponsePDF)
    }
    interface Presenter{
        fun callServiceProcessQuote(reqQuot: RequestSalesFacture ,reqInfoClientQuot: basicInfoClientQuot)
        fun responseSaveFacture(response: BaseResponsequot)
        fun callservicePDF(reqSalFact: RequestPDFQuote, idQuot: String)
        fun responsePDF(response: BaseResponsePDF)
        /**
         * This is the single failure path shared by all four requests.
         */
        fun error(error: Throwable)
        fun callserviceQuoteExpress(reqQuot: RequestQuoteExpress ,reqInfoClientQuot: basicInfoClientQuot)
        fun callservicePDFExpress(reqSalFact: RequestPDFQuote, idQuot: String)
        fun responsePDFExpress(response: BaseResponsePDF)
        fun responseSaveFactureExpress(response: BaseResponsequot)
        fun unsubscribe()
    }
}
