/*
 * Defines the three roles of a model-view-presenter screen for a personal consumption product
 * list. The view asks the presenter to load a filtered, paged list or to save an inventory
 * discount. The presenter shows progress and forwards the request to the model. The model calls
 * the presenter back with the result or a Throwable, and the presenter turns that into view
 * updates.
 */
package com.melteno.metas_amway.ui.profile.personalconsumption

import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.ListProductUserDTOs
import com.melteno.metas_amway.api.models.ProcessList
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.SizeAndPageListData

interface IPersonalConsumption {

    /**
     * Called from both sides: the view calls the request methods, and the model calls the response
     * and error methods.
     */
    interface Presenter{
        fun responseListPersonalConsumption(result: ProcessList)
        fun error(message: Throwable)
        fun requestListPersonalConsumption(req: RequestProfile, buscador: String, idLinea: String, idCategoria: String, sizeAndPageListData: SizeAndPageListData)
        fun requestSaveDescontInventory(requestProfile: RequestProfile, listProductUserDTOs: ListProductUserDTOs)
        fun responseSaveDescontInventory(result: BaseResponseSales)
    }

    interface Model{
        fun requestListPersonalConsumption(req: RequestProfile, buscador: String, idLinea: String, idCategoria: String, sizeAndPageListData: SizeAndPageListData)
        fun requestSaveDescontInventory(req: RequestProfile, listProductUserDTOs: ListProductUserDTOs)
    }

    interface View{
        fun responseListPersonalConsumption(response: ProcessList)
        fun error(error: String?)
        fun showProgress()
        fun hideProgress()
        fun responseSaveDescontInventory(response: BaseResponseSales)
    }

}
