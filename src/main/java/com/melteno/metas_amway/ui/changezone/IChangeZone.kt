/*
 * Declares the three roles of the zone-change flow: View, Presenter and Model. The presenter has
 * both request methods, called by the view, and response callbacks, called by the model. The model
 * has only request methods, plus unsubscribe, and returns results through the presenter's
 * callbacks.
 */
package com.melteno.metas_amway.ui.changezone

import com.melteno.metas_amway.api.models.BaseRequest
import com.melteno.metas_amway.api.models.CountryResponse
import com.melteno.metas_amway.api.models.Departament
import com.melteno.metas_amway.api.models.UserResponse

interface IChangeZone {

    interface View{
        fun showProgress()
        fun hideProgress()
        /**
         * The message may be null, since it comes from server responses or from translated
         * failures.
         */
        fun error(message: String?)
        fun getCountriesResponse(responseCountries: CountryResponse)
        fun getDepartaments(departament: Departament)
        /**
         * Cities arrive in the same Departament type that is used for departments.
         */
        fun getCities(cities: Departament)
        fun responseUpdateZone(res: UserResponse)
    }

    interface Presenter{
        fun getCountries(auth: String)
        fun getCountriesResponse(responseCountries: CountryResponse)
        fun getDepartaments(countryId: String)
        fun getCities(departamentId: String)
        fun getDepartamentsResponse(departament: Departament)
        fun getCitiesResponse(departament: Departament)
        fun updateZone(req: BaseRequest, localization: String)
        fun responseUpdateZone(res: UserResponse)
        /**
         * Takes the raw Throwable, and the presenter turns it into text for the view.
         */
        fun error(message: Throwable)
        fun unsubscribe()
    }

    interface Model{
        fun getCountries(auth: String)
        fun getDepartaments(countryId: String)
        fun getCities(departamentId: String)
        fun updateZone(req: BaseRequest, localization: String)
        /**
         * Called through the presenter's unsubscribe, so pending model work can be stopped.
         */
        fun unsubscribe()
    }

}
