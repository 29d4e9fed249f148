/*
 * Shows a list of HistoricalSales records in a RecyclerView, one item_history_sales row each, held
 * by the ViewHolder class from this package. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills its four text views from the item at that position.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.Sale

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.HistoricalSales
import java.text.NumberFormat
import java.util.Locale

class SalesAdapter (
    val items: List<HistoricalSales>,
    val simbolo: String,
    val context: Context?
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_history_sales, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvDate.text = items[position].fechaVenta
        holder.tvCustomer.text = items[position].nombreCliente
        // Amounts are grouped US-style and get a leading space plus the simbolo text, so 1234567.5
        // with simbolo "$" shows " $ 1,234,567.5"; the same format is used for the pending payment
        // below.
        holder.tvTransaction.text = " $simbolo ${NumberFormat.getNumberInstance(Locale.US).format(items[position].totalTransaccion)}".toString()
        holder.tvPayment.text = " $simbolo ${NumberFormat.getNumberInstance(Locale.US).format(items[position].pendientePago)}".toString()
    }
}
