/*
 * Requests the pending list for a request's auth, IMC number and role on an IO thread, then passes
 * the result or the error to the presenter on the main thread. Each subscription is held in one
 * CompositeDisposable.
 */
package com.melteno.metas_amway.ui.List_pendiing

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.BaseRequest
import com.melteno.metas_amway.ui.sales.List_pending.ListPendingPresenter
import com.melteno.metas_amway.ui.sales.listpending.IMListPending

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyListPendingModel : IMListPending.Model {
    private val presenter: IMListPending.Presenter
    private val api: API
    private var composite: CompositeDisposable

    constructor(presenter: ListPendingPresenter) {
        // The constructor accepts only a ListPendingPresenter, which is stored through its
        // IMListPending.Presenter interface.
        this.presenter = presenter as IMListPending.Presenter
        api = RetrofitClient.getInstance().create(API::class.java)
        composite = CompositeDisposable()
    }

    override fun getListPending(req: BaseRequest) {
        // Each call starts a separate request, so overlapping calls can each deliver a response.
        composite.add(api.listPending(req.auth, req.imcNumber, req.rol)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                presenter.responseListPending(it)
            }, {
                presenter.error(it)
            })
        )
    }
}
