/*
 * Sits between the add-client view and the model. Each request method shows progress and then asks
 * the model to fetch or save. The model calls back into the matching response method, which hides
 * progress. It then sends the result to view.error when the code is 2000 or more, or otherwise to
 * the view's matching handler. Network or other Throwable failures go through error, which turns
 * them into a message with UtilViews.validateResponse.
 */
package com.melteno.metas_amway.ui.customers.newclient

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.FilterListClient
import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.RequestListClient
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.api.models.clientSave
import com.melteno.metas_amway.utils.UtilViews

class AddClientPresenter(view: IAddClients.View): IAddClients.Presenter {

    private var view: IAddClients.View = view

    /**
     * Each presenter builds its own model and passes itself in, so the two are paired one to one.
     */
    private val model: IAddClients.Model = AddClientModel(this)

    override fun saveClient(token: String, imc: String, role: String, save: clientSave) {
        view.showProgress()
        model.saveClient(token, imc, role, save)
    }

    /**
     * Hides progress before reporting, so a failed request does not leave the spinner showing.
     */
    override fun error(error: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

    override fun requestListClients(req: RequestListClient, sizeAndPageListData: SizeAndPageListData) {
        // The try catches exceptions thrown synchronously by the model, such as a null name or
        // lastName, and routes them to error, which also hides the progress it just showed.
        try {
            view.showProgress()
            model.getListClients(req, sizeAndPageListData)
        }catch (e: Exception){
            error(e)
        }
    }

    override fun responseSaveClient(response: BaseResponse) {
        view.hideProgress()
        // Codes of 2000 and above count as failures: code 2001 shows response.message as an error,
        // while 1999 goes to responseSaveclient.
        if (response.code>= 2000){
            // Only this path swallows an exception thrown by view.error; the other response
            // methods let it propagate.
            try {
                view.error(response.message)
            }catch (e: Exception){}
        }else{
            view.responseSaveclient(response)
        }
    }

    override fun responseListClients(response: ListClient) {
        view.hideProgress()
        if (response.code>=2000){
            view.error(response.message)
        }else{
            view.responseListClient(response)
        }
    }

    /**
     * Unlike requestListClients, there is no try here, so a synchronous exception from the model
     * propagates to the caller.
     */
    override fun requestFilterCleints(req: RequestFilterCleints) {
        view.showProgress()
        model.getListFiltersClients(req)
    }

    override fun responseFilterClient(response: FilterListClient) {
        view.hideProgress()
        if (response.code>=2000){
            view.error(response.message)
        }else{
            view.responseFilterClient(response)
        }
    }

    override fun requestFilterCleintsIdFilter(req: RequestFilterCleints, id: String) {
        view.showProgress()
        model.requestFilterCleintsIdFilter(req, id)
    }

    override fun responseFilterCleintsIdFilter(response: ListClient) {
        view.hideProgress()
        if (response.code>=2000){
            view.error(response.message)
        }else{
            view.responseFilterCleintsIdFilter(response)
        }
    }

    /**
     * Forwards to the model so that pending requests stop calling back into this presenter.
     */
    override fun unsubscribe() {
        model.unsubscribe()
    }
}
