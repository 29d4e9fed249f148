/*
 * Links a behaviors view to a BehaviorsModel, which gets this presenter as its callback. A request
 * shows progress and passes the profile to the model. The model then calls back with either a
 * response or a Throwable, and each path hides the progress indicator.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors

import com.melteno.metas_amway.api.models.HealthyBehaviorResponse
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.utils.UtilViews

class BehaviorsPresenter(view: IBehaviors.View): IBehaviors.Presenter {

    private var view: IBehaviors.View = view
    private val model: IBehaviors.Model = BehaviorsModel(this)

    override fun requestFindHealhtyBehavior(requestProfile: RequestProfile) {
        view.showProgress()
        model.requestFindHealhtyBehavior(requestProfile)
    }

    override fun responseFindHealhtyBehavior(response: HealthyBehaviorResponse) {
        view.hideProgress()
        // A code of 2000 or higher counts as failure, so a response with code 1999 still reaches
        // the view as a result.
        if (response.code >= 2000){
            view.error(response.message)
        }else{
            view.responseFindHealhtyBehavior(response)
        }
    }


    override fun error(message: Throwable) {
        view.error(UtilViews.validateResponse(message))
        view.hideProgress()
    }
}
