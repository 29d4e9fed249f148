/*
 * Binds sale lines into rows with an editable unit price, a committed checkbox and a line total.
 * Edits write straight back into the shared Process objects and notify the caller through
 * clickListener. A TextWatcher is stored in each row's tag so the one left by an earlier bind can
 * be removed first. Points are scaled by quantity only once per object, no matter how often a row
 * is rebound.
 */
package com.melteno.metas_amway.ui.customers.processInvoice

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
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

class ProcessInvoiceAdapter (
        val items: List<Process>,
        val context: Context?,
        var titulo: String?,
        val clickListener: (itemSale: Process, position:Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Compares by identity, not equals, so two equal lines are still scaled separately, and a
     * rebound line is not scaled a second time.
     */
    private val pointsScaled: MutableSet<Process> = Collections.newSetFromMap(IdentityHashMap<Process, Boolean>())

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_invoice, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvcantidad.text = items[position].cant.toString()
        holder.tvNombre.text = items[position].name
        holder.tvLine.text = items[position].nombreLinea
        (holder.tvCost.tag as? TextWatcher)?.let { holder.tvCost.removeTextChangedListener(it) }
        holder.tvCost.setText(items[position].publicPrice.toString())

        // Captures the position from this bind, so edits always go to the item that was bound
        // here.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The watcher detaches itself while it runs, because the setText calls below would
                // otherwise trigger it again in a loop.
                holder.tvCost.removeTextChangedListener( this)
                try {
                    if (s != null && s.isNotEmpty()) {

                        var newvalue = s.toString()
                        if (newvalue.substring(0,1)=="0")
                            newvalue = newvalue.substring(1)
                        val newPrice = newvalue.toDouble()

                        // A zero or negative price is ignored: the item, the total and the text
                        // all stay as they were.
                        if (newPrice > 0) {
                            items[position].publicPrice = newPrice.toString().toBigDecimal()
                            clickListener(items[position], position)
                            // Example: a quantity of 3 at a price of 12.5 gives a total of 37.5.
                            val totalProduct = items[position].cant * newPrice

                            NumberFormat.getNumberInstance(Locale.US).format(newPrice)
                            holder.tvTotalProduct.text = NumberFormat.getNumberInstance(Locale.US).format(totalProduct)
                            holder.tvCost.setText(newvalue)
                            holder.tvCost.setSelection(holder.tvCost.text!!.length   ) // Goes to last character
                        }
                    } else {

                        // Clearing the field sets the price to zero, tells the listener, and puts
                        // a "0" back into the field.
                        items[position].publicPrice = BigDecimal.valueOf(0)
                        clickListener(items[position], position)

                        holder.tvCost.setText("0")
                        holder.tvCost.setSelection(holder.tvCost.text!!.length)
                        holder.tvTotalProduct.text = "0"
                    }



                }catch (er:NumberFormatException){
                    er.printStackTrace()
                }
                // Re-attached on every path, including after a parse failure, so later edits are
                // still observed.
                holder.tvCost.addTextChangedListener(this)
            }
        }
        holder.tvCost.addTextChangedListener(watcher)
        holder.tvCost.tag = watcher

        holder.checkcommitted.setOnClickListener {
            // Reads the position from this bind, as the watcher does.
            items[position].checkcommitted = holder.checkcommitted.isChecked
        }

        // On an item's first bind, points become points times quantity.
        if (pointsScaled.add(items[position])) {
            // Example: points "1,5" with a quantity of 2 become "3.0", because the comma is turned
            // into a dot before parsing.
            items[position].points = items[position].points!!.replace(",", ".").toBigDecimal().multiply(items[position].cant.toBigDecimal()).toString()
        }
        // Computed with BigDecimal from the stored price, so the total shown matches the model
        // even before any edit.
        holder.tvTotalProduct.text = NumberFormat.getNumberInstance(Locale.US).format(items[position].publicPrice.toString().replace(",", ".").toBigDecimal().multiply(items[position].cant.toBigDecimal()))

        holder.checkcommitted.isChecked = items[position].checkcommitted

    }
}
