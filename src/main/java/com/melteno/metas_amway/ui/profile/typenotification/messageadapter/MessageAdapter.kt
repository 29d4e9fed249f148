/*
 * Shows Clientes as item_productbuy rows in a RecyclerView. It binds each client's nombre through
 * this package's ViewHolder and leaves the nested product list in each row untouched.
 */
package com.melteno.metas_amway.ui.profile.typenotification.messageadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Clientes

class MessageAdapter(val items: List<Clientes>, val context: Context?, val title: String,
                     val clickListener: (Clientes, Int) -> Unit): RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Needs a non-null context for LayoutInflater.from. With false, RecyclerView attaches the
        // inflated row.
        val view = LayoutInflater.from(context).inflate(R.layout.item_productbuy, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the client name is bound, and a null nombre leaves the label empty.
        holder.tvNameClient.text = items[position].nombre

    }

}
