/*
 * Acts as the presenter between an IChangeZone view and a ChangeZoneModel, which gets this
 * presenter as its callback. Requests go down to the model, and results come back through the
 * *Response methods and error, which forward them to the view. Progress is shown only for loading
 * countries and for zone updates, and it is hidden on their responses and on error. Response codes
 * decide whether the view gets an error message or the data.
 */
package com.melteno.metas_amway.ui.changezone

import com.melteno.metas_amway.api.models.BaseRequest
import com.melteno.metas_amway.api.models.CountryResponse
import com.melteno.metas_amway.api.models.Departament
import com.melteno.metas_amway.api.models.UserResponse
import com.melteno.metas_amway.utils.UtilViews

class ChangeZonePresenter(view: IChangeZone.View) : IChangeZone.Presenter {

    private var view: IChangeZone.View = view
    /**
     * Built with this presenter, so the model's results return through the methods below.
     */
    private val model: IChangeZone.Model = ChangeZoneModel(this)


    override fun getCountries(auth: String) {
        view.showProgress()
        model.getCountries(auth)
    }

    override fun getCountriesResponse(responseCountries: CountryResponse) {

        view.hideProgress()

        // Any code of 2000 or more counts as a failure. For example, 2000 shows its message and
        // 1999 passes the data to the view.
        if(responseCountries.code >= 2000) view.error(responseCountries.message)
        else {
            view.getCountriesResponse(responseCountries)
        }

    }

    /**
     * Department and city lookups show no progress and get no code check. Their results go
     * straight to the view.
     */
    override fun getDepartaments(countryId: String) {
        model.getDepartaments(countryId)
    }

    override fun getCities(departamentId: String) {
        model.getCities(departamentId)
    }

    override fun getDepartamentsResponse(departament: Departament) {
       view.getDepartaments(departament)
    }

    override fun getCitiesResponse(departament: Departament) {
        view.getCities(departament)
    }

    override fun updateZone(req: BaseRequest, localization: String) {
        view.showProgress()
        model.updateZone(req, localization)
    }

    override fun responseUpdateZone(res: UserResponse) {

        view.hideProgress()

        // Only codes from 2000 to 3106 inclusive show an error. Both 1999 and 3107 reach
        // responseUpdateZone.
        if(res.code in 2000..3106){
            view.error(res.message)
        }else{
            view.responseUpdateZone(res)
        }

    }

    /**
     * Hides progress first, so a failed call does not leave the dialog open. The throwable is then
     * turned into a message for the view.
     */
    override fun error(message: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(message))
    }

    override fun unsubscribe() {
        model.unsubscribe()
    }
}
