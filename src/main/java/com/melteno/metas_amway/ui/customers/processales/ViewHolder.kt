/*
 * Looks up the views of one process-sale row once, so the adapter can rebind them without
 * searching again. The adapter reads tvStvstock and tvcantidad back as integers, so their text
 * must stay numeric.
 */
package com.melteno.metas_amway.ui.customers.processales

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.melteno.metas_amway.R

class ViewHolder(view: View):RecyclerView.ViewHolder(view) {
    val tvnombre: TextView = itemView.findViewById(R.id.tvNewProcessName)
    val tvprice: TextView = itemView.findViewById(R.id.tvProcessPrice)
    val tvStvstock: TextView = itemView.findViewById(R.id.tvProcessStock)
    /**
     * Editable, so the user may type a quantity; on submit the adapter treats unparsable text as
     * zero.
     */
    val tvcantidad: EditText = itemView.findViewById(R.id.etCantProcessSale)
    val ivImageProduct:ImageView = itemView.findViewById(R.id.ivImageProduct)
    val ibAdd = itemView.findViewById<AppCompatImageButton>(R.id.ibmas)
    val ibMinus = itemView.findViewById<AppCompatImageButton>(R.id.ibMenos)
    /**
     * Found without a non-null type, so the adapter reaches it with a safe call.
     */
    val btEdit  = itemView.findViewById<Button>(R.id.btaprocesoagragar)
    val ibProductDetail = itemView.findViewById<ImageButton>(R.id.ibProductDetail)
    val tiFragmentLectureDate= itemView.findViewById<TextInputEditText>(R.id.txDate)
    val checkcommitted = itemView.findViewById<CheckBox>(R.id.checkcommitted)

}
