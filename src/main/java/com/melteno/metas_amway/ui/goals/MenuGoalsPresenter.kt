/*
 * Connects the menu goals view to a MenuGoalsModel that it creates with itself as the callback,
 * forwarding edit requests and turning replies into view calls.
 */
package com.melteno.metas_amway.ui.goals

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.EditGoalBody
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.utils.UtilViews

class MenuGoalsPresenter(private var view: IMenuGoals.View):IMenuGoals.Presenter{

    private val model: IMenuGoals.Model = MenuGoalsModel(this)

    override fun editGoalResponse(response: BaseResponse) {
        // Like the other presenters, a code of 2000 or more is an error whose message is shown.
        if (response.code >= 2000)
            view.error(response.message)
        else
            view.editGoalResponse(response)
    }

    /**
     * Failures become display text through UtilViews.validateResponse.
     */
    override fun error(error: Throwable) {
        view.error(UtilViews.validateResponse(error))

    }

    /**
     * Passes the request to the model unchanged.
     */
    override fun editGoal(request: RequestProfile,body: EditGoalBody) {

        model.editGoal(request,body)

    }

}
