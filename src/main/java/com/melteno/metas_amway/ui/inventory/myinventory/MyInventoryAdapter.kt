/*
 * Binds each inventory item into a row that shows its name, sale, price and an editable quantity.
 * The plus and minus buttons change that quantity directly in the shared item list. The detail
 * button opens ProductDetail with a Process built from the item. The edit button hands the item
 * and its position to the caller's clickListener. Views come from ViewHolder, and product images
 * are loaded with Picasso.
 */
package com.melteno.metas_amway.ui.inventory.myinventory

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Parcelable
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

class MyInventoryAdapter(
    val items: List<Inventory>,
    val context: Context?,
    val title: String,
    val nameContry: String,
    val clickListener: (Inventory, Int) -> Unit,

    ) : RecyclerView.Adapter<ViewHolder>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_my_inventory, parent, false)
        return ViewHolder(view)
    }

    /**
     * The quantity is copied into a local that both button listeners capture, so plus and minus
     * share one running count per bind and write it back to the item; for example, a count of 2
     * tapped plus twice becomes 4 in the field and in items[position].
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        var cant = items[position].cant
        // Formats with US grouping whatever the device locale, so 1234.5 shows as 1,234.5.
        val price: String =
            NumberFormat.getNumberInstance(Locale.US).format(items[position].publicPrice)

        holder.etCant.setText(cant.toString())

        holder.tvName.text = "" + items[position].name
        holder.tvSale.text = " " + items[position].sale.toString()
        holder.tvPrice.text = Util.symbolWeights(nameContry) + " " + price

        holder.ibAdd.setOnClickListener {
            cant++
            holder.etCant.setText(cant.toString())
            items[position].cant = (cant)

        }

        holder.ibMinus.setOnClickListener {

            // Minus stops at zero, so the quantity never goes negative.
            if (cant != 0) {
                cant--
                holder.etCant.setText(cant.toString())
                items[position].cant = (cant)

            }

        }

        holder.ibProductDetail.setOnClickListener {

            // The detail extra carries "x" as its product id, so the detail screen shows the stock;
            // the list item keeps its own id.
            context?.startActivity(

                Intent(
                    context,
                    ProductDetail::class.java
                ).apply {
                // Fields are passed by position, with fixed null, false and 0 values filling the
                // slots the item does not supply; the cast selects the Parcelable overload of
                // putExtra.
                putExtra("detailInventory", Process(
                    items[position].id,
                    "x",
                    items[position].idcategory,
                    items[position].line,
                    items[position].zone,
                    items[position].name,
                    items[position].presentation,
                    items[position].publicPrice,
                    items[position].precioDescVeinCin,
                    items[position].precioDescTrein,
                    items[position].points,
                    items[position].cant,
                    items[position].namecategory,
                    items[position].nombreLinea,
                    items[position].img,
                    items[position].sale?.toInt()!!,
                    null,
                    false,
                    null,
                    false,
                    0,
                    items[position].pum,
                    items[position].state
                ) as Parcelable

                )
                // Passes the title text, which the receiver reads with getStringExtra.
                putExtra("titledetail", context?.getString(R.string.detail_product))
            })
        }


        // The safe call skips the listener in rows whose layout has no edit button.
        holder.btEdit?.setOnClickListener {
            clickListener(items[position], position)

        }
        Picasso.get().load(items[position].img).into(holder.ivImageProduct)
    }
}
