/*
 * Holds the four TextViews of an item_inventory_profile row. They are looked up once when the
 * holder is built, so InventoryProfileAdapter can set their text on each bind without searching
 * the view again.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.inventory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolderInventory(view: View) : RecyclerView.ViewHolder(view) {
    val tvName: TextView = view.findViewById(R.id.tvNameInventory)
    val tvQuantity: TextView = view.findViewById(R.id.tvQuantityInventory)
    val textViewPrecio: TextView = view.findViewById(R.id.textViewPrecio)
    val textViewPuntos: TextView = view.findViewById(R.id.textViewPuntos)
}
