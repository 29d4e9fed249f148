/*
 * Holds a client row's name text and delete icon; both lookups use !!, so every layout bound with
 * it must contain both ids.
 */
package com.melteno.metas_amway.ui.customers.newclient

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvName: TextView = view.findViewById<TextView>(R.id.tvCustomerName)!!
    val imageViewdeleteClient: ImageView = view.findViewById<ImageView>(R.id.imageViewdeleteClient)!!
}
