/*
 * Links the View to the Model. Each request shows progress and then starts the Model call. Each
 * response hides progress and then decides between success and error by the response code.
 * Transport failures go through UtilViews.validateResponse to produce the message shown. The
 * Presenter builds its own Model in its constructor.
 */
package com.melteno.metas_amway.ui.customers.processInvoice

import com.melteno.metas_amway.api.models.BaseResponseIdSale
import com.melteno.metas_amway.api.models.BaseResponsePDF
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.RequestSalesFacture
import com.melteno.metas_amway.api.models.RequestSalesPDF
import com.melteno.metas_amway.api.models.basicInfoClient
import com.melteno.metas_amway.utils.UtilViews

class ProcessInvoicePresenter(private var view:IProcessInvoice.View) : IProcessInvoice.Presenter {

    /**
     * Passing this during construction works because the Model only stores the reference and does
     * not call back until a request finishes.
     */
    private val  model: IProcessInvoice.Model = ProcessInvoiceModel(this)

    override fun error(error: Throwable) {
        // Hides progress first, so a failure never leaves the spinner showing.
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

    override fun callServiceEventSales(reqSalFact: RequestSalesFacture, reqInfoClient: basicInfoClient) {
        view.showProgress()
        model.callServiceEventSales(reqSalFact, reqInfoClient)
    }
    override fun callserviceSendEmail(reqSalFact: RequestSalesFacture, id: String) {
        view.showProgress()
        model.callserviceSendEmail(reqSalFact, id)
    }

    override fun callservicePDF(reqSalFact: RequestSalesPDF, idSales: String) {
        view.showProgress()
        model.callservicePDF(reqSalFact, idSales)
    }

    override fun responseSaveFacture(response: BaseResponseIdSale) {
        view.hideProgress()
        // A code of 2000 or more counts as a failure and only the message is shown. For example,
        // 1999 reaches the view as a result, while 2000 shows an error.
        if(response.code>=2000){
            view.error(response.message)
        }else{
            view.responseSaveFacture(response)
        }
    }

    override fun responseEmail(response: BaseResponseSales) {
        view.hideProgress()
        // Uses the same 2000 threshold as the save response.
        if(response.code>=2000){
            view.error(response.message)
        }else{
            view.responseEmail(response)
        }
    }

    override fun responsePDF(response: BaseResponsePDF) {
        view.hideProgress()
        // Uses the same 2000 threshold, so only responses below it reach responsePDF.
        if(response.code>=2000){
            view.error(response.message)
        }else{
            view.responsePDF(response)
        }
    }

    override fun unsubscribe() {
        // Should be called when the screen goes away, so that late results do not reach a View
        // that is gone.
        model.unsubscribe()
    }
}
