/*
 * Sits between the view and the model. Each request shows progress and then calls the model. Each
 * response hides progress and routes by code: 2000 or above goes to view.error with the server
 * message, and anything lower goes to the view's matching response method. Transport failures hide
 * progress and show the text UtilViews.validateResponse produces.
 */
package com.melteno.metas_amway.ui.profile.notification

import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.ResponseProfileNotification
import com.melteno.metas_amway.api.models.ResponseTypeNotificationClients
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.api.models.TypeNotificationReSales
import com.melteno.metas_amway.api.models.UpdateNotification
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.utils.UtilViews

class ProfileNotificationPresenter (private var view: IProfileNotification.View) : IProfileNotification.Presenter {

    /**
     * The model gets this presenter, so its callbacks come back here.
     */
    private val model: IProfileNotification.Model = ProfileNotificationModel(this)

    override fun error(error: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

    override fun requestProfileNotification(req: RequestProfile, sizeAndPageListData: SizeAndPageListData) {
        view.showProgress()
        model.requestProfileNotification(req, sizeAndPageListData)
    }

    override fun responseProfileNotification(response: ResponseProfileNotification) {
        view.hideProgress()
        // A code of 2001 shows the message as an error, while a code of 200 reaches the view as
        // data.
        if (response.code >= 2000) {
            view.error(response.message)
        } else {
            view.responseProfileNotification(response)
        }
    }

    override fun requestUpdateNotification(req: RequestProfile, notif: UpdateNotification) {
        view.showProgress()
        model.requestUpdateNotification(req, notif)
    }

    override fun responseUpdateNotification(response: BaseResponseSales) {
        view.hideProgress()
        if (response.code >= 2000) {
            view.error(response.message)
        } else {
            view.responseUpdateNotification(response)
        }
    }

    override fun requestResale(req: RequestProfile, typeNotificationReSales: TypeNotificationReSales) {
        view.showProgress()
        model.requestResale(req, typeNotificationReSales)
    }

    override fun responseResale(response: ResponseTypeNotificationClients) {
        view.hideProgress()
        if (response.code >= 2000) {
            view.error(response.message)
        } else {
            view.responseResale(response)
        }
    }


    /**
     * Pending results are dropped from here on, so progress shown by a request still in flight is
     * not hidden by this presenter.
     */
    override fun unsubscribe() {
        model.unsubscribe()
    }
}
