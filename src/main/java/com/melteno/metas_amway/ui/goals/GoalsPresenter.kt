/*
 * Sits between a goals view and a GoalsModel that it creates with itself as the callback. Requests
 * from the view pass to the model unchanged, and replies from the model become view calls. A
 * response code below 2000 counts as success. A code of 2000 or more shows the response message as
 * an error, and failures are turned into text by UtilViews.validateResponse.
 */
package com.melteno.metas_amway.ui.goals

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.WizardProgress
import com.melteno.metas_amway.api.models.WizardProgressResponse
import com.melteno.metas_amway.utils.UtilViews

class GoalsPresenter(private var view:IGoals.View): IGoals.Presenter {
    private val model:IGoals.Model= GoalsModel(this)

    override fun saveProgress(
        idUser: String,
        token: String,
        typeGoal: String,
        wizardProgress: WizardProgress
    ) {
        model.saveProgress(idUser, token, typeGoal, wizardProgress)
    }

    override fun saveProgressResponse(response: WizardProgressResponse) {
        if (response.code<2000)
            view.success(response)
        else
            view.error(response.message!!)
    }

    override fun editProgress(idGoalAdvance: String, token: String, progress: WizardProgress) {

        model.editProgress(idGoalAdvance, token, progress)
    }

    override fun deleteProgress(idGoalAdvance: String, token: String) {
        model.deleteProgress(idGoalAdvance, token)
    }

    /**
     * For example, code 2001 shows the message and code 200 calls sucessDelete.
     */
    override fun response(response: BaseResponse) {
        if (response.code>=2000)

            view.error(response.message!!)
        else
            view.sucessDelete(response)

    }

    override fun responseEdit(response: BaseResponse) {
        if (response.code>=2000)

            view.error(response.message!!)
        else
            view.sucessEdit(response)

    }

    override fun error(error: Throwable) {
        view.error(UtilViews.validateResponse(error))
    }


}
