/*
 * Declares the contract for editing a goal's target value. The view calls editGoal on the
 * presenter, the presenter passes it to the model, and the result comes back through
 * editGoalResponse or error.
 */
package com.melteno.metas_amway.ui.goals

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.EditGoalBody
import com.melteno.metas_amway.api.models.RequestProfile

interface IMenuGoals {


    interface View{
        fun editGoalResponse(response: BaseResponse)
        fun error(error:String)

        fun showProgress()

        fun hideProgress()

    }

    interface  Presenter{

        fun editGoal(request:RequestProfile,body:EditGoalBody)
        fun editGoalResponse(baseResponse: BaseResponse)
        fun error(error:Throwable)


    }


    interface Model{

        fun editGoal(request:RequestProfile,body:EditGoalBody)

    }


}
