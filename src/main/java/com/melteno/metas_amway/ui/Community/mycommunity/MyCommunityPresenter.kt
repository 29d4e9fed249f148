/*
 * Sits between the view and MyCommunityModel, and creates the model with itself so the model's
 * callbacks come back here. Each request shows progress before delegating to the model. Each
 * callback hides progress first, then routes the result. A code of 2000 or more is shown to the
 * view as an error message, and any lower code is passed on as data.
 */
package com.melteno.metas_amway.ui.community.mycommunity

import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.ResponseMyCommunity
import com.melteno.metas_amway.api.models.letShareGoals
import com.melteno.metas_amway.utils.UtilViews

class MyCommunityPresenter(private var view: IMyCommunity.View): IMyCommunity.Presenter {

    private val model: IMyCommunity.Model

    init {
        model = MyCommunityModel(this)
    }

    /**
     * Progress is hidden before the error is shown, so the spinner never stays up behind the error
     * dialog.
     */
    override fun error(error: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(error))
    }

    override fun requestMyCommunity(req: RequestCommunity) {
        view.showProgress()
        model.requestMyCommunity(req)
    }

    override fun responseMyCommunity(response: ResponseMyCommunity) {
        view.hideProgress()

        // The code is treated as a status even on a successful HTTP call. For example, 2001 shows
        // response.message, while 200 delivers the payload.
        if(response.code >= 2000){
            view.error(response.message)
        }else{
            view.responseMyCommunity(response)
        }
    }

    override fun requestLetShareGoals(
        req: RequestCommunity,
        goals: letShareGoals
    ) {
        view.showProgress()
        model.requestLetShareGoals(req, goals)
    }

    override fun responseLetShareGoals(response: BaseResponseSales) {
        view.hideProgress()

        // This uses the same threshold as responseMyCommunity. A code of 2000 or above routes the
        // message to view.error instead of view.BaseResponseSales.
        if(response.code >= 2000){
            view.error(response.message)
        }else{
            view.BaseResponseSales(response)
        }
    }

}
