/*
 * Defines the contract between the inventory screen's View, Presenter and Model. The View asks the
 * Presenter for data, the Presenter forwards the request to the Model, and the Model calls back
 * into the Presenter's matching response or error method, which passes the result on to the View.
 * Each request method has a paired response method, and all requests share one error path.
 */
package com.melteno.metas_amway.ui.inventory.newinventory

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.InventoryList
import com.melteno.metas_amway.api.models.RequestInventorySaveAndEdit
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.ResponseCategory
import com.melteno.metas_amway.api.models.ResponseLine
import com.melteno.metas_amway.api.models.SizeAndPageListData

interface IListInventory {
    interface Model {
        /**
         * Nothing is returned; the result arrives later through Presenter.responseListInventory or
         * Presenter.error.
         */
        fun getListInventory(req: RequestListInventory, sizeAndPageListData: SizeAndPageListData)
        fun getCategories(token: String, imc: String, role: String)
        fun getLines(token: String, imc: String, role: String,idcategory: String)
        fun saveInventory(token: String, imc: String, role: String, inventorySave: RequestInventorySaveAndEdit)
    }

    interface Presenter {
        fun responseListInventory(response: InventoryList)
        fun requestListInventory(req: RequestListInventory, sizeAndPageListData: SizeAndPageListData)
        fun responseCategories(responseCategory: ResponseCategory)
        fun responseLines(responseLine: ResponseLine)
        fun requestCategories(token: String, imc: String, role: String)
        fun requestLines(token: String, imc: String, role: String, idcategory: String)
        /**
         * Receives the raw Throwable from a failed Model call, while the View's error takes a
         * nullable message that has already been converted.
         */
        fun error(error: Throwable)
        fun saveInventory(token: String, imc: String, role: String, inventorySave: RequestInventorySaveAndEdit)
        fun responseSaveInventory(response: BaseResponse)
    }

    interface View {
        fun responseListInventory(response: InventoryList)
        fun responseCategories(responseCategory: ResponseCategory)
        fun responseLines(responseLines: ResponseLine)
        fun showProgress()
        fun hideProgress()
        fun error(error: String?)
        fun responseSaveInventory(response: BaseResponse)
    }
}
