/*
 * Holds the views of one item_new_inventory row, looked up once when the row is created, so
 * NewInventoryAdapter can bind text and attach listeners without searching the layout again.
 */
package com.melteno.metas_amway.ui.sales.listpending

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolder  (view: View): RecyclerView.ViewHolder(view) {

    val tvName = view.findViewById<TextView>(R.id.tvNewInventoryName)
    val tvprecio = view.findViewById<TextView>(R.id.tvprecio)
    val tvcategory = view.findViewById<TextView>(R.id.tvcategory)
    val tvpuntos = view.findViewById<TextView>(R.id.tvpuntos)
    val ibMinus = view.findViewById<AppCompatImageButton>(R.id.ibMinus)
    val ibAdd = view.findViewById<AppCompatImageButton>(R.id.ibadd)
    /**
     * Shows the quantity, which the adapter sets from cant and from the plus and minus buttons.
     */
    val etCant = view.findViewById<EditText>(R.id.etCantNewInventory)
    val ivImageProduct = view.findViewById<ImageView>(R.id.ivImageProduct)
    val ibProductDetail = view.findViewById<ImageButton>(R.id.ibProductDetail)
}
