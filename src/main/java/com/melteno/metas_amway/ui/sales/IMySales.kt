/*
 * Declares the contracts for the sales screen. The View shows progress, sales lists, product
 * details, edit results and error strings. The Presenter takes requests and receives the Model's
 * results, and the Model performs the list, detail and edit requests. Errors reach the Presenter
 * as a Throwable but the View as a String?, so the Presenter must turn them into text. Both
 * Presenter and Model declare unsubscribe, so teardown can pass down the same chain.
 */
package com.melteno.metas_amway.ui.sales

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.ListSaleClient
import com.melteno.metas_amway.api.models.RequestInventorySalesEdit
import com.melteno.metas_amway.api.models.RequestListSales
import com.melteno.metas_amway.api.models.ResponseProduct

interface IMySales {
    interface View{
        fun showProgress()
        fun hideProgress()
        fun responseListSales(response: ListSaleClient)
        fun responseDetailProduct(product: ResponseProduct)
        fun error(error: String?)
        fun responseEdit(product: BaseResponse)
    }

    interface Presenter{
        fun requestListSales(req: RequestListSales)
        fun requestDetailProduct(token: String, id: String)
        fun responseDetailProduct(product: ResponseProduct)
        fun responseListSales(response: ListSaleClient)
        fun error(error: Throwable)
        fun responseEdit(product: BaseResponse)
        fun saveEdit(token: String, imc: String, role: String, saveEdit: RequestInventorySalesEdit)
        fun unsubscribe()
    }

    interface Model{
        fun getListSales(req: RequestListSales)
        fun getDetailProduct(token: String, idProduct: String)
        fun salesEdit(token: String, imc: String, rol: String, salesEdit: RequestInventorySalesEdit)
        fun unsubscribe()
    }
}
