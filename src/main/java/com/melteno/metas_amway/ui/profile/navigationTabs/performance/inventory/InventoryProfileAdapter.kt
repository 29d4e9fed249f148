/*
 * Binds each inventory category to a row of item_inventory_profile showing its name, quantity,
 * points, and a price prefixed by a symbol that depends on the country name given to the
 * constructor.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.inventory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListCategory
import com.melteno.metas_amway.utils.Util
import java.text.NumberFormat
import java.util.Locale

class InventoryProfileAdapter(val items: List<ListCategory>, val nameContry: String, val context: Context?) : RecyclerView.Adapter<ViewHolderInventory>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderInventory {
        val view = LayoutInflater.from(context).inflate(R.layout.item_inventory_profile, parent, false)
        return ViewHolderInventory(view)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolderInventory, position: Int) {
        // The US locale fixes the grouping and decimal separators whatever the device settings
        // are, so 1234.5 is shown as 1,234.5; a new formatter is built on every bind.
        val formatNumber = NumberFormat.getInstance(Locale.US)
        val price = formatNumber.format(items[position].precio)
        holder.tvName.text = items[position].categoria
        holder.tvQuantity.text = items[position].cantidad.toString()
        // The symbol comes from Util.symbolWeights for nameContry and is joined to the formatted
        // number with a single space.
        holder.textViewPrecio.text = "${Util.symbolWeights(nameContry)} $price"
        holder.textViewPuntos.text = items[position].puntos.toString()
    }

}
