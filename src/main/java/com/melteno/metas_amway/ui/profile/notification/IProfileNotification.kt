/*
 * Sets out the view, presenter and model roles for the paged notification screen. The presenter
 * has request methods that match the model's, and result methods with the same names as the view's
 * methods. NotificationActivity is the view: it calls the presenter's request methods and takes
 * results back through its own methods. The model and the presenter both have unsubscribe, and the
 * activity calls the presenter's unsubscribe from onDestroy.
 */
package com.melteno.metas_amway.ui.profile.notification

import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.ResponseProfileNotification
import com.melteno.metas_amway.api.models.ResponseTypeNotificationClients
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.api.models.TypeNotificationReSales
import com.melteno.metas_amway.api.models.UpdateNotification

interface IProfileNotification {

    interface View {
        fun error(error: String?)
        fun showProgress()
        fun hideProgress()
        fun responseProfileNotification(response: ResponseProfileNotification)

        fun responseResale(response: ResponseTypeNotificationClients)
        fun responseUpdateNotification(response: BaseResponseSales)
    }

    interface Presenter {
        fun requestProfileNotification(
            req: RequestProfile,
            sizeAndPageListData: SizeAndPageListData
        )

        fun requestResale(
            requestProfile: RequestProfile,
            typeNotificationReSales: TypeNotificationReSales
        )

        fun responseProfileNotification(response: ResponseProfileNotification)
        /**
         * Takes a Throwable, while View.error takes a nullable String; the activity looks for
         * "401" in that string to decide that the session has ended.
         */
        fun error(message: Throwable)
        fun responseUpdateNotification(result: BaseResponseSales)
        fun responseResale(result: ResponseTypeNotificationClients)
        /**
         * The activity builds the UpdateNotification from a tapped list item.
         */
        fun requestUpdateNotification(req: RequestProfile, notif: UpdateNotification)
        fun unsubscribe()
    }

    interface Model {
        fun requestProfileNotification(
            req: RequestProfile,
            sizeAndPageListData: SizeAndPageListData
        )

        fun requestUpdateNotification(req: RequestProfile, notif: UpdateNotification)

        fun requestResale(
            requestProfile: RequestProfile,
            typeNotificationReSales: TypeNotificationReSales
        )
        fun unsubscribe()
    }
}
