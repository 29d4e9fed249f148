/*
 * Drives code validation: validateCode shows progress and hands the code to the model, which calls
 * back validCodeResponse or error on this presenter. The response code decides which of the
 * titular and cotitular roles go into the in and out lists, with labels read from string
 * resources. The view then receives loginValidation, successfulValidation or an error message.
 */
package com.melteno.metas_amway.ui.ui.validationcode

import android.util.Log
import com.melteno.metas_amway.BaseApp
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.CodeAmway
import com.melteno.metas_amway.api.models.Roles
import com.melteno.metas_amway.ui.validationcode.ValidateCodeModel
import com.melteno.metas_amway.utils.UtilViews
import java.util.ArrayList

class ValidateCodePresenter : ICode.Presenter{

    /**
     * The model is given this presenter so it can report its results back.
     */
    private val model : ICode.Model = ValidateCodeModel(this)
    /**
     * attach must run before any other call, or reading the lateinit view throws.
     */
    private lateinit var view: ICode.View
    override fun attach(view: ICode.View) {
        this.view = view
    }

    override fun validateCode(code: Long) {
        view.apply {
            showProgress()
        }
        model.validateCode(code)
    }

    override fun validCodeResponse(code:String,response: CodeAmway) {
        Log.d("response", response.toString());
        view.apply {
            hideProgress()
        }

            // Code 1003 puts cotitular in and titular out, 1004 does the reverse, and 1001 puts
            // both in and none out.
            if(response.code == "1003"){
                view.apply {
                    loginValidation(code = code, response = response, listRoleIn = arrayListOf(Roles("cotitular", BaseApp.instance.context.getString(R.string.titulares_cotitular))),
                        listRoleOut = arrayListOf(Roles("titular",BaseApp.instance.context.getString(R.string.titulares_titular)))
                    )
                }
            }else if(response.code == "1004"){
                view.apply {
                    loginValidation(code = code, response = response, listRoleIn = arrayListOf(Roles("titular",BaseApp.instance.context.getString(R.string.titulares_titular)))
                        , listRoleOut = arrayListOf(Roles("cotitular",BaseApp.instance.context.getString(R.string.titulares_cotitular)))
                    )
                }
            }
            else if(response.code == "1001"){
                view.apply {
                    loginValidation(code = code, response = response, listRoleIn = arrayListOf(Roles("titular",BaseApp.instance.context.getString(R.string.titulares_titular)), Roles(
                        "cotitular", BaseApp.instance.context.getString(R.string.titulares_cotitular))), listRoleOut = arrayListOf())
                }
            }
            else if (response.code == "1002"){
                // 1002 is the only code that goes to successfulValidation, with both roles out and
                // none in.
                view.successfulValidation(response = response, listRoleIn = arrayListOf(), listRoleOut = arrayListOf(Roles("titular",BaseApp.instance.context.getString(R.string.titulares_titular)), Roles(
                    "cotitular", BaseApp.instance.context.getString(R.string.titulares_cotitular))))
            }
            else{
                // Any other code shows the response message.
                view.apply {
                    error(response.message)
                }
            }

    }

    override fun error(error: Throwable) {
        view.apply {
            hideProgress()
            // Inside apply, the String argument resolves to the view's error rather than this
            // presenter's error(Throwable).
            error(UtilViews.validateResponse(error))
        }
    }

    override fun subscribe() { }
    override fun unsubscribe() { }
}
