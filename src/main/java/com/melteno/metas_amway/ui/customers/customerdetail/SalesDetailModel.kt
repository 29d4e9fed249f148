/*
 * Sends a sale's updated detail lines to the Retrofit API on the io scheduler and returns the
 * BaseResponseSales reply or the failure to ISalesDetail.Presenter on the main thread. The
 * subscription is kept in a CompositeDisposable owned by this model.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestFilterSales
import com.melteno.metas_amway.api.models.detailSalesUpdate
import com.melteno.metas_amway.api.models.updateAbonos

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

class SalesDetailModel(presenter: SalesDetailPresenter):ISalesDetail,ISalesDetail.Model {
    /**
     * Held as the interface, so only the Presenter callbacks are used even though the constructor
     * takes the concrete SalesDetailPresenter.
     */
    private val presenter:ISalesDetail.Presenter
    private  val api : API
    private var composite: CompositeDisposable
    init {
        this.api = RetrofitClient.getInstance().create(API::class.java)
        this.composite = CompositeDisposable()
        this.presenter = presenter
    }

    override fun requestUpdateDetailSales(
        req: RequestFilterSales,
        idVenta: String,
        sumatoria: BigDecimal,
        detailSales: List<detailSalesUpdate>
    ) {
        // idVenta, sumatoria and detailSales are packed into one updateAbonos body, while auth,
        // imcNumber and rol from req go as separate arguments; BigDecimal keeps sumatoria exact in
        // decimal.
        composite.add(api.updateSalesDetail(req.auth, req.imcNumber, req.rol, updateAbonos(idVenta, sumatoria, detailSales))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sales ->   presenter.responseUpdateSales(sales) },
                { e -> presenter.error(e) }
            )
        )
    }
}
