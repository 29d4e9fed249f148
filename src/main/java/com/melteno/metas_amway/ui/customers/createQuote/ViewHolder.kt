/*
 * Holds one quote row's views, found by id once when the holder is made so binding reuses them.
 * The first five are declared non-null, so the row layout must contain those ids or construction
 * throws. The four stepper and button views keep platform types and are not checked here.
 */
package com.melteno.metas_amway.ui.customers.createQuote

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
    val ivImageProduct : ImageView = view.findViewById(R.id.ivImageProduct)
    val ibProductDetail : ImageButton = view.findViewById(R.id.ibProductDetail)
    val checkcommitted:CheckBox = view.findViewById(R.id.checkcommitted)
    val tvnombre : TextView = view.findViewById(R.id.tvNewProcessName)
    val tvprice : TextView = view.findViewById(R.id.tvProcessPrice)
    val ibAdd = view.findViewById<AppCompatImageButton>(R.id.ibmas)
    val ibMinus =view.findViewById<AppCompatImageButton>(R.id.ibMenos)
    val btEdit =view.findViewById<Button>(R.id.btaprocesoagragar)
    /**
     * An EditText, so a quantity can be typed as well as stepped.
     */
    val tvcantidad=view.findViewById<EditText>(R.id.etCantProcessSale)
}
