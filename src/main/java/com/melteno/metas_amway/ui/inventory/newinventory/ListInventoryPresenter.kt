/*
 * Mediates between the inventory View and ListInventoryModel. Each request method shows the
 * progress indicator and delegates to the model, and each callback hides it before passing data or
 * a message to the view. The presenter builds its own model with itself as the callback. List and
 * save replies with a code of 2000 or higher are shown as errors, while category and line replies
 * are passed through without that check.
 */
package com.melteno.metas_amway.ui.inventory.newinventory

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.InventoryList
import com.melteno.metas_amway.api.models.RequestInventorySaveAndEdit
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.ResponseCategory
import com.melteno.metas_amway.api.models.ResponseLine
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.utils.UtilViews

class ListInventoryPresenter(private var view: IListInventory.View) : IListInventory.Presenter {

    private val model: IListInventory.Model = ListInventoryModel(this)

    override fun responseListInventory(response: InventoryList) {
        view.hideProgress()
        // A reply can arrive without a transport error yet carry a failure code; for example, code
        // 2001 shows response.message, and the list never reaches the view.
        if (response.code >= 2000) {
            view.error(response.message)
        } else view.responseListInventory(response)
    }

    override fun requestListInventory(
        req: RequestListInventory,
        sizeAndPageListData: SizeAndPageListData
    ) {
        view.showProgress()
        model.getListInventory(req, sizeAndPageListData)
    }

    override fun requestCategories(token: String, imc: String, role: String) {
        view.showProgress()
        model.getCategories(token, imc, role)
    }

    override fun requestLines(token: String, imc: String, role: String, idcategory: String) {
        view.showProgress()
        model.getLines(token, imc, role,idcategory)
    }

    override fun error(error: Throwable) {
        view.hideProgress()
        // UtilViews.validateResponse turns the Throwable into the text that the view displays.
        view.error(UtilViews.validateResponse(error))
    }

    override fun responseCategories(responseCategory: ResponseCategory) {
        view.hideProgress()
        view.responseCategories(responseCategory)
    }

    override fun responseLines(responseLine: ResponseLine) {
        view.hideProgress()
        view.responseLines(responseLine)
    }

    override fun saveInventory(
        token: String,
        imc: String,
        role: String,
        inventorySave: RequestInventorySaveAndEdit
    ) {
        view.showProgress()
        model.saveInventory(token, imc, role, inventorySave)
    }

    override fun responseSaveInventory(response: BaseResponse) {
        view.hideProgress()
        if (response.code >= 2000) {
            view.error(response.message)
        } else view.responseSaveInventory(response)    }

}
