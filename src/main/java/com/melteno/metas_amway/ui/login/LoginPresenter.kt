/*
 * Relays login and change-password requests from the view to a LoginModel it creates for itself.
 * It turns the model's results and failures into view callbacks.
 */
package com.melteno.metas_amway.ui.login

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.UserRequest
import com.melteno.metas_amway.api.models.UserResponse
import com.melteno.metas_amway.utils.UtilViews

class LoginPresenter(private var view:ILogin.View):ILogin.Presenter {

    private val model: ILogin.Model = LoginModel(this)

    override fun auth(userRequest: UserRequest) {
        model.auth(userRequest)
    }

    override fun authResponse(userResponse: UserResponse) {
        // A login counts as successful only when accessToken is neither null nor empty. For
        // example, a response with a blank token and a message reaches view.error(message)
        // instead.
        if (!userResponse.accessToken.isNullOrEmpty())
            view.success(userResponse)
        else
            view.error(userResponse.message)
    }

    override fun error(error: Throwable) {
        // Throwables are turned into display text by UtilViews.validateResponseLogin before they
        // reach the view.
        view.error(UtilViews.validateResponseLogin(error))
    }

    override fun changePassword(codeImc:String, role:String) {
        model.changePassword(codeImc,role)
    }

    override fun changePasswordResponse(response: BaseResponse) {
        view.successchangePassword(response)
    }


}
