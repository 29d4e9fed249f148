/*
 * Shows each sale detail item as a row with its quantity, product name, product line, unit price
 * and line total, plus a checkbox for the delivered flag. Toggling the checkbox flips entregado on
 * the item itself and wraps catalogoId and the new flag in a detailSalesUpdate. That update is
 * appended to the holder's list, then the item, the update and the position go to clickListener.
 */
package com.melteno.metas_amway.ui.sales.salesdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.detailSalesUpdate
import com.melteno.metas_amway.api.models.detalleDeVenta
import java.text.NumberFormat
import java.util.Locale

class SalesDetailAdapter(
    val items: List<detalleDeVenta>, val context: Context?, val title: String,
    val clickListener: (detalleDeVenta, detailSalesUpdate, Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int  {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_detail_sales, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The line total is quantity times price, so 3 × 12.5 gives 37.5. Locale.US formatting
        // groups thousands with commas and uses a dot for decimals.
        val d = items[position].cantidad * items[position].precio.toDouble()
        holder.tvcant.text = items[position].cantidad.toString()
        holder.tvName.text = items[position].nombreProducto
        holder.tvlinea.text = items[position].lineaProducto
        holder.tvcosto.text = NumberFormat.getNumberInstance(Locale.US).format(items[position].precio)
        holder.tvTotal.text = NumberFormat.getNumberInstance(Locale.US).format(d)
        // The checkbox is set from the stored flag on every bind, because a recycled holder still
        // shows the previous row's state.
        holder.tventregado.isChecked = items[position].entregado
        holder.tventregado.setOnClickListener { view ->
            items[position].entregado = !items[position].entregado
            holder.detailSalesUpdateModifie = detailSalesUpdate(
                items[position].catalogoId,
                items[position].entregado
            )
            holder.itemDetalSales.add(holder.detailSalesUpdateModifie)
            clickListener.invoke(items[position], holder.detailSalesUpdateModifie,position)
        }
    }

}
