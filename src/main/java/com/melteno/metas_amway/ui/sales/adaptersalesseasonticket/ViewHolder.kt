/*
 * Caches the label and value text views of one item_detail_seasonticket row for
 * SalesDetailSeasonTicketAdapter.
 */
package com.melteno.metas_amway.ui.sales.adaptersalesseasonticket

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
    val tvabonaDetail = view.findViewById<TextView>(R.id.tvAbonaDetail)
    val tvsale = view.findViewById<TextView>(R.id.tvSalesSeasonTicket)

}
