/*
 * Defines the contracts between the registration screen's view, presenter and model. Requests go
 * from the View to the Presenter, which hands them to the Model. Results come back through the
 * Presenter's response and error methods, which pass them on to the View. The departament and city
 * steps both use the Departament type.
 */
package com.melteno.metas_amway.ui.register

import com.melteno.metas_amway.api.models.Departament
import com.melteno.metas_amway.api.models.RegisterModel
import com.melteno.metas_amway.api.models.RegisterModelResponse

interface IRegister {
    interface View {
        fun showProgress()
        fun hideProgress()
        fun getDepartaments(departament: Departament)
        fun getCities(cities: Departament)
        fun successResponse(responseModelResponse: RegisterModelResponse)
        fun errorResponse(responseModelResponse: RegisterModelResponse)
        fun error(error: String?)
    }

    interface Presenter {
        fun getDepartaments(countryId : String)
        fun getCities(departamentId : String)
        /**
         * These are callbacks that the Model uses to return results, separate from the Presenter's
         * request methods above.
         */
        fun getDepartamentsResponse(departament: Departament)
        fun getCitiesResponse(departament: Departament)
        fun createRegister(registerModel: RegisterModel)
        fun responseRegister(registerModelResponse: RegisterModelResponse)
        fun error(error: Throwable)
    }

    interface Model {
        fun getDepartaments(countryId : String)
        fun getCities(departamentId : String)
        fun createRegister(registerModel: RegisterModel)
    }
}
