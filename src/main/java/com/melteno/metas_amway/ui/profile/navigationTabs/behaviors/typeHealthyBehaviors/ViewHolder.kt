/*
 * Caches the customer-count and month text views of an item_loyal_customers row for
 * LoyalCustomersAdapter to fill on each bind.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolder(view: View): RecyclerView.ViewHolder(view){
    val tvItemCustomers = view.findViewById<TextView>(R.id.tvItemCustomers)
    val tvMonth = view.findViewById<TextView>(R.id.tvMonth)
}
