/*
 * Contract for the change-password screen. The View submits token, password, code and role to the
 * Presenter, which passes them to the Model. Results come back through changePasswordSuccess or
 * errorResponse on the Presenter and are then handed to the View.
 */
package com.melteno.metas_amway.ui.login.changepassword

import com.melteno.metas_amway.api.models.UserResponse

interface IChangePassword {
    interface Model{
        /**
         * Unlike the Presenter and View methods, this one takes the password last.
         */
        fun changePassword(token:String,codeImc: String, role: String,password:String)
    }
    interface Presenter{
        fun changePassword(token:String,password:String,codeImc: String, role: String)
        fun changePasswordSuccess(userResponse: UserResponse)
        fun errorResponse(response:String)
    }
    interface View{
        fun changePassword(token:String,password:String,codeImc: String, role: String)
        fun changePasswordResponse(userResponse: UserResponse)
        fun errorResponse(error:String)
        fun showProgress()
        fun hideProgress()
    }
}
