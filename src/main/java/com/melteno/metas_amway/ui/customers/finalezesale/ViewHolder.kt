/*
 * Holds the views of one item_finalize_sale row, looked up once when the holder is created so
 * FinalizeSalesAdapter can fill them on each bind without searching the layout again.
 */
package com.melteno.metas_amway.ui.customers.finalezesale

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

    val tvnombre: TextView = view.findViewById(R.id.tvnamefinalize)
    val tvprice: TextView = view.findViewById(R.id.tvpreciofinalize)
    val tvcant : TextView = view.findViewById(R.id.tvcant)
    val ivImageProduct: ImageView = view.findViewById(R.id.ivImageProductfinalize)
    val tvfecha: TextView = view.findViewById(R.id.tv_fechafinalize)
    val committed : CheckBox = view.findViewById(R.id.committed)

}
