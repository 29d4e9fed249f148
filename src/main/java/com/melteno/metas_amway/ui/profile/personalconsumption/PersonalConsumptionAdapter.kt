/*
 * Binds each Process item to a row showing its name, a US-formatted price, a chosen quantity that
 * starts at 0, and the remaining stock. The plus and minus buttons move units between quantity and
 * stock and report each change through clickListener. The stock TextView's text is the running
 * counter that both buttons parse, while stockOrigin keeps the bound value for limits and
 * restores. The detail button opens ProductDetail with the item as an extra.
 */
package com.melteno.metas_amway.ui.profile.personalconsumption

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.ui.product.ProductDetail
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.util.Locale

class PersonalConsumptionAdapter(val items: List<Process>,
                                 val context: Context?,
                                 val title:String,
                                 val clickListener: (Process, Int) -> Unit)
    : RecyclerView.Adapter<ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Chosen count for this binding only; every rebind starts it at 0, and the click lambdas
        // below share it.
        var cant = 0

        // For example, 1234.5 becomes "1,234.5".
        val price= NumberFormat.getNumberInstance(Locale.US).format(items[position].publicPrice)
        holder.tvnombre.text= "" + items[position].name
        holder.tvprice.text = price
        holder.tvcantidad.setText(cant.toString())
        holder.tvStvstock.text = items[position].cant.toString()
        // Stock as bound; it is the ceiling for the minus button and the value every restore
        // writes back.
        val stockOrigin = holder.tvStvstock.text.toString().toInt()

        holder.ibAdd.setOnClickListener {
            if (holder.tvStvstock.text.toString().toInt() > 0 && holder.tvStvstock.text.toString().toInt() != 0){
                cant++
                holder.tvcantidad.setText(cant.toString())
                // The item's cant is replaced with the chosen count before the listener runs,
                // and set back to the bound stock afterwards.
                items[position].cant = cant
                (items[position].cant - 1).toString()
                // Example: with stock 5, the first tap gives count 1 and shown stock 4; the
                // listener sees cant 1, then the item's cant goes back to 5.
                holder.tvStvstock.text= (holder.tvStvstock.text.toString().toInt() - 1).toString()
                clickListener(items[position], position)
                items[position].cant = stockOrigin
            }
        }

        holder.ibMinus.setOnClickListener {
            if (cant > 0){
                cant--
                holder.tvcantidad.setText(cant.toString())

                // A unit is returned only while the shown stock is below the bound stock; with
                // stock 5, going from count 1 to 0 takes the shown 4 back to 5.
                if ((cant < stockOrigin) && (holder.tvStvstock.text.toString().toInt() < stockOrigin))
                {
                    holder.tvStvstock.text= (holder.tvStvstock.text.toString().toInt() + 1).toString()
                    // The minus path sets mincant to 1 before notifying, which the add path does
                    // not do.
                    items[position].mincant = 1
                    clickListener(items[position], position)
                }
            }
        }

        holder.ibProductDetail.setOnClickListener {

            val idProduct = items[position].idProduct
            // idProduct and cant are replaced by "x" and the shown stock only while the intent is
            // built and started, then restored afterwards.
            items[position].idProduct = "x"
            items[position].cant = holder.tvStvstock.text.toString().toInt()

            val intent = Intent(context, ProductDetail::class.java)
            intent.putExtra("detailInventory",items[position])
            intent.putExtra("titledetail","Detalle del producto")
            context?.startActivity(intent)
            items[position].cant = stockOrigin
            items[position].idProduct = idProduct
        }

        Picasso.get()
                .load(items[position].img)
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(holder.ivImageProduct)

        holder.tvStvstock.onFocusChangeListener = null
        items[position].checkcommitted = false
        holder.tvStvstock.text = stockOrigin.toString()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_personal_consumption, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

}
