/*
 * Sends a single client update through the Retrofit API on the io scheduler and delivers the
 * ListClient reply or the failure to ICustomerEdit.Presenter on the main thread. Each subscription
 * is added to a CompositeDisposable owned by this model.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.clientData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CustomerEditModel(presenter: CustomerEditPresenter):ICustomerEdit.Model {
    private val presenter:ICustomerEdit.Presenter
    private  val api : API
    private var composite: CompositeDisposable
    init {
        this.api = RetrofitClient.getInstance().create(API::class.java)
        this.composite = CompositeDisposable()
        this.presenter = presenter
    }

    /**
     * Same request as CustomerDetailModel.updateClient, routed to the edit presenter's
     * responseUpdateClient or error.
     */
    override fun updateClient(token: String, imc: String, rol: String, clientData: clientData) {
        composite.add(api.updateClient(token, imc, rol, clientData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { client ->   presenter.responseUpdateClient(client) },
                { e -> presenter.error(e) }
            )
        )
    }
}
