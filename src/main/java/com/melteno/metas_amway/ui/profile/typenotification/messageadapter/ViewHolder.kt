/*
 * Finds the client name label and the nested product RecyclerView once in an item_productbuy row,
 * so binds reuse them.
 */
package com.melteno.metas_amway.ui.profile.typenotification.messageadapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val tvNameClient = view.findViewById<TextView>(R.id.tvNameClient)
    val rvlistProductsClients = view.findViewById<RecyclerView>(R.id.rvlistProductsClients)
}
