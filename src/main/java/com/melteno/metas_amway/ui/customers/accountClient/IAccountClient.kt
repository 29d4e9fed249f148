/*
 * Declares the view, presenter and model roles for saving a client appointment. The presenter and
 * model each take a RequestFilterCleints plus a SchedulceAppointment, and the outcome comes back
 * as a ResponseSaveAppointment or an error.
 */
package com.melteno.metas_amway.ui.customers.accountClient

import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.ResponseSaveAppointment
import com.melteno.metas_amway.api.models.SchedulceAppointment

interface IAccountClient {
    interface View {
        fun error(message: String?)
        fun showProgress()
        fun hideProgress()
        fun showDialogConfirmation(textMessage:String)
        fun getSelectOptionAppointment():String
        fun fieldValidationEmpty():Boolean
        fun callServiceSaveAppointment(requestFilterClients: RequestFilterCleints, appmnt: SchedulceAppointment)
        fun responseSaveAppointment(response: ResponseSaveAppointment)
    }
    interface Presenter {
        fun requestSaveAppointment(requestFilterClients: RequestFilterCleints, appmnt: SchedulceAppointment)
        fun responseSaveAppointment(response: ResponseSaveAppointment)
        /**
         * Failures reach the presenter as a Throwable, while View.error takes a nullable String.
         */
        fun error(message: Throwable)
    }
    interface Model{
        fun requestSaveAppointment(requestFilterClients: RequestFilterCleints, appmnt: SchedulceAppointment)
    }

}
