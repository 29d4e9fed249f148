/*
 * Defines the three-part contract for editing a profile. The view shows progress, errors and
 * results. The presenter takes requests from the view and replies from the model. The model
 * performs the network calls. Requests flow from view to presenter to model, and results return
 * the same way in reverse. Every request is expected to end in exactly one response or error
 * callback.
 */
package com.melteno.metas_amway.ui.profile.editprofile

import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.UpdateImageProfileResponse
import com.melteno.metas_amway.api.models.UpdateProfile
import com.melteno.metas_amway.api.models.UpdateProfileResponse
import okhttp3.MultipartBody

interface IEditProfile {

    interface View{
        fun showProgress()
        fun hideProgress()
        /**
         * Receives text that is ready to show, whether it comes from a server message or a
         * converted throwable.
         */
        fun error(message:String)
        fun responseUpdateProfile(response: UpdateProfileResponse)
        fun responseUpdateImageProfile(response: UpdateImageProfileResponse)

    }

    interface Presenter{
        fun responseUpdateProfile(response: UpdateProfileResponse)
        fun requestUpdateProfile(request: RequestProfile,updateProfile:UpdateProfile)
        fun responseUpdateImageProfile(response: UpdateImageProfileResponse)
        fun requestUpdateImageProfile(request: RequestProfile, image: MultipartBody.Part)
        fun error(message:Throwable)
    }

    interface Model{
        fun requestUpdateProfile(request: RequestProfile, updateProfile: UpdateProfile)
        fun requestUpdateImageProfile(request: RequestProfile, image: MultipartBody.Part)
    }
}
