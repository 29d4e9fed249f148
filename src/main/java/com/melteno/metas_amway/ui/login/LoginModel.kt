/*
 * Sends login and password-reset-email requests through the Retrofit API on an IO thread. Each
 * result or error is delivered to the presenter on the Android main thread, and every subscription
 * is added to one CompositeDisposable.
 */
package com.melteno.metas_amway.ui.login

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.UserRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Credentials

class LoginModel(private val presenter:ILogin.Presenter):ILogin.Model {

    private val api = RetrofitClient.getInstance().create(API::class.java)
    private var composite = CompositeDisposable()
    /**
     * Basic authorization header built once from the client credentials; it is passed as the first
     * argument of both requests.
     */
    val basic = Credentials.basic("CLIENT_ID", "CLIENT_SECRET")

    override fun auth(userRequest: UserRequest) {
        // A successful response goes to authResponse and any error goes to presenter.error, so the
        // presenter sees exactly one callback per request.
        composite.add(api.auth(
                basic,
                userRequest.userName,
                userRequest.password,
                userRequest.grantType,
                userRequest.applianceId,
                userRequest.operativeSystem
                ).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe({ response ->
                                presenter.authResponse(response)},
                                { error -> presenter.error(error)}))
    }

    /**
     * Uses the same threading as auth: the reset-email call runs on IO, and its BaseResponse comes
     * back on the main thread to changePasswordResponse.
     */
    override fun changePassword(codeImc:String, role:String) {
        composite.add(api.sendEmailChangePassword(
                basic,
                codeImc,
                role
        ).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe({ response ->
            presenter.changePasswordResponse(response)},
                { error -> presenter.error(error)}))
    }

}
