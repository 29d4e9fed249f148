/*
 * Drives the profile screen. It shows progress and hands the request to a ProfileModel it creates
 * for itself. On either outcome it hides progress before passing data or an error message to the
 * view.
 */
package com.melteno.metas_amway.ui.profile

import com.melteno.metas_amway.api.models.ProfileResponse
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.utils.UtilViews

class ProfilePresenter(private var view: IProfile.View): IProfile.Presenter {

    private val model: IProfile.Model

    init {
        model = ProfileModel(this)
    }
    override fun error(message: Throwable) {
        view.hideProgress()
        val strError = UtilViews.validateResponse(message)
        // Failures that validateResponse turns into an empty string are dropped, so the view only
        // ever receives a non-empty error text.
        if (strError.isNotEmpty()) {
            view.error(strError)
        }
    }

    override fun requestFindProfile(requestProfile: RequestProfile) {
        view.showProgress()
        model.requestFindProfile(requestProfile)
    }

    override fun responseFindProfile(response: ProfileResponse) {
        view.hideProgress()
        // A body with code 2000 or more, such as 2001, goes to view.error with its message, while
        // 1999 or less reaches the view as profile data.
        if (response.code >= 2000) {
            view.error(response.message)
        } else {
            view.responseFindProfile(response)
        }
    }
}
