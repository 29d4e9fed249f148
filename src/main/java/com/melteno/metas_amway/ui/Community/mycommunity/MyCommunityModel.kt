/*
 * Sends the two community calls through a Retrofit API built once in the constructor. Each call
 * runs on the io scheduler and delivers its result on the Android main thread. A success goes to
 * the presenter's matching response method, and any failure goes to presenter.error. Every
 * subscription is added to one CompositeDisposable.
 */
package com.melteno.metas_amway.ui.community.mycommunity

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.ResponseMyCommunity
import com.melteno.metas_amway.api.models.letShareGoals

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyCommunityModel(private val presenter : IMyCommunity.Presenter): IMyCommunity.Model {

    private val api: API
    private var composite: CompositeDisposable

    init{
        val retrofit = RetrofitClient.getInstance()
        api = retrofit.create(API::class.java)
        composite = CompositeDisposable()
    }

    override fun requestMyCommunity(req: RequestCommunity) {
        // The network call runs on the io scheduler so the UI thread never blocks. Results are
        // observed on the main thread so the presenter can touch views directly. Only this call
        // sends req.value.
        composite.add(api.getListMyCommunity(req.auth, req.imcNumber, req.rol, req.value).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { community: ResponseMyCommunity -> presenter.responseMyCommunity(community) },
                { error: Throwable -> presenter.error(error) }
            )
        )
    }

    override fun requestLetShareGoals(req: RequestCommunity, goals: letShareGoals) {
        // Unlike the list request, this call sends the goals object in place of req.value.
        composite.add(api.letShareGoals(req.auth, req.imcNumber, req.rol, goals).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sales: BaseResponseSales -> presenter.responseLetShareGoals(sales) },
                { error: Throwable -> presenter.error(error) }
            )
        )
    }
}
