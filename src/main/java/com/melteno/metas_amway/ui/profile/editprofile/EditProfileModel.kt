/*
 * Sends the two profile-edit network calls: one updates the profile fields and one uploads a
 * profile image. Each outcome goes back to the presenter that built this model. Both calls run on
 * RxJava's IO scheduler and deliver results on the Android main thread, so the presenter's
 * callbacks can touch views directly. Every subscription is added to one CompositeDisposable kept
 * for the model's lifetime.
 */
package com.melteno.metas_amway.ui.profile.editprofile

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.UpdateImageProfileResponse
import com.melteno.metas_amway.api.models.UpdateProfile
import com.melteno.metas_amway.api.models.UpdateProfileResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

class EditProfileModel(private val presenter: IEditProfile.Presenter):IEditProfile.Model {
    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    private var composite = CompositeDisposable()


    /**
     * The auth value, IMC number and role from the request are passed as separate arguments next
     * to the body. Success goes to responseUpdateProfile and any throwable goes to
     * presenter.error, so the presenter always gets exactly one callback.
     */
    override fun requestUpdateProfile(request: RequestProfile,updateProfile: UpdateProfile) {
        composite.add(
            api.updateProfile(request.auth,request.imcNumber,request.rol,updateProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: UpdateProfileResponse -> presenter.responseUpdateProfile(response) },
                    { error: Throwable ->  presenter.error(error) }
                )
        )

    }

    /**
     * Uses the same threading and error routing as the profile update. The image part is sent
     * unchanged as part of a multipart request.
     */
    override fun requestUpdateImageProfile(request: RequestProfile, image: MultipartBody.Part) {
        composite.add(
            api.updateImageProfile(
                request.auth, request.imcNumber, request.rol,
                image
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: UpdateImageProfileResponse ->  presenter.responseUpdateImageProfile(response) },
                    { error: Throwable ->  presenter.error(error) }
                ))
    }

}
