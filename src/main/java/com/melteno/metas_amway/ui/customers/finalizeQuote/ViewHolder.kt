/*
 * Looks up the five views of a quote row by id once, at construction, so binding code can reach
 * them as fields.
 */
package com.melteno.metas_amway.ui.customers.finalizeQuote

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder( view ) {
    public val tvcantidad = view.findViewById<TextView>(R.id.tvCant)
    public val tvNombre = view.findViewById<TextView>(R.id.tvNameProduct)
    public val tvLine = view.findViewById<TextView>(R.id.tvLineProduct)
    /**
     * Typed as TextInputEditText, so the cost can be edited and watched.
     */
    public val tvCost = view.findViewById<TextInputEditText>(R.id.txv_cost)
    public val tvTotalProduct = view.findViewById<TextView>(R.id.tvTotalProduct)
}
