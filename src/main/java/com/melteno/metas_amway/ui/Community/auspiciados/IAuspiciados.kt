/*
 * Declares the three roles of the auspiciados feature. The View triggers Presenter requests and
 * the Presenter forwards them to the Model. The Model reports back through the Presenter's
 * response and error methods, which drive the View's callbacks and progress indicator.
 */
package com.melteno.metas_amway.ui.community.auspiciados

import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.RequestSolicitud
import com.melteno.metas_amway.api.models.ResponseMyCommunity

interface IAuspiciados {
    interface Model{
        fun requestAuspiciado(req: RequestCommunity)
        fun requestSolicitud(requestCommunity: RequestCommunity, requestSolicitud: RequestSolicitud)
    }

    interface View{
        fun responseAuspiciados(response: ResponseMyCommunity)
        fun responseSolicitud(response: ResponseMyCommunity)
        /**
         * Takes a ready, possibly null message string rather than the Throwable the Presenter
         * receives.
         */
        fun error(error: String?)
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter{
        fun requestAuspiciado(req: RequestCommunity)
        fun responseAuspiciados(response: ResponseMyCommunity)
        fun requestSolicitud(requestCommunity: RequestCommunity, requestSolicitud: RequestSolicitud)
        fun responseSolicitud(response: ResponseMyCommunity)
        fun error(message: Throwable)
    }
}
