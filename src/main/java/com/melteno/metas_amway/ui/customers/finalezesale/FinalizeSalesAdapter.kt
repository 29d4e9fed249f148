/*
 * Binds each Process to an item_finalize_sale row: name, price with a country-dependent prefix,
 * quantity, date, a Picasso-loaded image and a committed checkbox. Checkbox clicks write back into
 * the item, so the caller's list records the user's ticks.
 */
package com.melteno.metas_amway.ui.customers.finalezesale

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.utils.Util
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.util.Locale

class FinalizeSalesAdapter(
    val items: List<Process>,
    val context: Context?,
    val nameContry : String
) : RecyclerView.Adapter<ViewHolder>() {


    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_finalize_sale, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // US grouping with default fraction digits: a publicPrice of 1234.5 shows as "1,234.5",
        // after the text Util.symbolWeights returns for nameContry and a space.
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        val price = formatter.format(items[position].publicPrice)
        holder.tvnombre.text = items[position].name
        holder.tvprice.text =  Util.symbolWeights(nameContry) +" "+ price
        holder.tvcant.text = items[position].cant.toString()
        holder.tvfecha.text = items[position].calendar
        // Set from the item on every bind because holders are reused; the listener then stores the
        // new state back into that same item.
        holder.committed.isChecked = items[position].checkcommitted
        holder.committed.setOnClickListener {
            items[position].checkcommitted = holder.committed.isChecked
        }
        Picasso.get().load(items[position].img)
            .placeholder(R.color.white)
            .error(R.color.white)
            .into(holder.ivImageProduct)
    }

}
