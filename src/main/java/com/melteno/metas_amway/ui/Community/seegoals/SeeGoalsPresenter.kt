/*
 * Sits between the goals view and SeeGoalsModel: it shows progress before each request and hides
 * it on every outcome, and turns failures into a message through UtilViews.validateResponse.
 */
package com.melteno.metas_amway.ui.community.seegoals

import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.WizardResponse
import com.melteno.metas_amway.api.models.letShareGoals
import com.melteno.metas_amway.utils.UtilViews

class SeeGoalsPresenter (private var view: ISeeGoals.View) : ISeeGoals.Presenter {

    private val model: ISeeGoals.Model = SeeGoalsModel(this)

    override fun requestListGoalsXUser(req: RequestCommunity, letShareGoals: letShareGoals) {
        view.showProgress()
        model.requestListGoalsXUser(req, letShareGoals)
    }

    override fun responseListGoalsXUser(response: WizardResponse) {
        view.hideProgress()
        // A code of 2000 or more is handled as an error, so 2001 shows the response message while
        // 1999 passes the response to the view.
        if (response.code >= 2000) {
            view.error(response.message)
        } else {
            view.responseListGoalsXUser(response)
        }
    }

    override fun error(error: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

}
