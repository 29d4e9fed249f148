/*
 * Runs the two friend-request network calls through Retrofit and RxJava. Each call subscribes on
 * the IO scheduler and observes on the Android main thread, so presenter callbacks run on the UI
 * thread. Success goes to responseSolicitud or responseaccept, and any failure goes to
 * presenter.error. Every subscription is added to one CompositeDisposable.
 */
package com.melteno.metas_amway.ui.Community.requestfriends

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.RequestSolicitud
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

@Suppress("PropertyName")
class RequestFriendModel(private val presenter: IRequestFriend.Presenter) : IRequestFriend.Model {
    /**
     * The Retrofit service is created from the shared client instance when the model is
     * constructed.
     */
    private val api: API = RetrofitClient.instance.create(API::class.java)
    private val composite = CompositeDisposable()
    override fun requestSolicitud(req: RequestCommunity) {
        composite.add(api.requestfriend(req.auth, req.imcNumber, req.rol).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
            presenter.responseSolicitud(it)
            }, {
                presenter.error(it)
            })
         )
    }

    /**
     * Sends the RequestSolicitud along with the same auth, IMC and role that the one-argument call
     * uses.
     */
    override fun requestSolicitud(req: RequestCommunity, acceptrequest: RequestSolicitud) {
        composite.add(
            api.acceptrequest(
                req.auth,
                req.imcNumber,
                req.rol,
                acceptrequest
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                presenter.responseaccept(it)
            }, {
                presenter.error(it)
            })
        )
    }
}
