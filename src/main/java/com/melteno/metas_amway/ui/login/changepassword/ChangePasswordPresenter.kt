/*
 * Relays between the change-password view and a ChangePasswordModel it creates for itself. It
 * reorders the arguments into the model's token, code, role, password order and forwards the
 * success response and the error text back to the view unchanged.
 */
package com.melteno.metas_amway.ui.login.changepassword

import com.melteno.metas_amway.api.models.UserResponse

class ChangePasswordPresenter(private val view: IChangePassword.View):IChangePassword.Presenter {
    private var model: IChangePassword.Model = ChangePasswordModel(this)

    override fun changePassword(token: String, password: String, codeImc: String, role: String) {
        model.changePassword(token,codeImc,role,password)
    }

    override fun changePasswordSuccess(userResponse: UserResponse) {
        view.changePasswordResponse(userResponse)
    }

    override fun errorResponse(response: String) {
        view.errorResponse(response)
    }

}
