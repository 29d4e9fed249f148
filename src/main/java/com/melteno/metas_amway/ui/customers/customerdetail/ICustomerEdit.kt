/*
 * Declares the view, presenter and model roles of the client edit screen, which has only the
 * update request and its reply.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.clientData

interface ICustomerEdit {
    interface Model{
        fun updateClient(token: String,imc: String,role: String, clientData: clientData)
    }

    /**
     * updateClient is called by the view; responseUpdateClient and error are called by the model.
     */
    interface Presenter{

        fun responseUpdateClient(result: ListClient)

        fun updateClient(token: String,imc: String,role: String, products: clientData)

        fun error(error: Throwable)

    }

    interface View {
        fun showProgress()

        fun hideProgress()

        fun error(error: String?)

        fun responseUpdateClient(response: ListClient)

    }
}
