/*
 * Defines the contract for loading a user's shared goals: the view asks the presenter, the
 * presenter passes the request to the model, and the model reports back through
 * responseListGoalsXUser or error, which the presenter forwards to the view.
 */
package com.melteno.metas_amway.ui.community.seegoals

import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.WizardResponse
import com.melteno.metas_amway.api.models.letShareGoals

interface ISeeGoals {

    interface View {
        fun showProgress()
        fun hideProgress()
        fun error(error: String?)
        fun responseListGoalsXUser(response: WizardResponse)
    }

    interface Presenter {
        fun requestListGoalsXUser(req: RequestCommunity, letShareGoals: letShareGoals)
        fun responseListGoalsXUser(response: WizardResponse)
        fun error(message: Throwable)
    }

    interface Model {
        fun requestListGoalsXUser(req: RequestCommunity, letShareGoals: letShareGoals)
    }
}
