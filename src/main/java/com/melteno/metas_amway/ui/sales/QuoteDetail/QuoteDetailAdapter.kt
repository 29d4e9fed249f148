/*
 * Binds a list of quote line items into rows of item_detail_sales, one row per item, through
 * ViewHolderQuote. Each row shows quantity, product name, product line, unit price and a computed
 * line total, and the delivered checkbox in the shared row layout is hidden.
 */
package com.melteno.metas_amway.ui.sales.QuoteDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.detalleCotizacion

import java.text.NumberFormat
import java.util.Locale

class QuoteDetailAdapter(val items: List<detalleCotizacion>,
                         val context: Context?,
                         val title: String,
                            val clickListener: (detalleCotizacion, Int) -> Unit)
                    : RecyclerView.Adapter<ViewHolderQuote>() {

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderQuote {
        val layoutInflater = LayoutInflater.from(context)
        val cellForRow = layoutInflater.inflate(R.layout.item_detail_sales, parent, false)
        return ViewHolderQuote(cellForRow)
    }

    /**
     * The line total is quantity times unit price as BigDecimal, so quantity 3 and price 12.50
     * give 37.50. Both amounts are formatted with US number grouping, so 1234.5 shows as
     * "1,234.5".
     */
    override fun onBindViewHolder(holder: ViewHolderQuote, position: Int) {


        val xvalor = items[position].cantidad.toBigDecimal() * items[position].precio
       holder.textViewCant.text = items[position].cantidad.toString()+""
       holder.textViewName.text =items[position].nombreProducto
       holder.textVielinea.text =items[position].lineaProducto
       holder.textViecosto.text = NumberFormat.getNumberInstance(Locale.US).format(items[position].precio) + ""
       holder.textVieTotal.text = NumberFormat.getNumberInstance(Locale.US).format(xvalor) + ""
        holder.textVieentregado.visibility =View.GONE
    }
}
