/*
 * Lists one client's sales in the shared item_detail_sale layout, each row showing the date, the
 * number of detail lines and the total with a country currency prefix. The detail button starts
 * SalesDetailActivity with the client, the sale and a title as extras. The delete button passes
 * the sale and its position to the caller's clickListener. Any removal and list refresh therefore
 * happen outside this adapter.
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
import com.melteno.metas_amway.api.models.ventaCliente
import com.melteno.metas_amway.ui.sales.salesdetail.SalesDetailActivity
import com.melteno.metas_amway.utils.Util

import java.text.NumberFormat
import java.util.Locale

class SaleByCustomerAdapter(val items:List<ventaCliente>, val clientDetail:clientData, val nameContry:String, val context: Context?
                            , val title: String, val clickListener: (ventaCliente, Int) -> Unit): RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_sale, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val total = NumberFormat.getNumberInstance(Locale.US).format(items[position].total)
        holder.date.text = items[position].fechaVenta
        // Shows the count of detail lines, not a product name.
        holder.nameProduct.text = items[position].detalleVenta.size.toString()
        holder.precioTotal.text = "${Util.symbolWeights(nameContry)} $total"
        // Shows the separator, which the quote row's holder does not have.
        holder.linea.visibility = View.VISIBLE


        holder.detailSales.setOnClickListener {
            val salesdetail = Intent(context,SalesDetailActivity::class.java)
            salesdetail.putExtra("detailclient", clientDetail)
            salesdetail.putExtra("detailsalesclient", items[position])
            salesdetail.putExtra("titledetail", context?.getString(R.string.detail_proces_sail))
            context?.startActivity(salesdetail)
        }

        holder.eliminar.setOnClickListener {
            // Passes the position captured when this row was bound.
            clickListener(items[position],position)
        }

    }
}
