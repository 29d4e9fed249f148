/*
 * Holds the views of one item_new_inventory row. They are looked up by id once, when the holder is
 * created, so NewInventoryAdapter can set text, listeners and images on every bind without
 * searching the layout again.
 */
package com.melteno.metas_amway.ui.inventory.newinventory

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val tvName: TextView = view.findViewById(R.id.tvNewInventoryName)
    val tvprecio: TextView = view.findViewById(R.id.tvprecio)
    val tvcategory: TextView = view.findViewById(R.id.tvcategory)
    val tvpuntos: TextView = view.findViewById(R.id.tvpuntos)
    val ibMinus: AppCompatImageButton = view.findViewById(R.id.ibMinus)
    val ibAdd: AppCompatImageButton = view.findViewById(R.id.ibadd)
    /**
     * This is an EditText, so the count is editable as well as displayed.
     */
    val etCant: EditText = view.findViewById(R.id.etCantNewInventory)
    val ivImageProduct: ImageView = view.findViewById(R.id.ivImageProduct)
    val ibProductDetail: ImageButton = view.findViewById(R.id.ibProductDetail)

}
