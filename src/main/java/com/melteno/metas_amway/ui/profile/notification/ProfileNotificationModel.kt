/*
 * Sends three notification calls through the Retrofit API: fetch a page of notifications, update a
 * notification, and send a resale notification. Each call runs on the io scheduler and delivers on
 * the main thread. A success goes to the matching presenter response method and any failure goes
 * to presenter.error. The presenter builds this model with itself as argument, so that presenter
 * receives every result.
 */
package com.melteno.metas_amway.ui.profile.notification

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.api.models.TypeNotificationReSales
import com.melteno.metas_amway.api.models.UpdateNotification

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProfileNotificationModel(
    private val presenter: IProfileNotification.Presenter) :  IProfileNotification.Model {


    /**
     * Retrofit's create builds an implementation of the API interface from the instance that
     * RetrofitClient.getInstance returns.
     */
    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    /**
     * Every subscription goes into this container so that all can be released together;
     * unsubscribe clears it, so pending calls no longer reach the presenter after the screen is
     * gone.
     */
    private var composite = CompositeDisposable()

    /**
     * Page and size from sizeAndPageListData become the page and size query values unchanged.
     */
    override fun requestProfileNotification(req: RequestProfile, sizeAndPageListData: SizeAndPageListData) {
        // subscribeOn keeps the network work off the main thread, and observeOn brings results
        // back to it so the presenter can update views.
        composite.add(
            api.getListProfileNotification(
                auth =  req.auth,
                idUser =   req.imcNumber,
                rol =   req.rol,
                page = sizeAndPageListData.page,
                size = sizeAndPageListData.size
            )
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    presenter.responseProfileNotification(it)
                }, {
                    presenter.error(it)
                })
        )
    }

    /**
     * The same imcNumber that the list call sends as idUser is sent here under the name imcNumber.
     */
    override fun requestUpdateNotification(req: RequestProfile, notif: UpdateNotification) {
        composite.add(
            api.updateNotificationService(
                auth =  req.auth,
                imcNumber =   req.imcNumber,
                rol =   req.rol,
                updateNotification = notif
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    presenter.responseUpdateNotification(it)
                }, {
                    presenter.error(it)
                })
        )
    }


    /**
     * Only auth and the request body are sent, while imcNumber and rol from req are not used.
     */
    override fun requestResale(req: RequestProfile, typeNotificationReSales: TypeNotificationReSales) {
        this.composite.add(
            api.reSalesNotification(
                auth = req.auth,
               typeNotificationReSales = typeNotificationReSales
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    presenter.responseResale(it)

                }, {
                    presenter.error(it)
                })
        )
    }


    override fun unsubscribe() {
        // clear disposes the current calls but keeps the container usable, so requests made after
        // unsubscribe still run.
        composite.clear()
    }
}
