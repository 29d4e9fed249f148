/*
 * Drives the customer detail screen: each request method shows progress and passes the call to a
 * CustomerDetailModel it creates for itself, and each response method hides progress and routes
 * the reply to the view. A reply whose code is 2000 or more is shown as an error with its message,
 * and anything lower reaches the matching view callback. Failures of the call itself arrive
 * through error. Progress is shown once per request and hidden once per reply or failure.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import android.util.Log

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.ListQuoteClient
import com.melteno.metas_amway.api.models.ListSaleClient
import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.utils.UtilViews

class CustomerDetailPresenter(view: ICustomerDetail.View) : ICustomerDetail.Presenter {

    private var view: ICustomerDetail.View
    private val model: ICustomerDetail.Model

    init {
        this.view = view
        this.model = CustomerDetailModel(this)
    }


    /**
     * Example: code 2001 sends response.message to view.error; code 200 passes the whole list to
     * view.responseFindSalesByCient.
     */
    override fun responseFindSalesByCient(response: ListSaleClient) {
        view.hideProgress()
        if (response.code >= 2000){
            view.error(response.message)
        }else{
            view.responseFindSalesByCient(response)
        }

    }

    /**
     * The catch covers only exceptions thrown while starting the call; failures of the network
     * call itself arrive later through error.
     */
    override fun requestFindSaleByClient(req: RequestFilterCleints, idClient: String) {
        try {
            view.showProgress()
            model.requestListSaleByClient(req,idClient)
        }catch (e:Exception){
            Log.wtf("CustomerDetailPresenter",e.message)
        }
    }

    override fun requestFindQuoteByClient(req: RequestFilterCleints, idClient: String) {
        try {
            view.showProgress()
            model.requestListQuoteClient(req,idClient)
        }catch (e:Exception){
            Log.wtf("CustomerDetailPresenter",e.message)
        }
    }

    override fun responseFindQuoteByCient(response: ListQuoteClient) {
        view.hideProgress()
        if (response.code >= 2000){
            view.error(response.message)
        }else{
            view.responseFindQuoteBycliente(response)
        }
    }

    /**
     * Unlike the other requests this call is not wrapped in try, so an exception thrown while
     * starting it propagates to the caller.
     */
    override fun updateClient(token: String, imc: String, role: String, products: clientData) {
        view.showProgress()
        model.updateClient(token, imc,role, products)
    }

    override fun responseUpdateClient(response: ListClient) {
        view.hideProgress()
        if (response.code >= 2000){
            view.error(response.message)
        }else{
            view.responseUpdateClient(response)
        }
    }

    /**
     * The view gets the text UtilViews.validateResponse builds from the throwable rather than the
     * throwable itself.
     */
    override fun error(error: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

    override fun requestRemoveSale(req: RequestFilterCleints, idClient: String, saleId: String) {
        try {
            view.showProgress()
            model.requestRemoveSale(req,idClient,saleId)
        }catch (e:Exception){
            Log.wtf("CustomerDetailPresenter",e.message)
        }
    }

    /**
     * A BaseResponse carries no list, so on success the view receives only the code and message
     * for the removal.
     */
    override fun responseRemeveSale(response: BaseResponse) {
        view.hideProgress()
        if (response.code >= 2000){
            view.error(response.message)
        }else{
            view.responseRemove(response)
        }
    }

    override fun unsubscribe() {
        model.unsubscribe()
    }
}
