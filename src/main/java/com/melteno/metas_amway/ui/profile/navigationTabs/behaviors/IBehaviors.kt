/*
 * Declares the contracts for the behaviors screen. The view receives results, progress toggles and
 * error text. The presenter starts a lookup and takes back a response or a Throwable. The model
 * only starts the lookup and reports back through the presenter that BehaviorsPresenter hands it.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors

import com.melteno.metas_amway.api.models.HealthyBehaviorResponse
import com.melteno.metas_amway.api.models.Healthybehavior
import com.melteno.metas_amway.api.models.RequestProfile

interface IBehaviors {
    interface View{
        fun callServicesFindHealhtyBehavior(requestProfile: RequestProfile)
        fun responseFindHealhtyBehavior(response: HealthyBehaviorResponse)
        fun showProgress()
        fun hideProgress()
        /**
         * The message may be null, because the presenter passes the raw response message or the
         * output of UtilViews.validateResponse.
         */
        fun error(message:String?)
        fun showHealthyBehavior(healthybehavior: Healthybehavior)
        fun dialogSeeMore(message: String)
    }

    interface Presenter{
        fun requestFindHealhtyBehavior(requestProfile: RequestProfile)
        fun responseFindHealhtyBehavior(response: HealthyBehaviorResponse)
        fun error(message:Throwable)
    }

    interface Model{
        fun requestFindHealhtyBehavior(requestProfile: RequestProfile)
    }
}
