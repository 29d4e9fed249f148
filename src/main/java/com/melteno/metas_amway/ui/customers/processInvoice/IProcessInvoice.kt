/*
 * Defines the contract between the three parts of the invoice screen. The View starts an action
 * through the Presenter, and the Presenter passes it to the Model. The Model makes the network
 * call and hands the result or failure back to the Presenter's response and error methods. The
 * Presenter then shows or hides progress on the View and passes the result or an error message to
 * it.
 */
package com.melteno.metas_amway.ui.customers.processInvoice

import com.melteno.metas_amway.api.models.BaseResponseIdSale
import com.melteno.metas_amway.api.models.BaseResponsePDF
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.api.models.RequestSalesFacture
import com.melteno.metas_amway.api.models.RequestSalesPDF
import com.melteno.metas_amway.api.models.basicInfoClient

import java.math.BigDecimal

interface IProcessInvoice{
    /**
     * Implemented by the screen. Every method except the two converters is called by the Presenter
     * after a request starts or finishes.
     */
    interface View{
        fun responseSaveFacture(response: BaseResponseIdSale)
        fun responseEmail(response: BaseResponseSales)
        fun responsePDF(response: BaseResponsePDF)
        fun onBackDetailCustomer()
        fun showDialogConfirmation(text:String)
        fun converStringBigDecimal(text: String) : BigDecimal
        fun updateDetailFacture(listFinalSale: ArrayList<Process>)
        fun showProgress()
        fun error(error: String?)
        fun hideProgress()
        fun isValidEmail(target: CharSequence): Boolean
    }

    /**
     * The Presenter implements the response methods so the Model can deliver results to them, and
     * the call methods so the View can start requests.
     */
    interface Presenter {
        fun responseSaveFacture(response: BaseResponseIdSale)
        fun responsePDF(response: BaseResponsePDF)
        fun responseEmail(response: BaseResponseSales)
        fun callServiceEventSales(reqSalFact: RequestSalesFacture, reqInfoClient: basicInfoClient)
        fun error(error: Throwable)
        fun callserviceSendEmail(reqSalFact: RequestSalesFacture, id:String)
        fun callservicePDF(reqSalFact: RequestSalesPDF, idSales:String)
        fun unsubscribe()
    }

    /**
     * Each call method starts one asynchronous request, and unsubscribe cancels any that have not
     * finished yet.
     */
    interface Model{
        fun callServiceEventSales(reqSalFact: RequestSalesFacture, reqInfoClient: basicInfoClient)
        fun callserviceSendEmail(reqSalFact: RequestSalesFacture, id:String)
        fun callservicePDF(reqSalFact: RequestSalesPDF, idSale:String)
        fun unsubscribe()
    }
}
