/*
 * RecyclerView row holder that looks up the customer-name TextView once, so that binding code can
 * reuse it.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

    val tvName: TextView = view.findViewById<TextView>(R.id.tvCustomerName)!!
}
