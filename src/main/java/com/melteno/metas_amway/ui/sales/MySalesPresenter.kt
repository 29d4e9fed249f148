/*
 * Mediates between the sales screen and MySalesModel for three request and response pairs: the
 * sales list, a product's detail and saving an edited sale. Each request shows progress and then
 * starts the model call. Each response hides progress and then sends codes of 2000 or more to
 * view.error, and any other code to the matching view method. Network failures from any of the
 * three calls end in the one error method, and unsubscribe passes through to the model.
 */
package com.melteno.metas_amway.ui.sales

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.ListSaleClient
import com.melteno.metas_amway.api.models.RequestInventorySalesEdit
import com.melteno.metas_amway.api.models.RequestListSales
import com.melteno.metas_amway.api.models.ResponseProduct
import com.melteno.metas_amway.utils.UtilViews

class MySalesPresenter(view: IMySales.View): IMySales.Presenter {
    private var view: IMySales.View = view
    /**
     * Passing this lets the model report results back through the response methods below.
     */
    private val model: IMySales.Model = MySalesModel(this)

    override fun requestListSales(req: RequestListSales) {
        view.showProgress()
        model.getListSales(req)
    }

    override fun responseListSales(response: ListSaleClient) {
        view.hideProgress()
        // response codes from 2000 upwards signal an error
        if (response.code >= 2000){
            view.error(response.message)
        }else{
            view.responseListSales(response)
        }
    }

    override fun requestDetailProduct(token: String, id: String) {
        view.showProgress()
        model.getDetailProduct(token,id)
    }

    override fun responseDetailProduct(product: ResponseProduct) {
        view.hideProgress()
        // Uses the same 2000 threshold as the list response, so a product that the server rejected
        // never reaches responseDetailProduct.
        if (product.code >= 2000){
            view.error(product.message)
        }else{
            view.responseDetailProduct(product)
        }
    }

    override fun saveEdit(
        token: String,
        imc: String,
        role: String,
        saveEdit: RequestInventorySalesEdit
    ) {
        view.showProgress()
        // The role argument is handed on unchanged as the model's rol parameter.
        model.salesEdit(token, imc, role, saveEdit)
    }

    override fun responseEdit(response: BaseResponse) {
        view.hideProgress()
        if (response.code >= 2000){
            view.error(response.message)
        }else{
            view.responseEdit(response)
        }
    }

    /**
     * Shared by all three calls, so any failure clears the progress indicator whichever request
     * started it.
     */
    override fun error(error: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

    /**
     * Must be called when the view goes away; otherwise model callbacks can still reach this
     * presenter and its view.
     */
    override fun unsubscribe() {
        model.unsubscribe()
    }
}
