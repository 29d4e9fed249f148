/*
 * Holds the views of one item_detail_sale row for SaleByCustomerAdapter, including the delete
 * button and the separator.
 */
package com.melteno.metas_amway.ui.sales.salecustomer

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolder (view:View) : RecyclerView.ViewHolder(view){

    /**
     * The !! makes row creation fail at once if the layout lacks either of these two ids; the
     * other views stay platform-nullable.
     */
    val date = view.findViewById<TextView>(R.id.tvDateSaleCleint)!!
    val nameProduct = view.findViewById<TextView>(R.id.tvNameProduct)!!
    val detailSales= view.findViewById<ImageButton>(R.id.ibProductDetail)
    val precioTotal = view.findViewById<TextView>(R.id.tvNamePrecio)
    val eliminar = view.findViewById<ImageButton>(R.id.ibdelite)
    val linea = view.findViewById<LinearLayout>(R.id.lanearLayoutSeparador)


}
