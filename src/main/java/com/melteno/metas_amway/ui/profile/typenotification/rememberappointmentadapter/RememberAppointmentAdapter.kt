/*
 * Shows a list of Clientes in a RecyclerView with one row per client, and binding fills in only
 * the client's nombre. Each row comes from inflating one item layout into a ViewHolder, which
 * looks up its child views once when it is created.
 */
package com.melteno.metas_amway.ui.profile.typenotification.rememberappointmentadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Clientes

class RememberAppointmentAdapter (val items : List<Clientes>,
                                  val  context : Context?,
                                  val  title : String,
                                  val clickListener: (Clientes, Int) -> Unit): RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, because RecyclerView attaches rows itself.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_productbuy, parent, false))
    }
    override fun getItemCount(): Int {
        return this.items.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvNameClient.text = items[position].nombre
    }
}
