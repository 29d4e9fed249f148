/*
 * Sits between the view and PersonalConsumptionModel, which it creates with itself as the callback
 * target. Each request shows progress before delegating, and every response or error hides it. One
 * request therefore leaves one showProgress matched by one hideProgress.
 */
package com.melteno.metas_amway.ui.profile.personalconsumption

import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.ListProductUserDTOs
import com.melteno.metas_amway.api.models.ProcessList
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.utils.UtilViews

class PersonalConsumptionPresenter (private var view: IPersonalConsumption.View): IPersonalConsumption.Presenter{

    private val model: IPersonalConsumption.Model = PersonalConsumptionModel(this)

    override fun error(error: Throwable)
    {
        view.hideProgress()
        // Turns the Throwable into display text through UtilViews.validateResponse.
        view.error(UtilViews.validateResponse(error))
    }

    override fun requestListPersonalConsumption(
        req: RequestProfile,
        buscador: String,
        idLinea: String,
        idCategoria: String,
        sizeAndPageListData: SizeAndPageListData
    ) {
        view.showProgress()
        model.requestListPersonalConsumption(req, buscador, idLinea, idCategoria, sizeAndPageListData)
    }

    override fun responseListPersonalConsumption(response: ProcessList) {
        view.hideProgress()
        // Responses with code 2000 or above are shown as errors with their message; for example,
        // 2001 goes to view.error, while 200 reaches view.responseListPersonalConsumption.
        if (response.code >= 2000){
            view.error("${response.message}")
        }else{
            view.responseListPersonalConsumption(response)
        }
    }

    override fun requestSaveDescontInventory(req: RequestProfile, listProductUserDTOs: ListProductUserDTOs) {
        view.showProgress()
        model.requestSaveDescontInventory(req, listProductUserDTOs)
    }

    override fun responseSaveDescontInventory(response: BaseResponseSales) {
        view.hideProgress()
        // Uses the same code threshold as the list response.
        if (response.code >= 2000){
            view.error("${response.message}")
        }else{
            view.responseSaveDescontInventory(response)
        }
    }


}
