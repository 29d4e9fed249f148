/*
 * Runs the client edit screen: updateClient shows progress and starts the update in its own
 * CustomerEditModel, and the reply or failure hides progress and reaches the view.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.utils.UtilViews

class CustomerEditPresenter(view: ICustomerEdit.View):ICustomerEdit.Presenter {

    private var view: ICustomerEdit.View
    private val model: ICustomerEdit.Model

    init {
        this.view = view
        this.model = CustomerEditModel(this)
    }

    override fun updateClient(token: String, imc: String, role: String, products: clientData) {
        view.showProgress()
        model.updateClient(token, imc,role, products)
    }

    override fun error(error: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

    /**
     * A code of 2000 or more, such as 2001, shows response.message as an error; lower codes pass
     * the reply to view.responseUpdateClient.
     */
    override fun responseUpdateClient(response: ListClient) {
        view.hideProgress()
        if (response.code >= 2000){
            view.error(response.message)
        }else{
            view.responseUpdateClient(response)
        }
    }
}
