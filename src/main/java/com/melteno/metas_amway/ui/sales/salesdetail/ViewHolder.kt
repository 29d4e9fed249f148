/*
 * Holds the row views, looked up once from item_detail_sales, and the delivered-flag updates the
 * adapter records when the checkbox is toggled.
 */
package com.melteno.metas_amway.ui.sales.salesdetail

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.detailSalesUpdate

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
     val tvcant = view.findViewById(R.id.tv_cant) as TextView
    val tvName = view.findViewById(R.id.tvNameProductSale) as TextView
    val tvlinea = view.findViewById<TextView>(R.id.tvlinia)
    val tvTotal = view.findViewById(R.id.tvValueSales) as TextView
     val tventregado= view.findViewById(R.id.ibProductDetail) as CheckBox
    val tvcosto = view.findViewById(R.id.tvunidad) as TextView

    /**
     * This list belongs to the holder rather than to an item, so it grows with each toggle made on
     * this row view.
     */
    val itemDetalSales = mutableListOf<detailSalesUpdate>()
    var detailSalesUpdateModifie: detailSalesUpdate = detailSalesUpdate(null, false)
}
