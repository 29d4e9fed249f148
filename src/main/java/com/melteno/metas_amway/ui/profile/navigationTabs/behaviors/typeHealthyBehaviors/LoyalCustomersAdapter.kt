/*
 * Adapter that lists DetailLoyalCustomers entries, one item_loyal_customers row each, showing the
 * customer count and the month.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.DetailLoyalCustomers

/**
 * Uses the generically named ViewHolder class from this package, not RecyclerView.ViewHolder.
 */
class LoyalCustomersAdapter(val items: MutableList<DetailLoyalCustomers>, val context: Context, val title: String): RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_loyal_customers,parent,false))
    }

    /**
     * Both fields are overwritten on every bind, so a recycled row never keeps text from the entry
     * it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvItemCustomers.text =items[position].countCustomer
        holder.tvMonth.text =items[position].month
    }
}
