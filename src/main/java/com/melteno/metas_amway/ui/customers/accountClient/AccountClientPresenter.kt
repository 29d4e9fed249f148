/*
 * Sits between the activity and AccountClientModel: it shows progress, forwards the save request,
 * and when the reply comes back hides progress and sends it either to the view's error dialog or
 * to its success handler.
 */
package com.melteno.metas_amway.ui.customers.accountClient

import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.ResponseSaveAppointment
import com.melteno.metas_amway.api.models.SchedulceAppointment
import com.melteno.metas_amway.utils.ProviderLog
import com.melteno.metas_amway.utils.UtilViews

class AccountClientPresenter(private var view: IAccountClient.View) : IAccountClient.Presenter {

    private var providerLog = ProviderLog()
    private val model: IAccountClient.Model = AccountClientModel(this)

    /**
     * UtilViews.validateResponse turns a network failure into a message before it reaches the
     * view.
     */
    override fun error(error: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

    override fun requestSaveAppointment(
        request: RequestFilterCleints,
        body: SchedulceAppointment
    ) {
        view.showProgress()
        model.requestSaveAppointment(request, body)
    }

    override fun responseSaveAppointment(response: ResponseSaveAppointment) {
        view.hideProgress()
        try {
            // Codes of 2000 and above count as errors and only their message reaches the view, so
            // 1999 still goes to the success handler.
            if (response.getCode() >= 2000) {
                view.error(response.getMessage())
            } else {
                view.responseSaveAppointment(response)
            }
        } catch (ex: Exception) {
            providerLog.exceptionControler(ex)
            throw IllegalStateException("")
        }
    }
}
