/*
 * Holds the row views of an invoice line. All of them are looked up once, when the row is created,
 * and ProcessInvoiceAdapter reuses them on every bind.
 */
package com.melteno.metas_amway.ui.customers.processInvoice

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvcantidad: TextView = view.findViewById(R.id.tvCant)
    val tvNombre: TextView = view.findViewById(R.id.tvNameProduct)
    val tvLine: TextView = view.findViewById(R.id.tvLineProduct)
    /**
     * An editable field whose tag stores the adapter's current TextWatcher.
     */
    val tvCost: TextInputEditText = view.findViewById(R.id.txv_cost)
    val tvTotalProduct: TextView = view.findViewById(R.id.tvTotalProduct)
    val checkcommitted: CheckBox = view.findViewById(R.id.committed)

}
