/*
 * Shows a list of Clientes in a RecyclerView, one row per client. Each row is inflated from
 * item_productbuy into this package's ViewHolder, and binding fills in only the client's nombre.
 */
package com.melteno.metas_amway.ui.profile.typenotification.comiunityinvitationadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Clientes

class ComiunityInvitationAdapter(val items: List<Clientes>, val context: Context?, val title: String,  val clickListener: (Clientes, Int) -> Unit): RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // LayoutInflater.from reads a system service from context, so context must be non-null
        // here. Passing false lets RecyclerView attach the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_productbuy, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's nested product list is never given an adapter here, so it stays empty.
        holder.tvNameClient.text = items[position].nombre
    }

}
