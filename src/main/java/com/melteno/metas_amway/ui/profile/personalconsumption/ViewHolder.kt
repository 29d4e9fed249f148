/*
 * Looks up a row's views once, when the row is inflated, so the adapter reuses them on each bind.
 * tvStvstock must hold the remaining stock as plain integer text, because the adapter parses it
 * with toInt on every click. tvcantidad is an editable field showing the chosen quantity.
 */
package com.melteno.metas_amway.ui.profile.personalconsumption

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder (view: View): RecyclerView.ViewHolder(view){

    val tvnombre = view.findViewById<TextView>(R.id.tvNewPersonalName)
    val tvprice = view.findViewById<TextView>(R.id.tvPersonalPrice)
    val tvStvstock = view.findViewById<TextView>(R.id.tvPersonalStock)
    val tvcantidad = view.findViewById<EditText>(R.id.etCantPersonal)
    val ivImageProduct = view.findViewById<ImageView>(R.id.ivImageProductPersonal)
    val ibAdd = view.findViewById<AppCompatImageButton>(R.id.ibmasPersonal)
    val ibMinus = view.findViewById<AppCompatImageButton>(R.id.ibMenosPersonal)
    val ibProductDetail = view.findViewById<ImageButton>(R.id.ibProductDetailpersonal)

}
