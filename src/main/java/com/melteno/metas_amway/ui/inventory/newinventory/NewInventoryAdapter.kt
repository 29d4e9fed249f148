/*
 * Binds Inventory items to item_new_inventory rows, showing each item's name, price, category and
 * points. Plus and minus buttons change the item's cant, and another button opens ProductDetail.
 * Counts are written back into the items list itself, so whoever holds that list reads the chosen
 * quantities from it. Prices use US number grouping and are prefixed with the symbol that
 * Util.symbolWeights returns for nameContry.
 */
package com.melteno.metas_amway.ui.inventory.newinventory

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Inventory
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.ui.product.ProductDetail
import com.melteno.metas_amway.utils.Util
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.util.Locale

class NewInventoryAdapter(
    var items: List<Inventory>,
    val context: Context?,
    val title: String,
    val nameContry: String
) :
    RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_new_inventory, parent, false
            )
        )
    }

    /**
     * The listeners capture position, so they act on the item that this row was bound to last.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The counter starts from the item's stored cant on every bind, so scrolling a row back
        // into view shows the earlier value.
        var cant = items[position].cant
        // With the US locale, a price of 1234.5 shows as 1,234.5 whatever the device locale is.
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        val formatdo = formatter.format(items[position].publicPrice)
        holder.etCant.setText(cant.toString())
        holder.tvName.text = items[position].name
        // The symbol and the formatted price are joined by a single space.
        holder.tvprecio.text = Util.symbolWeights(nameContry)+" "+formatdo
        holder.tvcategory.text = items[position].namecategory
        holder.tvpuntos.text = items[position].points.toString()
        // The lambda captures the local cant, so each tap counts up from the last value set during
        // this bind and then stores that value back in the item.
        holder.ibAdd.setOnClickListener {
            holder.etCant.setText((++cant).toString())
            items[position].cant = cant
        }
        holder.ibMinus.setOnClickListener {
            // The count stops at zero, so this button never makes it negative.
            if (cant != 0) {
                holder.etCant.setText((--cant).toString())
                items[position].cant = cant
            }
        }
        // Opens product detail with a Process built from the item.
        holder.ibProductDetail.setOnClickListener {
            val i = Intent(context, ProductDetail::class.java)
            // Copies the item's fields into a Process. Fields with no Inventory counterpart are
            // fixed to null, false or 0, and sale must be non-null because it is unwrapped with !!
            // before toInt.
            i.putExtra(
                "detailInventory",
                Process(
                    items[position].id,
                    idProduct = items[position].idProduct,
                    idcategory = items[position].idcategory,
                    line = items[position].line,
                    zone = items[position].zone,
                    name = items[position].name,
                    presentation = items[position].presentation,
                    publicPrice = items[position].publicPrice,
                    precioDescVeinCin = items[position].precioDescVeinCin,
                    precioDescTrein = items[position].precioDescTrein,
                    points = items[position].points,
                    cant = items[position].cant,
                    namecategory = items[position].namecategory,
                    nombreLinea = items[position].nombreLinea,
                    img = items[position].img,
                    sale = items[position].sale!!.toInt(),
                    calendar = null,
                    checkcommitted = false,
                    cantcar = null,
                    checkcommittedTicket = false,
                    mincant = 0,
                    pum = items[position].pum,
                    state = items[position].state
                )
            )
            // Passes the title text, which the receiver reads with getStringExtra.
            i.putExtra("titledetail", context?.getString(R.string.detail_product))
            // When context is null, no activity starts and the title extra is null.
            context?.startActivity(i)
        }
        // Picasso loads the image asynchronously, and because rows are reused, each bind starts a
        // new load for the current item.
        Picasso.get().load(items[position].img).into(holder.ivImageProduct)
    }
}
