/*
 * Drives the sales-process screen. Each request shows progress and hands a paged request to a
 * model built with this presenter as its callback. Every result or failure callback hides progress
 * before reaching the view. On the paths that check it, a response code of 2000 or more goes to
 * the view as an error carrying its message.
 */
package com.melteno.metas_amway.ui.customers.processales

import com.melteno.metas_amway.api.models.ProcessList
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.RequestProcess
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.utils.UtilViews

class ProcessSalePresenter(v:IProcessSales.View):IProcessSales.Presenter {
    private var view = v
    private val model:IProcessSales.Model = ProcessSalesModel(this)

    override fun requestListProcesSales(req: RequestProcess, sizeAndPageListData: SizeAndPageListData) {
        view.showProgress()
        model.requestListProcesSales(req, sizeAndPageListData)
    }

    /**
     * Passes the response on without checking its code.
     */
    override fun responseListProcess(response: ProcessList) {
        view.hideProgress()
        view.responseProcesSales(response)

    }

    override fun requestListProcess(req: ProcessList) {
        view.hideProgress()
        // A code of 2000 shows req.message as an error, while 1999 hands the list to the view.
        if (req.code >= 2000){
            view.error(req.message)
        }else{
            view.responseProcesSales(req)
        }
    }

    override fun error(error: Throwable) {
        view.hideProgress()
        // UtilViews.validateResponse turns the failure into display text.
        view.error(UtilViews.validateResponse(error))
    }

    override fun requestListInventory(req: RequestListInventory, sizeAndPageListData: SizeAndPageListData) {
        view.showProgress()
        model.getListInventory(req,sizeAndPageListData)
    }

    override fun responseListInventory(response: ProcessList) {
        view.hideProgress()
        if (response.code >= 2000){
            view.error(response.message)
        }else{
            view.responseListInventory(response)
        }
    }

}
