/*
 * Sends the client-related API calls for this screen and hands each result back to the presenter.
 * Each method builds a request on a Retrofit-created API and subscribes on the io scheduler.
 * Results are observed on the Android main thread, so presenter callbacks always run on the UI
 * thread. A successful result goes to the presenter method matching that call, and any Throwable
 * goes to presenter.error. Every subscription is held in one CompositeDisposable, which
 * unsubscribe clears.
 */
package com.melteno.metas_amway.ui.customers.newclient

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.FilterListClient
import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.RequestListClient
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.api.models.clientSave

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The constructor takes the concrete AddClientPresenter, but the field below keeps it only through
 * the IAddClients.Presenter interface.
 */
class AddClientModel(presenter: AddClientPresenter): IAddClients, IAddClients.Model {

    private val presenter: IAddClients.Presenter = presenter

    /**
     * The API proxy is created once per model from the shared RetrofitClient instance and reused
     * for every call.
     */
    private val api: API = RetrofitClient.getInstance().create(API::class.java)

    /**
     * Holds every in-flight request so that unsubscribe can drop all of them at once.
     */
    private var composite: CompositeDisposable = CompositeDisposable()

    /**
     * The BaseResponse is forwarded unchanged; deciding whether its code means failure is left to
     * the presenter.
     */
    override fun saveClient(token: String, imc: String, rol: String, save: clientSave) {
        composite.add(
            api.SaveClient(token, imc, rol, save)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: BaseResponse ->
                        presenter.responseSaveClient(response)
                    },
                    { e: Throwable ->
                        presenter.error(e)
                    }
                )


        )
    }

    /**
     * The name!! and lastName!! calls throw NullPointerException right here if either is null,
     * before any request starts, so no presenter callback runs and the exception reaches the
     * caller.
     */
    override fun getListClients(req: RequestListClient, sizeAndPageListData: SizeAndPageListData) {
        composite.add(
            api.getClients(
                req.auth,
                req.imcNumber,
                req.rol,
                req.name!!,
                req.lastName!!,
                sizeAndPageListData.page,
                sizeAndPageListData.size
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { client: ListClient ->
                        presenter.responseListClients(client)
                    },
                    { e: Throwable ->
                        presenter.error(e)
                    }
                )

        )
    }

    /**
     * Fetches the filter list using only the credentials (auth, imcNumber, rol), with no paging or
     * search terms.
     */
    override fun getListFiltersClients(req: RequestFilterCleints) {
        composite.add(
            api.filterClient(
                req.auth,
                req.imcNumber,
                req.rol
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { client: FilterListClient ->
                        presenter.responseFilterClient(client)
                    },
                    { e: Throwable ->
                        presenter.error(e)
                    }
                )

        )
    }

    /**
     * Uses the same credentials plus the chosen filter id, and returns a ListClient, the same type
     * that getListClients returns.
     */
    override fun requestFilterCleintsIdFilter(req: RequestFilterCleints, id: String) {
        composite.add(
            api.filterClientIdFilter(
                req.auth,
                req.imcNumber,
                req.rol,
                id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { client: ListClient ->
                        presenter.responseFilterCleintsIdFilter(client)
                    },
                    { e: Throwable ->
                        presenter.error(e)
                    }
                )

        )
    }

    /**
     * clear() disposes pending requests so their callbacks never reach the presenter, yet the
     * composite stays usable for later calls.
     */
    override fun unsubscribe() {
        composite.clear()
    }
}
