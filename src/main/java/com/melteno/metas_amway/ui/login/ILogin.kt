/*
 * Declares the login contract. The view hands credentials or a password-reset request to the
 * presenter, and the presenter passes them to the model. The model reports back through
 * authResponse, changePasswordResponse or error, and the presenter turns each of these into a View
 * callback.
 */
package com.melteno.metas_amway.ui.login

import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.UserRequest
import com.melteno.metas_amway.api.models.UserResponse

interface ILogin {
    interface View{
        fun auth(userRequest: UserRequest)
        fun success(userResponse: UserResponse)
        fun error(error:String?)
        fun showProgress()
        fun hideProgress()
        fun successchangePassword(userResponse: BaseResponse)
    }
    interface Presenter{
        fun auth(userRequest: UserRequest)
        fun authResponse(userResponse: UserResponse)
        fun error(error: Throwable)
        fun changePassword(codeImc:String,role:String)
        fun changePasswordResponse(response: BaseResponse)
    }
    interface Model{
        fun auth(userRequest: UserRequest)
        fun changePassword(codeImc:String, role:String)
    }
}
