/*
 * Sits between the inventory view and MyInventoryModel. Request methods show progress and start
 * the matching model call. Response methods hide progress, and the list, category and line replies
 * are judged by their code field, where 2000 and above means failure and shows the message instead
 * of the data. The model is built with this presenter, so its callbacks come back here.
 */
package com.melteno.metas_amway.ui.inventory.myinventory

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.InventoryList
import com.melteno.metas_amway.api.models.RequestInventorySaveAndEdit
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.ResponseCategory
import com.melteno.metas_amway.api.models.ResponseLine
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.utils.UtilViews

class MyInventoryPresenter(view: IMyInventory.View) : IMyInventory.Presenter {

    private var view: IMyInventory.View = view
    /**
     * Initialized after view, so the model's callbacks always find the view already set.
     */
    private val model: IMyInventory.Model = MyInventoryModel(this)

    override fun requestListInventory(
        req: RequestListInventory,
        sizeAndPageListData: SizeAndPageListData
    ) {
        view.showProgress()
        model.getListInventory(req,sizeAndPageListData)
    }

    override fun responseListInventory(response: InventoryList) {
        view.hideProgress()

        // A code of 2000 or more shows the reply's message instead; for example, 2001 goes to
        // view.error, while 200 lists the items.
        if (response.code >= 2000) {
            view.error(response.message)
        } else {
            // Keeps the loaded quantity in oldCant before the adapter starts changing cant.
            response.payload.inventory.forEach { inventory ->  inventory.oldCant = inventory.cant }
            view.responseListInventory(response)
        }
    }

    override fun error(error: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

    override fun responseCategories(responseCategory: ResponseCategory) {
        view.hideProgress()

        if (responseCategory.code >= 2000) {
            view.error(responseCategory.message)
        } else {
            view.responseCategories(responseCategory)
        }
    }

    override fun requestCategories(token: String, imc: String, role: String) {
        view.showProgress()

        model.getCategories(token, imc, role)
    }

    override fun requestLines(token: String, imc: String, role: String, idcategory: String) {
        view.showProgress()
        model.getLines(token, imc, role, idcategory)
    }

    override fun responseLines(responseLine: ResponseLine) {
        view.hideProgress()
        if (responseLine.code >= 2000) {
            view.error(responseLine.message)
        } else {
            view.responseLines(responseLine)
        }}

    /**
     * Unlike the other replies, the save reply reaches the view without a code check.
     */
    override fun responseSaveInventory(response: BaseResponse) {
        view.hideProgress()

        view.responseSaveInventory(response)
    }

    override fun saveandEditInventory(
        token: String,
        imc: String,
        role: String,

        inventorySave: RequestInventorySaveAndEdit
    ) {

        view.showProgress()
        model.editInventory(token,imc,role, inventorySave)

    }

}
