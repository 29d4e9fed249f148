/*
 * Connects the edit-profile view to its model. Every request first shows progress and then
 * delegates to the model. Every reply hides progress and then either shows an error or forwards
 * the response. The presenter creates its own EditProfileModel and passes itself, so the model can
 * call back into it.
 */
package com.melteno.metas_amway.ui.profile.editprofile

import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.UpdateImageProfileResponse
import com.melteno.metas_amway.api.models.UpdateProfile
import com.melteno.metas_amway.api.models.UpdateProfileResponse
import com.melteno.metas_amway.utils.UtilViews
import okhttp3.MultipartBody

class EditProfilePresenter(private var view: IEditProfile.View):IEditProfile.Presenter {

    private val model: IEditProfile.Model = EditProfileModel(this)

    override fun responseUpdateProfile(response: UpdateProfileResponse) {
        view.hideProgress()
        // A reply that arrived without a transport error still counts as a failure when its code
        // is 2000 or more, and its message goes to the error dialog. For example, code 1999 is
        // forwarded to the view, while 2000 is not.
        if (response.code >= 2000) {
            view.error(response.message)
        }else{
            view.responseUpdateProfile(response)
        }
    }

    override fun responseUpdateImageProfile(response: UpdateImageProfileResponse) {
        view.hideProgress()
        if (response.code >= 2000) {
            view.error(response.message)
        }else{
            view.responseUpdateImageProfile(response)
        }
    }

    override fun requestUpdateProfile(request: RequestProfile,updateProfile: UpdateProfile) {
        view.showProgress()
        model.requestUpdateProfile(request,updateProfile)
    }

    override fun requestUpdateImageProfile(request: RequestProfile, image: MultipartBody.Part) {
        view.showProgress()
        model.requestUpdateImageProfile(request, image)
    }

    /**
     * Network or parsing failures arrive here as throwables. UtilViews.validateResponse turns each
     * throwable into the text the view shows.
     */
    override fun error(message: Throwable) {
        view.hideProgress()
        view.error(UtilViews.validateResponse(message))
    }

}
