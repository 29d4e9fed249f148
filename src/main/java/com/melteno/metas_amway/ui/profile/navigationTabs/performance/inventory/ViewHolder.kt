/*
 * Holds the name and quantity views of one inventory row; they are found once when the holder is
 * created and reused on each bind.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.inventory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

/**
 * Row of item_pending_purchase_profile: a name and a quantity.
 */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * A layout without these ids fails at construction, because the properties have non-null
     * types.
     */
    val tvName: TextView = view.findViewById(R.id.tvName)
    val tvQuantity: TextView = view.findViewById(R.id.tvQuantity)
}
