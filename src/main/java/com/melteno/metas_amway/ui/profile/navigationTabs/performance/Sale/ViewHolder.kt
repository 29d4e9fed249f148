/*
 * Looks up the four TextViews of a sales history row once, when the holder is built, so
 * SalesAdapter can refill date, customer and amounts on every rebind without new lookups.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.Sale

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvDate: TextView = view.findViewById(R.id.tvDateSale)
    val tvCustomer: TextView = view.findViewById(R.id.tvClientSales)
    val tvTransaction: TextView = view.findViewById(R.id.tvTransaction)
    val tvPayment: TextView = view.findViewById(R.id.tvPayment)
}
