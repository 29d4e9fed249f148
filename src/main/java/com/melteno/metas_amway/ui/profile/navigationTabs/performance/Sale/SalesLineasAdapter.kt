/*
 * Lists ventasLinea entries in a RecyclerView using item_sales_lineas rows held by
 * ViewHolderLineas. Each bound row shows the line name and its totalVentas in US number style,
 * prefixed by whatever Util.symbolWeights returns for nameContry.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.Sale

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ventasLinea
import com.melteno.metas_amway.utils.Util
import java.text.NumberFormat
import java.util.Locale

class SalesLineasAdapter (
    val items: List<ventasLinea>,
    val nameContry: String,
    val context: Context?
) : RecyclerView.Adapter<ViewHolderLineas>() {


    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLineas {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_sales_lineas, parent, false)
        return ViewHolderLineas(view)
    }

    override fun onBindViewHolder(holder: ViewHolderLineas, position: Int) {
        // The US locale fixes comma grouping and a period decimal whatever the device locale is,
        // so 2500.75 becomes "2,500.75".
        val precio = NumberFormat.getNumberInstance(Locale.US).format(
            items[position].totalVentas
        )!!
        holder.tvNameLineas.text = items[position].nombreLinea
        holder.tvvalor.text = "${Util.symbolWeights(nameContry)} ${precio}".toString()

    }
}
