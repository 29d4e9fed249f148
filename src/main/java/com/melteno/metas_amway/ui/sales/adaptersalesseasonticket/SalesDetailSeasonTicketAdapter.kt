/*
 * Shows one row per installment entry through the package's ViewHolder. Each row is labeled by its
 * one-based position and shows that entry's abona text.
 */
package com.melteno.metas_amway.ui.sales.adaptersalesseasonticket

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.detalleAbonos

class SalesDetailSeasonTicketAdapter(val items: MutableList<detalleAbonos>,
                                     val context: Context?,
                                     val nameContry: String,
                                     val title: String,
                                     val clickListener: (detalleAbonos,String) -> Unit)
    : RecyclerView.Adapter<ViewHolder>() {



    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val cellForRow = layoutInflater.inflate(R.layout.item_detail_seasonticket, parent, false)
        return ViewHolder(cellForRow)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The label is the tv_Abono string followed by position + 1 and a colon, so the first row
        // ends in "1:". context!! throws if the adapter was built with a null context.
        holder.tvabonaDetail.text = context!!.getString(R.string.tv_Abono)+(position+1).toString()+":"
        holder.tvsale.text = items[position].abona

    }

}
