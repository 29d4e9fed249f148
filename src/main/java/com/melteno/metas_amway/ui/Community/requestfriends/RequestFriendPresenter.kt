/*
 * Mediates between the friend-request view and a RequestFriendModel, which it creates with itself
 * as the callback target. It shows progress before fetching and hides it on each response. A
 * response code of 2000 or more counts as an error, and its message is shown instead of the data.
 */
package com.melteno.metas_amway.ui.Community.requestfriends

import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.RequestSolicitud
import com.melteno.metas_amway.api.models.ResponseMyCommunity

@Suppress("PropertyName")
class RequestFriendPresenter(private var view: IRequestFriend.View) : IRequestFriend.Presenter {
    private val model: IRequestFriend.Model = RequestFriendModel(this)
    override fun requestSolicitud(req: RequestCommunity) {
        view.showProgress()
        model.requestSolicitud(req)
    }

    override fun responseSolicitud(response: ResponseMyCommunity) {
        view.hideProgress()
        // Example: code 1999 reaches view.responseSolicitud, while code 2000 reaches view.error.
        if (response.code >= 2000) {
            view.error(response.message)
        } else {
            view.responseSolicitud(response)
        }
    }

    override fun acceptrequest(requestCommunity: RequestCommunity, acceptrequest: RequestSolicitud) {
        // Progress is not shown here, though responseaccept still calls hideProgress.
        model.requestSolicitud(requestCommunity, acceptrequest)
    }

    override fun responseaccept(response: ResponseMyCommunity) {
        view.hideProgress()
        if (response.code >= 2000) {
            view.error(response.message)
        } else {
            // Accept results reuse the view's responseSolicitud, so the view gets them the same
            // way as fetched results.
            view.responseSolicitud(response)
        }
    }

    override fun error(message: Throwable) {
    }
}
