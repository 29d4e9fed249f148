/*
 * Caches three text views of an item_point_month row; PointMonthAdapter writes goal points, real
 * points and the message into them in that order.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolderPointMonth(view: View): RecyclerView.ViewHolder(view) {
    val tvGoalMonth = view.findViewById<TextView>(R.id.tvGoalMonth)
    val tvGoalMonth2 = view.findViewById<TextView>(R.id.tvGoalMonth2)
    val tvGoalMonth3 = view.findViewById<TextView>(R.id.tvGoalMonth3)
}
