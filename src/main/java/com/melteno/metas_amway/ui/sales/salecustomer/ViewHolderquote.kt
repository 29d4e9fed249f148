/*
 * Holds the item_detail_sale views that QuoteByCustomerAdapter binds. It has no separator field,
 * and the adapter hides its delete button.
 */
package com.melteno.metas_amway.ui.sales.salecustomer

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolderquote(view:View) : RecyclerView.ViewHolder(view){

    val date = view.findViewById<TextView>(R.id.tvDateSaleCleint)!!
    val nameProduct = view.findViewById<TextView>(R.id.tvNameProduct)!!
    val detailSales= view.findViewById<ImageButton>(R.id.ibProductDetail)
    val precioTotal = view.findViewById<TextView>(R.id.tvNamePrecio)
    val eliminar = view.findViewById<ImageButton>(R.id.ibdelite)

}
