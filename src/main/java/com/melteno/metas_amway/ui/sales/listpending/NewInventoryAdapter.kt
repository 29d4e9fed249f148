/*
 * Lists inventory products as rows where the user sets a quantity with plus and minus buttons and
 * can open a product detail screen. The adapter writes each chosen quantity straight into the
 * matching Inventory's cant. The list passed in therefore carries the selections back to whoever
 * holds it. Rows are inflated from item_new_inventory and bound through the listpending
 * ViewHolder.
 */
package com.melteno.metas_amway.ui.sales.listpending

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Inventory
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.ui.product.ProductDetail
import com.squareup.picasso.Picasso

import java.text.NumberFormat
import java.util.Locale

class NewInventoryAdapter(var items: List<Inventory> ,val context: Context?, val title: String): RecyclerView.Adapter<ViewHolder>(){

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_inventory, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Uses US grouping, so a publicPrice of 1234.5 shows as 1,234.5.
        val precio = NumberFormat.getNumberInstance(Locale.US).format(items[position].publicPrice)
        // Counter starts from the item's stored cant on every bind, so a recycled or rebound row
        // keeps the quantity set earlier.
        var cont=items[position].cant
        holder.etCant.setText("$cont")
        holder.tvName.text = items[position].name
        holder.tvprecio.text = "${precio}"
        holder.tvcategory.text = items[position].namecategory
        holder.tvpuntos.text = "${items[position].points}"
        // Both listeners share the cont from this bind, so plus and minus act on one running value
        // and each change is written back to cant. Only these buttons update cant; typing in
        // etCant does not.
        holder.ibAdd.setOnClickListener {
                cont++
                holder.etCant.setText("$cont")
               items[position].cant = cont
        }

        holder.ibMinus.setOnClickListener {
            // Stops at zero so the quantity never goes negative, while plus has no upper limit.
            if (cont != 0){
                cont--
                holder.etCant.setText("$cont")
                items[position].cant = cont
            }

        }

        holder.ibProductDetail.setOnClickListener {
            val productDetailIntent= Intent(context, ProductDetail::class.java)
            // Process gets the inventory fields plus fixed defaults: no calendar, not committed,
            // mincant 0. sale must be non-null or this click throws.
            productDetailIntent.putExtra("detailInventory", Process(items[position].id,items[position].idProduct,items[position].idcategory,
                items[position].line,
                items[position].zone,items[position].name,items[position].presentation,items[position].publicPrice,items[position].precioDescVeinCin,items[position].precioDescTrein,items[position].points,
                items[position].cant,items[position].namecategory,items[position].nombreLinea,items[position].img,items[position].sale!!.toInt(),calendar = null,checkcommitted = false,cantcar = null,checkcommittedTicket = false,mincant = 0,pum = items[position].pum,state = items[position].state)
            )
            // Passes the title text, which the receiver reads with getStringExtra.
            productDetailIntent.putExtra("titledetail", context?.getString(R.string.detail_product))
            context?.startActivity(productDetailIntent)
        }

        // White shows while the image loads and stays if loading fails.
        Picasso.get().load(items[position].img).placeholder(R.color.white).error(R.color.white).into(holder.ivImageProduct)
    }

}
