/*
 * Binds a list of Process items into item_detail_invoice rows. Each row shows quantity, name,
 * line, an editable price and a total of quantity times price. Every bind swaps in a new
 * PriceWatcher for that position and keeps it in the cost field's tag, so a recycled row drops the
 * watcher that belonged to its previous position. Price edits flow back through that watcher into
 * items and clickListener. Points are scaled by quantity once per item instance.
 */
package com.melteno.metas_amway.ui.customers.finalizeQuote

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Process

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale

class finalozeQueoteAdapter(
    val items: List<Process>,
    val context : Context?,
    var titulo: String?,
    val clickListener: (Process, Int) -> Unit
) : RecyclerView.Adapter<com.melteno.metas_amway.ui.customers.processInvoice.ViewHolder>()  {

    /**
     * Compares by identity, not equals. Two distinct but equal items are each scaled once, and
     * rebinding the same instance never scales it again.
     */
    private val pointsScaled: MutableSet<Process> = Collections.newSetFromMap(IdentityHashMap<Process, Boolean>())

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): com.melteno.metas_amway.ui.customers.processInvoice.ViewHolder {
        return com.melteno.metas_amway.ui.customers.processInvoice.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_invoice, parent, false))
    }

    override fun onBindViewHolder(holder: com.melteno.metas_amway.ui.customers.processInvoice.ViewHolder, position: Int) {

        holder.tvcantidad.text = items[position].cant.toString()
        holder.tvNombre.text = items[position].name
        holder.tvLine.text = items[position].nombreLinea
        (holder.tvCost.tag as? PriceWatcher)?.let { holder.tvCost.removeTextChangedListener(it) }
        // This runs before the new watcher is attached, so setting the text does not trigger a
        // price update.
        holder.tvCost.setText(items[position].publicPrice.toString())
        val priceWatcher = PriceWatcher(holder, this, position)
        holder.tvCost.addTextChangedListener(priceWatcher)
        holder.tvCost.tag = priceWatcher
        // On an item's first bind, replaces points with points times quantity, converting comma decimals to dots first;
        // e.g. "2,5" with cant 3 gives "7.5". A null points throws.
        if (pointsScaled.add(items[position])) {
            items[position].points = BigDecimal(items[position].points!!.replace(",",".")).multiply(BigDecimal.valueOf(items[position].cant.toLong())).toString()
        }
        // For example, price 12.5 with cant 3 shows "37.5", and price 1000 with cant 2 shows
        // "2,000". Commas in the price string are turned into dots before parsing.
        holder.tvTotalProduct.text = NumberFormat.getNumberInstance(Locale.US).format(
            BigDecimal(items[position].publicPrice.toString().replace(",",".")).multiply(BigDecimal.valueOf(
                items[position].cant.toLong()
            )))


    }
}
