/*
 * Looks up the name label and the nested product list once in an item_productbuy row, so each bind
 * can reuse them without searching the view again.
 */
package com.melteno.metas_amway.ui.profile.typenotification.comiunityinvitationadapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val tvNameClient = view.findViewById<TextView>(R.id.tvNameClient)
    val rvlistProductsClients = view.findViewById<RecyclerView>(R.id.rvlistProductsClients)
}
