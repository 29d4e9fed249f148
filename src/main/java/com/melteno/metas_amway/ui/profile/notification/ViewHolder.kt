/*
 * Looks up the row's seven views once when the holder is created, so each bind sets them without
 * searching the layout again.
 */
package com.melteno.metas_amway.ui.profile.notification

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * If an id is absent from the inflated layout, findViewById returns null and assigning it to
     * these non-null types throws when the holder is built.
     */
    val tvTypeProduct: TextView = view.findViewById(R.id.tvNameTypeProduct)
    val tvmesaggeNotification: TextView = view.findViewById(R.id.tvMesaggeNotification)
    val tvDateNotification: TextView = view.findViewById(R.id.tvDateNotification)
    val btEliminar: Button = view.findViewById(R.id.btaDeleteNotification)
    val btNotification: LinearLayout = view.findViewById(R.id.btDetailNotification)
    val cvNotificationDetail: CardView = view.findViewById(R.id.cvNotificationDetail)
    val tvHoraNotification: TextView = view.findViewById(R.id.tvHoraNotification)

}
