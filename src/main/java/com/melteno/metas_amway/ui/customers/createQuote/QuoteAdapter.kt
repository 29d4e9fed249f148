/*
 * Shows each Process as a quote row with its name, a price prefixed by a country-based symbol, an
 * image and a quantity stepper. The confirm button reads the typed quantity into the item's cant,
 * passes the item and its position to clickListener, then resets the row to zero.
 */
package com.melteno.metas_amway.ui.customers.createQuote

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.ui.customers.processales.ViewHolder
import com.melteno.metas_amway.utils.Util
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.util.Locale

class QuoteAdapter(
    val items: List<Process>,
    val context: Context?,
    val title: String,
    val nameContry: String,
    val clickListener: (Process,Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int {
        return items.count()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_quote_process, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Quantity selected for this row, shared by the add, minus and edit buttons
        var count=0
        // Uses US grouping whatever the device locale, so 1234.5 shows as 1,234.5.
        val str=NumberFormat.getNumberInstance(Locale.US).format(items[position].publicPrice)
        holder.tvnombre.text = "${items[position].name}"
        holder.tvprice.text = "${Util.symbolWeights(nameContry)} $str"
        // count is local to this bind, so a recycled or rebound row starts again at 0 even if the
        // item's cant was set before.
        holder.tvcantidad.setText(count.toString())
        // Plus writes cant at once while minus only updates the field, so plus twice then minus
        // leaves cant at 2 with 1 shown until confirm reads the field.
        holder.ibAdd.setOnClickListener {
            count++
            items[position].cant=count
            val ss="${items[position].cant-1}"
            holder.tvcantidad.setText("${count}")
        }
        holder.ibMinus.setOnClickListener {
            if(count>0){
                count--
                holder.tvcantidad.setText("${count}")
            }
        }
        holder.btEdit?.setOnClickListener {

            // Reads the quantity back from the EditText, so a typed value counts too; non-numeric
            // or empty text counts as zero.
            if((holder.tvcantidad.text.toString().toIntOrNull() ?: 0)>0){
                items[position].cant=holder.tvcantidad.text.toString().toInt()
                clickListener(items[position],position)
                // Reset after handing the item over, so the next plus starts from 1.
                count=0
                holder.tvcantidad.setText("${count}")
            }else{
                // A zero, negative or unparseable quantity shows a non-cancelable notice whose
                // accept button just closes it.
                val builder = AlertDialog.Builder(context)
                builder.setMessage(R.string.string_quantity_validates_product)
                builder.setCancelable(false).setPositiveButton(R.string.accept) { dialog, id ->
                }
                builder.create().show()
            }

        }
        // White shows while the image loads and when it fails.
        val url = items[position].img
        Picasso.get()
            .load(url)
            .placeholder(R.color.white)
            .error(R.color.white)
            .into(holder.ivImageProduct);



    }
}
