/*
 * Declares the three roles of the customer detail screen. The view shows progress, errors and
 * results. The presenter turns view requests into model calls and model replies into view updates,
 * and the model performs the network requests and reports back to the presenter.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.ListQuoteClient
import com.melteno.metas_amway.api.models.ListSaleClient
import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.clientData

interface ICustomerDetail {


    /**
     * Each request method returns nothing; its result comes back asynchronously through the
     * matching Presenter response method or Presenter.error.
     */
    interface Model{
        fun updateClient(token: String,imc: String,role: String, clientData: clientData)

        fun requestListSaleByClient(req: RequestFilterCleints, idClient: String)

        fun requestListQuoteClient(req: RequestFilterCleints, idClient: String)

        fun requestRemoveSale(req: RequestFilterCleints, idClient: String, saleId:String)
        fun unsubscribe()
    }

    /**
     * The view calls the request methods; the model calls the response methods and error, on the
     * main thread in CustomerDetailModel.
     */
    interface Presenter{

        fun responseUpdateClient(response: ListClient)

        fun updateClient(token: String,imc: String,role: String, products: clientData)

        fun responseFindSalesByCient(result: ListSaleClient)

        fun requestFindSaleByClient(req: RequestFilterCleints, id: String)

        fun requestFindQuoteByClient(req: RequestFilterCleints, id: String)

        fun error(error: Throwable)

        fun responseFindQuoteByCient(result: ListQuoteClient)

        fun requestRemoveSale(req: RequestFilterCleints, idClient: String, saleId: String)

        fun responseRemeveSale(response: BaseResponse)

        fun unsubscribe()
    }

    interface View {
        fun showProgress()

        fun hideProgress()

        /**
         * The message may be null, since replies pass their message straight through.
         */
        fun error(error: String?)

        fun responseUpdateClient(response: ListClient)

        fun responseFindSalesByCient(response: ListSaleClient)

        fun responseFindQuoteBycliente(response: ListQuoteClient)

        fun responseRemove(response: BaseResponse)

    }

}
