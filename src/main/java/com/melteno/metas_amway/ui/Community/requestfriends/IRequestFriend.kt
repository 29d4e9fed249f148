/*
 * Contract for the friend-request screen's model-view-presenter split. The view shows progress,
 * errors and results, and the presenter forwards view actions to the model. The model makes the
 * network calls and reports back to the presenter. Both kinds of call report their result as a
 * ResponseMyCommunity.
 */
package com.melteno.metas_amway.ui.Community.requestfriends

import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.RequestSolicitud
import com.melteno.metas_amway.api.models.ResponseMyCommunity

@Suppress("PropertyName")
interface IRequestFriend {
    interface Model{
        fun requestSolicitud(req: RequestCommunity)
        /**
         * The overload carrying a RequestSolicitud sends a decision, while the one-argument form
         * sends only the auth, IMC and role.
         */
        fun requestSolicitud(req: RequestCommunity, acceptrequest: RequestSolicitud)
    }
    interface View{
        fun showProgress()
        fun hideProgress()
        fun error(error: String)
        fun responseSolicitud(response: ResponseMyCommunity)
    }
    interface Presenter{
        fun requestSolicitud(req: RequestCommunity)
        fun responseSolicitud(response: ResponseMyCommunity)
        fun error(message: Throwable)
        /**
         * Answers one request; the adapter sets the RequestSolicitud flag to true for accept and
         * false for refuse.
         */
        fun acceptrequest(requestCommunity: RequestCommunity, acceptrequest: RequestSolicitud)
        fun responseaccept(result: ResponseMyCommunity)
    }
}
