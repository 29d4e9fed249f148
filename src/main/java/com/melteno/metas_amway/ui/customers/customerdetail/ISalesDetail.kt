/*
 * Declares the view, presenter and model roles for updating a sale's detail lines, identified by
 * idVenta, together with the BigDecimal sumatoria.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.RequestFilterSales
import com.melteno.metas_amway.api.models.detailSalesUpdate

import java.math.BigDecimal

interface ISalesDetail {

    interface Model{
        /**
         * The reply comes back asynchronously through Presenter.responseUpdateSales or
         * Presenter.error.
         */
        fun requestUpdateDetailSales(req:RequestFilterSales,idVenta: String, sumatoria: BigDecimal, detailSales:List<detailSalesUpdate>)
    }

    interface Presenter{
        fun requestUpdateDetailSales(req:RequestFilterSales,idVenta: String, sumatoria: BigDecimal, detailSales:List<detailSalesUpdate>)

        fun error(error: Throwable)

        fun responseUpdateSales(result: BaseResponseSales)
    }

    interface View {
        fun showProgress()

        fun hideProgress()

        /**
         * Unlike the customer screens, error here takes a non-null String.
         */
        fun error(error: String)

        fun responseUpdateSales(response: BaseResponseSales)

    }
}
