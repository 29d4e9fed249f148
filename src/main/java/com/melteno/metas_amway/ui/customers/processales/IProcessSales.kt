/*
 * Declares the contract for listing sales processes and inventory pages: the presenter forwards
 * paged requests to the model, and the model reports results back through presenter callbacks,
 * which the presenter turns into view calls.
 */
package com.melteno.metas_amway.ui.customers.processales

import com.melteno.metas_amway.api.models.ProcessList
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.RequestProcess
import com.melteno.metas_amway.api.models.SizeAndPageListData

interface IProcessSales {

    interface Model{
        fun requestListProcesSales(req: RequestProcess, sizeAndPageListData: SizeAndPageListData)
        fun getListInventory(req: RequestListInventory, sizeAndPageListData: SizeAndPageListData)
    }

    /**
     * The view receives results, progress toggles and error text that may be null.
     */
    interface View{
        fun responseProcesSales(response: ProcessList)
        fun responseListInventory(response: ProcessList)
        fun showProgress()
        fun hideProgress()
        fun error(error:String?)

    }

    interface Presenter{
        fun requestListProcesSales(req: RequestProcess, sizeAndPageListData: SizeAndPageListData)
        fun responseListProcess(response: ProcessList)
        fun requestListProcess(req: ProcessList)
        fun requestListInventory(req: RequestListInventory, sizeAndPageListData: SizeAndPageListData)
        fun responseListInventory(response: ProcessList)
        fun error(error: Throwable)

    }
}
