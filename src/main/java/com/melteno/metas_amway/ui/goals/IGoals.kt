/*
 * Declares the three roles of the goals screen and how calls move between them. The view asks the
 * presenter to save, edit or delete progress, and the presenter passes the request to the model.
 * The model reports back through saveProgressResponse, responseEdit, response or error. The
 * presenter then ends in one of the view's success, sucessEdit, sucessDelete or error calls.
 */
package com.melteno.metas_amway.ui.goals

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.WizardProgress
import com.melteno.metas_amway.api.models.WizardProgressResponse

interface IGoals {


    interface View{

        fun success(userResponse: WizardProgressResponse)

        fun sucessEdit(response: BaseResponse)

        fun sucessDelete(response: BaseResponse)

        fun showProgress()

        fun hideProgress()

        fun error(error:String)


    }

    interface  Presenter{

        fun saveProgress(
            idUser: String,
            token: String,
            typeGoal: String,
            wizardProgress: WizardProgress
        )

        fun saveProgressResponse(response: WizardProgressResponse)

        fun editProgress(idGoalAdvance: String, token: String, progress: WizardProgress)

        fun deleteProgress(idGoalAdvance: String, token: String)

        /**
         * Receives the reply to deleteProgress.
         */
        fun response(response: BaseResponse)

        fun responseEdit(response: BaseResponse)

        fun error(error:Throwable)


    }

    interface Model{

        fun saveProgress(idUser: String, token: String, typeGoal: String, wizardProgress: WizardProgress)

        fun editProgress(idGoalAdvance: String, token: String, progress: WizardProgress)

        fun deleteProgress(idGoalAdvance: String, token: String)


    }

}
