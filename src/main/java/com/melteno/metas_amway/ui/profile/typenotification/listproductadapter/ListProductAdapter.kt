/*
 * Lists product names in a RecyclerView, one row per NameProduct, each inflated from
 * item_productlist. ProductBuyAdapter builds one of these for each client that has products, and
 * binding sets the single name label.
 */
package com.melteno.metas_amway.ui.profile.typenotification.listproductadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.NameProduct

class ListProductAdapter(val items: List<NameProduct>, val context: Context?, val title: String, val clickListener: (NameProduct, Int) -> Unit): RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // context must be non-null, since LayoutInflater.from uses it. Passing false leaves
        // attaching the row to RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_productlist, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! assertion throws when nombre is null, so every NameProduct given here needs a
        // name.
        holder.tvNameProductList.text = items[position].nombre!!

    }
}
