/*
 * Declares the contracts of the my-community screen. The View asks the Presenter to load members
 * or send a letShareGoals change, and the Presenter hands each request to the Model. Results come
 * back through the Presenter's response and error methods to the View's callbacks.
 */
package com.melteno.metas_amway.ui.community.mycommunity

import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.ResponseMyCommunity
import com.melteno.metas_amway.api.models.letShareGoals

interface IMyCommunity {

    interface Model {
        fun requestMyCommunity(req: RequestCommunity)
        fun requestLetShareGoals(req: RequestCommunity, letShareGoals: letShareGoals)
    }

    interface View {
        fun responseMyCommunity(response: ResponseMyCommunity)
        fun error(error: String?)
        fun showProgress()
        fun hideProgress()
        fun responseLetShareGoals(response: ResponseMyCommunity)
        fun BaseResponseSales(response: BaseResponseSales)
    }

    interface Presenter {
        fun requestMyCommunity(req: RequestCommunity)
        fun responseMyCommunity(result: ResponseMyCommunity)
        fun requestLetShareGoals(req: RequestCommunity, letShareGoals: letShareGoals)
        /**
         * Receives a BaseResponseSales, while the View has both a ResponseMyCommunity and a
         * BaseResponseSales callback for this reply.
         */
        fun responseLetShareGoals(result: BaseResponseSales)
        fun error(message: Throwable)
    }
}
