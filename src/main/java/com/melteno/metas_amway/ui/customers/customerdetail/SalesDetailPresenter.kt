/*
 * Presenter for updating a sale's details: it shows progress, passes the request to its model, and
 * turns the model's callback into either a result or an error on the view, hiding progress first.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.RequestFilterSales
import com.melteno.metas_amway.api.models.detailSalesUpdate
import com.melteno.metas_amway.ui.sales.salesdetail.SalesDetailActivity
import com.melteno.metas_amway.utils.UtilViews
import java.math.BigDecimal

class SalesDetailPresenter(view: SalesDetailActivity) : ISalesDetail.Presenter {

    private var view: ISalesDetail.View? = view
    /**
     * The model gets this presenter so that it can call back responseUpdateSales or error.
     */
    private val model: ISalesDetail.Model? = SalesDetailModel(this)

    override fun requestUpdateDetailSales(req: RequestFilterSales, idVenta : String, sumatoria : BigDecimal, detailSales : List<detailSalesUpdate>) {
        view!!.showProgress()
        model!!.requestUpdateDetailSales(req, idVenta, sumatoria, detailSales)
    }

    override fun responseUpdateSales(response: BaseResponseSales) {
        view!!.hideProgress()
        // Any code of 2000 or more counts as a failure, e.g. 2001 sends response.message to
        // view.error.
        if (response.code >= 2000){
            view!!.error(response.message)
        }else{
            view!!.responseUpdateSales(response)
        }
    }

    override fun error(error: Throwable) {
        view!!.hideProgress()
        view!!.error(UtilViews.validateResponse(error))
    }


}
