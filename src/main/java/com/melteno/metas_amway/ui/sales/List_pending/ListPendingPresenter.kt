/*
 * Connects the pending-list view to its model and routes the single answer back to the view. A
 * request shows progress and then asks the model; whichever callback the model makes next, a
 * response or a failure, hides progress before the view is told.
 */
package com.melteno.metas_amway.ui.sales.List_pending

import com.melteno.metas_amway.api.models.BaseRequest
import com.melteno.metas_amway.api.models.ListPending
import com.melteno.metas_amway.ui.List_pendiing.MyListPendingModel
import com.melteno.metas_amway.ui.sales.listpending.IMListPending
import com.melteno.metas_amway.utils.UtilViews

class ListPendingPresenter(view: IMListPending.View):IMListPending.Presenter {
    private var view: IMListPending.View = view
    /**
     * Built with this presenter so the model can call responseListPending or error on it when its
     * call finishes.
     */
    private val model: IMListPending.Model = MyListPendingModel(this)

    override fun requestListPending(req: BaseRequest) {
        view.showProgress()
        model.getListPending(req)
    }

    override fun responseListPending(response: ListPending) {
        view.hideProgress()
        // response codes from 2000 upwards signal an error
        if (response.code >= 2000){
            view.error(response.message)
        }else{
            view.responseListPending(response)
        }
    }

    override fun error(error: Throwable) {
        view.hideProgress()
        // Turns the Throwable into a message through UtilViews.validateResponse, so the view
        // receives text in the same form as the server-side error branch above.
        view.error(UtilViews.validateResponse(error))
    }
}
