/*
 * Holds the name and value TextViews of one sales line row, found once at creation and refilled by
 * SalesLineasAdapter on each bind.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.Sale

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolderLineas (view: View) : RecyclerView.ViewHolder(view) {
    val tvNameLineas: TextView = view.findViewById(R.id.tv_Name_line)
    val tvvalor: TextView = view.findViewById(R.id.tv_Linea_precio)
}
