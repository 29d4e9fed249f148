/*
 * Connects the registration view to RegisterInfoModel. Request methods forward to the model, and
 * the model calls back into the response methods, which forward to the view. Errors are turned
 * into a message string by UtilViews.validateResponse before they reach the view.
 */
package com.melteno.metas_amway.ui.register

import android.util.Log

import com.melteno.metas_amway.api.models.Departament
import com.melteno.metas_amway.api.models.RegisterModel
import com.melteno.metas_amway.api.models.RegisterModelResponse
import com.melteno.metas_amway.utils.UtilViews

class RegisterInfoPresenter (private var view: IRegister.View) : IRegister.Presenter {
    /**
     * The model receives this presenter as its callback target, so the two hold references to each
     * other for the presenter's lifetime.
     */
    private val model: IRegister.Model = RegisterInfoModel(this)
    override fun getDepartaments(countryId : String) {
        Log.d("nas", "nada")
        model.getDepartaments(countryId)
    }
    override fun getCities(departamentId : String) {
        model.getCities(departamentId)
    }

    override fun getDepartamentsResponse(departament: Departament) {
        view.getDepartaments(departament)
    }

    override fun getCitiesResponse(departament: Departament) {
        view.getCities(departament)
    }

    override fun error(error: Throwable) {
        view.error(UtilViews.validateResponse(error))
    }

    override fun createRegister(registerModel: RegisterModel) {
        model.createRegister(registerModel)
    }

    override fun responseRegister(registerModelResponse: RegisterModelResponse) {
      // response code 2002 is reported to the view as an error
      if(registerModelResponse.code!=2002){
          view.successResponse(registerModelResponse)
      }else{
          view.errorResponse(registerModelResponse)
      }
    }


}
