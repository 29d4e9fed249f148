/*
 * Shows Clientes as item_productbuy rows and nests a ListProductAdapter list of each client's
 * products under the name. Holders are recycled across clients, so every bind either replaces or
 * clears the nested list.
 */
package com.melteno.metas_amway.ui.profile.typenotification.productbuyadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Clientes
import com.melteno.metas_amway.ui.profile.typenotification.listproductadapter.ListProductAdapter

class ProductBuyAdapter(val items: List<Clientes>,val type: String, val context: Context?, val title: String,
                        val clickListener: (Clientes, Int) -> Unit): RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_productbuy, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvNameClient.text = items[position].nombre

        // Only a non-null, non-empty listProduct gets a nested list. For example, a client with
        // two products shows two rows under the name, while a client with none shows just the
        // name.
        if((items[position].listProduct != null && items[position].listProduct!!.isNotEmpty())){
            // A new LinearLayoutManager is set on each bind and replaces any manager left from an
            // earlier client.
            holder.rvlistProductsClients.layoutManager = LinearLayoutManager(context)
            // Recycled holders already carry the divider
            if (holder.rvlistProductsClients.itemDecorationCount == 0) {
                holder.rvlistProductsClients.addItemDecoration(DividerItemDecoration(holder.rvlistProductsClients.context, DividerItemDecoration.VERTICAL))
            }
            // A new ListProductAdapter is built for this client's products on every bind, and the
            // listener passed to it has an empty body.
            holder.rvlistProductsClients.adapter = ListProductAdapter(items[position].listProduct!!,context, "ventas"){itemDto, position->

            }
        } else {
            // Clearing the adapter stops a recycled holder from still showing the previous
            // client's products.
            holder.rvlistProductsClients.adapter = null
        }


    }

}
