/*
 * Holds the views of one item_my_inventory row, looked up once when the holder is created so
 * MyInventoryAdapter can bind rows without searching again. ivProduct and ivImageProduct look up
 * the same id and so refer to the same image view.
 */
package com.melteno.metas_amway.ui.inventory.myinventory

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvName: TextView = view.findViewById(R.id.tvMyInventoryName)
    val etCant: EditText = view.findViewById(R.id.etCantMyInventory)
    val tvSale: TextView = view.findViewById(R.id.tvMyInventorySale)
    val ivProduct: ImageView = view.findViewById(R.id.ivImageProductMyInventory)
    val tvPrice: TextView = view.findViewById(R.id.tvMyInventoryPrice)
    val ivImageProduct = view.findViewById<ImageView>(R.id.ivImageProductMyInventory)
    val ibProductDetail = view.findViewById<ImageButton>(R.id.ibProductDetailMyInventory)
    val ibMinus = view.findViewById<AppCompatImageButton>(R.id.ibMinuss)
    val ibAdd = view.findViewById<AppCompatImageButton>(R.id.ibaddd)
    /**
     * Declared nullable, so a layout without this id yields null and the adapter skips the edit
     * listener.
     */
    val btEdit: Button? = view.findViewById(R.id.btEdit)

}
