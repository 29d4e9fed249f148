/*
 * Defines the view, model and presenter contracts for loading, filtering and saving clients. The
 * Presenter's request methods mirror the Model's operations, and its response methods mirror the
 * View's callbacks, so a presenter can relay results between the two. Both Presenter and Model
 * expose unsubscribe for ending pending work.
 */
package com.melteno.metas_amway.ui.customers.newclient

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.FilterListClient
import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.RequestListClient
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.api.models.clientSave

interface IAddClients {
    /**
     * Receives results and toggles progress; error takes a nullable String, while Presenter.error
     * takes a Throwable, so a conversion sits in between.
     */
    interface View {
        fun responseListClient(response: ListClient)
        fun responseFilterClient(response: FilterListClient)
        fun responseFilterCleintsIdFilter(response: ListClient)
        fun responseSaveclient(response: BaseResponse)
        fun error(error: String?)
        fun showProgress()
        fun hideProgress()
    }

    interface Model {
        fun getListClients(req: RequestListClient, sizeAndPageListData: SizeAndPageListData)
        fun getListFiltersClients(req: RequestFilterCleints)
        fun requestFilterCleintsIdFilter(req: RequestFilterCleints, id: String)
        fun saveClient(
            token: String,
            imc: String,
            role: String,
            clientSave: clientSave
        )
        fun unsubscribe()
    }

    interface Presenter {
        fun requestListClients(req: RequestListClient, sizeAndPageListData: SizeAndPageListData)
        fun responseListClients(response: ListClient)
        fun requestFilterCleints(req: RequestFilterCleints)
        fun responseFilterClient(result: FilterListClient)
        /**
         * The second argument is the String that Model.requestFilterCleintsIdFilter takes as id,
         * despite its name.
         */
        fun requestFilterCleintsIdFilter(req: RequestFilterCleints, sizeAndPageListData: String)
        fun responseFilterCleintsIdFilter(result: ListClient)
        fun responseSaveClient(response: BaseResponse)
        fun saveClient(token: String,
                       imc: String,
                       role: String,clientSave: clientSave)
        fun error(error: Throwable)

        fun unsubscribe()
    }
}
