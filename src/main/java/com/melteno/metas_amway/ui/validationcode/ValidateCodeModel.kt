/*
 * Sends a code to the remote validation endpoint and passes the outcome to the presenter it was
 * built with. The request runs on an IO thread, and both the result and any error reach the
 * presenter on the Android main thread, so the presenter may touch views directly.
 */
package com.melteno.metas_amway.ui.validationcode

import android.util.Log

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.ui.ui.validationcode.ICode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ValidateCodeModel(private val presenter: ICode.Presenter) : ICode.Model {
    private val api = RetrofitClient.getInstance().create(API::class.java)
    private var composite = CompositeDisposable()

    override fun validateCode(code: Long) {
        try {
            Log.wtf("SERVICE", "START")
            // Errors are logged on the IO thread before the switch to the main thread. The
            // subscription is added to the composite rather than dropped, and on success the code
            // is passed back as a String beside the response.
            composite.add(api.validatecode(code)
                .subscribeOn(Schedulers.io())
                .doOnError { error -> Log.e("SERVICE", "validatecode failed", error) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> presenter.validCodeResponse(code.toString(), data) },
                    { throwable -> presenter.error(throwable) })
            )
        } catch (e: Exception) {
            // This only catches exceptions thrown while the chain is being built; failures during
            // the request arrive through the subscribe error callback instead.
            presenter.error(e)
        }
    }
}
