/*
 * Declares the inventory screen as three roles. The View asks the Presenter for data, and the
 * Presenter shows progress and forwards the request to the Model. The Model then calls back the
 * Presenter's response or error methods, which update the View. Each request method pairs with a
 * response method on the same subject, so list, categories, lines and save each make one round
 * trip.
 */
package com.melteno.metas_amway.ui.inventory.myinventory

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.InventoryList
import com.melteno.metas_amway.api.models.RequestInventorySaveAndEdit
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.ResponseCategory
import com.melteno.metas_amway.api.models.ResponseLine
import com.melteno.metas_amway.api.models.SizeAndPageListData

interface IMyInventory {

    /**
     * These methods return nothing, so results arrive only through the Presenter callbacks.
     */
    interface Model {
        fun getListInventory(
            req: RequestListInventory,
            sizeAndPageListData: SizeAndPageListData

        )

        fun getCategories(
            token: String,
            imc: String,
            role: String
        )

        fun getLines(
            token: String,
            imc: String,
            role: String,
            idcategory: String,

            )

        fun editInventory(
            token: String,
            imc: String,
            rol: String,
            inventorySave: RequestInventorySaveAndEdit
        )
    }

    interface View {
        fun responseListInventory(response: InventoryList)
        fun showProgress()
        fun hideProgress()
        /**
         * Takes text rather than a Throwable, so the Presenter must turn a failure into a message
         * first.
         */
        fun error(error: String?)
        fun responseCategories(responseCategory: ResponseCategory)
        fun responseLines(responseLines: ResponseLine)
        fun responseSaveInventory(response: BaseResponse)

    }

    interface Presenter {
        fun responseListInventory(response: InventoryList)
        fun requestListInventory(req: RequestListInventory,
                                 sizeAndPageListData: SizeAndPageListData)
        /**
         * Receives the raw failure from any of the four Model calls.
         */
        fun error(error: Throwable)
        fun responseCategories(responseCategory: ResponseCategory)
        fun requestCategories(token: String, imc: String, role: String)
        fun requestLines(token: String, imc: String, role: String, idcategory: String)
        fun responseLines(responseLine: ResponseLine)
        fun responseSaveInventory(response: BaseResponse)
        fun saveandEditInventory(
            token: String,
            imc: String,
            rol: String,
            inventorySave: RequestInventorySaveAndEdit
        )


    }
}
