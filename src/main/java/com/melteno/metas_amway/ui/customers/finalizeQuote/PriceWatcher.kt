/*
 * Keeps a row's cost field, its item price and its row total in step while the user types. On each
 * edit the watcher detaches itself, normalizes the text, stores the price in the adapter's item,
 * notifies the adapter's click listener, and redraws the field and total. It then reattaches
 * itself.
 */
package com.melteno.metas_amway.ui.customers.finalizeQuote

import android.text.Editable
import android.text.TextWatcher

import java.math.BigDecimal

class PriceWatcher(private val holder: com.melteno.metas_amway.ui.customers.processInvoice.ViewHolder, private val adapter: finalozeQueoteAdapter, private val position: Int) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        with( holder.tvCost ){
            // Detaching here keeps the setText calls below from firing afterTextChanged again and
            // recursing.
            removeTextChangedListener(this@PriceWatcher)
            try {

                // Cleared input counts as a price of zero. The item is updated, and both the field
                // and the total show "0".
                if (s==null || s.isEmpty()){
                    adapter.items[position].publicPrice = BigDecimal.valueOf(0)
                    adapter.clickListener(adapter.items[position], position )
                    holder.tvCost.setText("0")
                    holder.tvCost.setSelection(holder.tvCost.text!!.length)
                    holder.tvTotalProduct.text = "0"
                }
                else {
                    var value = ""
                    var num = s.toString()
                    // drop the leading zero
                    if( num.substring(0,1) == "0")
                        num = num.substring(1)
                    value = num
                    val price = value.toDouble()
                    // A zero price changes nothing here. The item keeps its previous price.
                    if (  price > 0 ) {
                        adapter.items[position].publicPrice = BigDecimal(price.toString())
                        adapter.clickListener(adapter.items[position], position )
                        // For example, price 12.5 with cant 3 gives 37.5, shown as "37.5". Price
                        // 1234.5 with cant 2 gives 2469, shown as "2,469" in US grouping.
                        val costo = (price * adapter.items[position].cant)
                        java.text.NumberFormat.getNumberInstance(java.util.Locale.US).format(price)
                        val formatNumber =
                            java.text.NumberFormat.getNumberInstance(java.util.Locale.US).format(costo)
                        holder.tvTotalProduct.text = formatNumber
                        // Rewrites the field without the stripped zero and moves the cursor to the
                        // end.
                        holder.tvCost.setText(num)
                        holder.tvCost.setSelection(holder.tvCost.text!!.length)
                    }

                }
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
            // This runs after the try and catch, so the watcher is restored even when parsing
            // fails.
            addTextChangedListener(this@PriceWatcher)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
