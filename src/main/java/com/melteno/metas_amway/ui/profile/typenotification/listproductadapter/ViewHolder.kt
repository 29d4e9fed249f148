/*
 * Finds the product name label in an item_productlist row once, for reuse on every bind.
 */
package com.melteno.metas_amway.ui.profile.typenotification.listproductadapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val tvNameProductList = view.findViewById<TextView>(R.id.tvNameProductList)
}
