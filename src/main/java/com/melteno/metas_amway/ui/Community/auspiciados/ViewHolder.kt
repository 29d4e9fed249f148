/*
 * Holds one list row's name, phone and rol text views and the btn_segir button. They are looked up
 * once when the row view is created, so binding need not search the layout again.
 */
package com.melteno.metas_amway.ui.community.auspiciados

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById(R.id.txv_ausname) as TextView
    val phone: TextView = view.findViewById(R.id.txv_ausphone) as TextView
    val rol: TextView = view.findViewById(R.id.txv_ausrol) as TextView
    val btnSeguir:Button = view.findViewById(R.id.btn_segir)

}
