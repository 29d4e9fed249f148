/*
 * Connects the auspiciados screen to its data layer. Requests from the view go to
 * AuspiciadosModel, and the model calls back responseAuspiciados, responseSolicitud or error. Each
 * callback first hides the progress indicator, then passes either the data or a message to the
 * view.
 */
package com.melteno.metas_amway.ui.community.auspiciados

import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.RequestSolicitud
import com.melteno.metas_amway.api.models.ResponseMyCommunity
import com.melteno.metas_amway.utils.UtilViews

class AuspiciadosPresenter(private var view:IAuspiciados.View):IAuspiciados.Presenter{

    private val model: IAuspiciados.Model = AuspiciadosModel(this)

    override fun responseAuspiciados(response: ResponseMyCommunity) {
        view.hideProgress()
        // A code of 2000 or more counts as a failure. For example, code 2001 shows only its
        // message, while 200 passes the whole response on.
        if(response.code>=2000){
            view.error(response.message)
        }else{
            view.responseAuspiciados(response)
        }
    }

    override fun responseSolicitud(response: ResponseMyCommunity) {
        view.hideProgress()
        if(response.code>=2000){
            view.error(response.message)
        }else{
            view.responseSolicitud(response)
        }
    }

    /**
     * The Throwable is turned into a display string by UtilViews.validateResponse before it
     * reaches the view.
     */
    override fun error(error: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

    override fun requestAuspiciado(req: RequestCommunity) {
        view.showProgress()
        model.requestAuspiciado(req)
    }

    /**
     * Unlike requestAuspiciado, this shows no progress first, though its reply still calls
     * hideProgress.
     */
    override fun requestSolicitud(requestCommunity: RequestCommunity, requestSolicitud: RequestSolicitud) {
        model.requestSolicitud(requestCommunity,requestSolicitud)
    }

}
