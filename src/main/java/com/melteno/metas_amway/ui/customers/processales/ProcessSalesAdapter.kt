/*
 * Binds each inventory item to a row where the user sets a quantity with plus and minus buttons,
 * picks a date and a commitment checkbox, and submits through clickListener. The quantity counter
 * and the starting stock are locals captured by that row's listeners, so each bind resets them to
 * zero and to the item's stock. The displayed stock text serves as the working remaining stock and
 * is written into the item after a submission.
 */
package com.melteno.metas_amway.ui.customers.processales

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.ui.product.ProductDetail
import com.melteno.metas_amway.utils.Constants
import com.melteno.metas_amway.utils.Util
import com.melteno.metas_amway.utils.UtilViews
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.util.Locale

class ProcessSalesAdapter (val items: List<Process>, val context: Context?,val title: String,val nameContry: String , val clickListener: (Process, Int) -> Unit):
    RecyclerView.Adapter<ViewHolder>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_process_sale, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var cont = 0
        // Grouping always follows the US format whatever the device locale, so 12345.5 shows as
        // 12,345.5.
        val price = NumberFormat.getNumberInstance(Locale.US).format(items[position].publicPrice)
        holder.tvnombre.text = "" + items[position].name
        holder.tvprice.text = Util.symbolWeights(nameContry) + " " + price
        holder.tvcantidad.setText(cont.toString())
        holder.tvStvstock.text = items[position].cant.toString()
        // Equals the item's stock at bind time and caps how far the minus button restores the
        // displayed stock.
        var cantidadStock = holder.tvStvstock.text.toString().toInt()

        holder.ibAdd.setOnClickListener {
            val state = items[position].state
            // && binds tighter than ||, so a null, empty or ACTIVO state always raises the count,
            // while an INACTIVO item does so only while its displayed stock is non-zero. The plus
            // button never takes the displayed stock below zero.
            if (state.isNullOrEmpty() || state == "ACTIVO" || state == "INACTIVO" && holder.tvStvstock.text.toString().toInt() != 0) {
                cont++
                holder.tvcantidad.setText(cont.toString())
                (items[position].cant - 1).toString()
                if (holder.tvStvstock.text.toString().toInt() > 0) {
                    holder.tvStvstock.text =
                        (holder.tvStvstock.text.toString().toInt() - 1).toString()
                }
            }
        }

        holder.ibMinus.setOnClickListener {
            if (cont > 0) {
                cont--
                holder.tvcantidad.setText(cont.toString())
                // For example, with stock 5, two plus presses show 2 and 3, and one minus press
                // then shows 1 and 4. Stock is never pushed above the bound value.
                if (cont < cantidadStock && holder.tvStvstock.text.toString().toInt() < cantidadStock) {
                    holder.tvStvstock.text =
                        (holder.tvStvstock.text.toString().toInt() + 1).toString()

                }
            }
        }

        holder.ibProductDetail.setOnClickListener{
            val idProduct = items[position].idProduct
            // The item carries these values only while the intent is built and the screen is
            // started. Its id and bound stock are then restored.
            items[position].idProduct = "x"
            items[position].cant = holder.tvStvstock.text.toString().toInt()
            val intent = Intent(context, ProductDetail::class.java)
            intent.putExtra("detailInventory", items[position])
            intent.putExtra("titledetail", context?.getString(R.string.detail_product))
            context?.startActivity(intent)
            items[position].cant = cantidadStock
            items[position].idProduct = idProduct
        }

        holder.btEdit?.setOnClickListener {
            // Empty or non-numeric quantity text counts as zero and leads to the alert instead.
            if ((holder.tvcantidad.text.toString().toIntOrNull() ?: 0)>0){
                val process = items[position]
                // Mutates the list item itself: with 5 in stock and 2 chosen, the callback sees
                // cant 2, and cant then becomes 3.
                process.cant=holder.tvcantidad.text.toString().toInt()
                process.calendar=holder.tiFragmentLectureDate.text.toString()
                clickListener(process,position)
                // After a successful add, the remaining displayed stock becomes the new ceiling
                // for the minus button and the item's stock again, so a rebound row shows it.
                cont=0
                holder.tvcantidad.setText(cont.toString())
                cantidadStock = holder.tvStvstock.text.toString().toInt()
                items[position].cant = cantidadStock
            }else {

                val builderAlert = AlertDialog.Builder(context)
                builderAlert.setMessage(R.string.string_quantity_validates_product)
                builderAlert.setCancelable(false)
                    .setPositiveButton(R.string.accept) { _, _ -> }
                val alert = builderAlert.create()
                alert.show()
            }
        }

        Picasso.get().load(items[position].img).placeholder(R.color.white)
            .error(R.color.white).into(holder.ivImageProduct)

        holder.tiFragmentLectureDate.setOnClickListener { //colocar el evento para mostrar el calendario
            // This throws unless context is a non-null FragmentActivity. The shared constant is
            // raised only around newCalendar and is left at 5 afterwards, whatever it held before.
            UtilViews.hideSoftKeyboard(context!!, holder.tiFragmentLectureDate)
            Constants.CALENDAR_ACTUAL_MAXIMUM = 6
            UtilViews.newCalendar(context as FragmentActivity,holder.tiFragmentLectureDate)
            Constants.CALENDAR_ACTUAL_MAXIMUM = 5

        }

        // Listeners are detached before state is set, so a recycled holder's previous listener
        // cannot toggle the wrong item while isChecked changes.
        holder.checkcommitted.setOnCheckedChangeListener(null)
        holder.tiFragmentLectureDate.onFocusChangeListener=null
        holder.tvStvstock.onFocusChangeListener=null
        // Every bind clears the commitment flag, so the box always starts unchecked.
        items[position].checkcommitted = false
        holder.checkcommitted.isChecked= items[position].checkcommitted
        holder.tiFragmentLectureDate.setText(items[position].calendar)
        holder.tvStvstock.setText(cantidadStock.toString())

        holder.checkcommitted.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            // Toggles the flag rather than copying isChecked; both start false, so they stay in
            // step.
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (items[position].checkcommitted){
                    items[position].checkcommitted=false
                }else{
                    items[position].checkcommitted=true
                }
            }
        })
    }

}
