/*
 * Contract for the profile screen: the view asks the presenter, the presenter asks the model, and
 * results come back through the presenter's response and error methods to the view.
 */
package com.melteno.metas_amway.ui.profile

import com.melteno.metas_amway.api.models.ProfileResponse
import com.melteno.metas_amway.api.models.RequestProfile

interface IProfile {

    interface Model {
        fun requestFindProfile(requestProfile: RequestProfile)
    }

    interface Presenter {
        fun requestFindProfile(requestProfile: RequestProfile)
        fun responseFindProfile(responseProfile: ProfileResponse)
        fun error(message: Throwable)
    }

    interface View {
        fun responseFindProfile(responseProfile: ProfileResponse)
        fun showProgress()
        fun hideProgress()
        fun error(message: String)
    }
}
