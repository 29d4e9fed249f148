/*
 * Lists one client's quotes, each row showing the quote date, the number of detail lines and the
 * total with a country currency prefix. The detail button starts QuoteDetailActivity with the
 * client, the quote and a title as extras. Rows reuse the item_detail_sale layout through
 * ViewHolderquote, with the delete button hidden.
 */
package com.melteno.metas_amway.ui.sales.salecustomer

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.api.models.cotizacioDeatalle
import com.melteno.metas_amway.ui.sales.QuoteDetail.QuoteDetailActivity
import com.melteno.metas_amway.utils.Util

import java.text.NumberFormat
import java.util.Locale

class QuoteByCustomerAdapter(val items: List<cotizacioDeatalle>, val clientDetail:clientData, val nameContry:String, val context: Context?
                          , val title: String, val clickListener: (cotizacioDeatalle, Int) -> Unit): RecyclerView.Adapter<ViewHolderquote>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderquote {
        return ViewHolderquote(LayoutInflater.from(context).inflate(R.layout.item_detail_sale, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolderquote, position: Int) {
        val total = NumberFormat.getNumberInstance(Locale.US).format(items[position].total)
        holder.date.text = items[position].fechaCotizacionString
        // Despite the field name, this shows how many detail lines the quote has; a quote with 3
        // lines shows 3.
        holder.nameProduct.text = items[position].detalleCotizacion.size.toString()
        // The prefix comes from Util.symbolWeights for the country name, and a total of 2500.75
        // formats as 2,500.75.
        holder.precioTotal.text = "${Util.symbolWeights(nameContry)} $total"
        holder.detailSales.setOnClickListener {
            val quotedetail = Intent(context,QuoteDetailActivity::class.java)
            quotedetail.putExtra("detailclient", clientDetail)
            quotedetail.putExtra("detailquoteclient", items[position])
            quotedetail.putExtra("titledetailquote", context?.getString(R.string.detail_proces_quote))
            context?.startActivity(quotedetail)
        }
        // Set on every bind so that no row in this list offers deletion.
        holder.eliminar.visibility = View.GONE

    }
}
