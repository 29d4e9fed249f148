/*
 * Binds each pending-purchase category to a row of item_pending_purchase_profile in the ViewHolder
 * type, filling only its name and quantity.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.inventory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListCategory

class PendingPurchaseProfileAdapter(val items: List<ListCategory>, val context: Context?) : RecyclerView.Adapter<ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_pending_purchase_profile, parent, false)
        return ViewHolder(view)

    }

    /**
     * The row count follows the list passed in, so an empty list leaves the RecyclerView blank.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Unlike the inventory rows, no price or points are shown here.
        holder.tvName.text = items[position].categoria
        holder.tvQuantity.text = items[position].cantidad.toString()
    }

}
