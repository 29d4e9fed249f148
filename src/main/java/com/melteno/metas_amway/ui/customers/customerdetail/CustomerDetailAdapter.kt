/*
 * Lists clients by name in rows inflated from item_customers; tapping a name starts
 * CustomerDetailActivity with that client.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.clientData

class CustomerDetailAdapter(
    val items : List<clientData>,
    val context: Context?,
    val title:String,
    val clickListener: (clientData, Int) -> Unit
) :
    RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_customers, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = "${items[position].name} ${items[position].lastName}"

        holder.tvName.setOnClickListener {
            // The client goes in as the detailclient extra, which putExtra accepts only for a
            // Parcelable or Serializable type; titledetail holds the string resource id as an Int,
            // not its text.
            val intent = Intent(context, CustomerDetailActivity::class.java).apply {
                putExtra("detailclient", items[position])
                putExtra("titledetail", R.string.detail_product)
            }
            context?.startActivity(intent)
        }


    }

}
