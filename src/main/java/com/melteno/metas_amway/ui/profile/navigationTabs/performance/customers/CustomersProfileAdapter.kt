/*
 * Binds a list of ItemAmountDTOs into item_pending_purchase_profile rows, showing each entry's
 * name and amount as text; the row count always equals the list size.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.customers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ItemAmountDTOs

class CustomersProfileAdapter (
    val items: List<ItemAmountDTOs>,
    val context: Context?
) : RecyclerView.Adapter<ViewHolder>() {
    
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_pending_purchase_profile, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = items[position].name
        // toString() is needed because text takes a CharSequence, so the number itself would not
        // be accepted.
        holder.tvQuantity.text = items[position].amount.toString()
    }
}
