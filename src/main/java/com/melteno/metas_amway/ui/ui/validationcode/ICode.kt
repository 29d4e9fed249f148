/*
 * Declares the view, presenter and model contracts for validating a numeric code. The view asks
 * the presenter, the presenter asks the model, and the model reports back through
 * validCodeResponse or error.
 */
package com.melteno.metas_amway.ui.ui.validationcode

import com.melteno.metas_amway.api.models.CodeAmway
import com.melteno.metas_amway.api.models.Roles
import com.melteno.metas_amway.ui.base.BaseContract
import java.util.ArrayList

interface ICode {

    interface View{
        fun showProgress()
        fun hideProgress()
        /**
         * listRoleIn and listRoleOut carry the titular and cotitular roles, which the presenter
         * splits by response code.
         */
        fun successfulValidation(response: CodeAmway, listRoleIn : ArrayList<Roles>, listRoleOut : ArrayList<Roles>)
        fun loginValidation(code:String, response: CodeAmway, listRoleIn : ArrayList<Roles>, listRoleOut : ArrayList<Roles>)
        fun error(error : String)
    }

    interface Presenter: BaseContract.Presenter<View>{
        fun validateCode(code : Long)
        fun validCodeResponse(code:String, response: CodeAmway)
        fun error(error: Throwable)
    }

    interface Model{
        fun validateCode(code: Long)
    }

}
