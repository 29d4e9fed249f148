/*
 * Caches the day label, progress bar and from/to text views of an item_point_personal row, found
 * once at creation so that PointPersonalAdapter's binds only set values.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolderPointPersonal(view: View): RecyclerView.ViewHolder(view) {
    val tv_currentDay = view.findViewById<TextView>(R.id.tv_currentDay)
    val pbPointsPersonal = view.findViewById<ProgressBar>(R.id.pbPointsPersonal)
    val tv_from = view.findViewById<TextView>(R.id.tv_from)
    val tv_toPoints = view.findViewById<TextView>(R.id.tv_toPoints)
}
