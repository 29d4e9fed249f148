/*
 * Holds the views of one quote detail row for QuoteDetailAdapter. The last three lookups use !!,
 * so a layout missing those ids fails when the holder is built rather than during binding.
 */
package com.melteno.metas_amway.ui.sales.QuoteDetail

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolderQuote (view: View) : RecyclerView.ViewHolder(view) {
    val textViewCant = view.findViewById<TextView>(R.id.tv_cant)
    val textViewName = view.findViewById<TextView>(R.id.tvNameProductSale)
    val textVielinea = view.findViewById<TextView>(R.id.tvlinia)
    val textVieTotal = view.findViewById<TextView>(R.id.tvValueSales)!!
    val textVieentregado = view.findViewById<CheckBox>(R.id.ibProductDetail)!!
    val textViecosto = view.findViewById<TextView>(R.id.tvunidad)!!
}
