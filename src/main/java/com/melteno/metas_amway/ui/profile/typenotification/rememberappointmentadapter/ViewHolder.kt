/*
 * Caches the row's two child views when the holder is created, so the adapter can set them on each
 * bind without searching the view tree again.
 */
package com.melteno.metas_amway.ui.profile.typenotification.rememberappointmentadapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolder (view: View) : RecyclerView.ViewHolder(view)  {
    val tvNameClient : TextView = view.findViewById(R.id.tvNameClient)
    val rvlistProductsClients : RecyclerView = view.findViewById(R.id.rvlistProductsClients)
}
