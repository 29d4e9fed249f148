/*
 * Declares the view, model and presenter contracts for loading the pending list. The presenter
 * takes a BaseRequest to start the load and then receives either a ListPending response or a
 * Throwable.
 */
package com.melteno.metas_amway.ui.sales.listpending

import com.melteno.metas_amway.api.models.BaseRequest
import com.melteno.metas_amway.api.models.ListPending

interface IMListPending {
    interface View {
        fun responseListPending(response: ListPending)
        fun error(error: String)
        fun showProgress()
        fun hideProgress()
    }

    interface Model {
        fun getListPending(req: BaseRequest)
    }

    interface Presenter {
        fun requestListPending(req: BaseRequest)
        fun responseListPending(response: ListPending)
        fun error(error: Throwable)
    }
}
