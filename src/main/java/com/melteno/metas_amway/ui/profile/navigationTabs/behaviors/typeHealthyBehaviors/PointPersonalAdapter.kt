/*
 * Adapter that lists PersonalPoints entries as item_point_personal rows. Each row shows the date,
 * a progress bar of real against goal points, and both values as text.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.PersonalPoints

class PointPersonalAdapter(val items: MutableList<PersonalPoints>, val context: Context,val title: String): RecyclerView.Adapter<ViewHolderPointPersonal>() {
    override fun getItemCount(): Int {
       return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPointPersonal {
        return ViewHolderPointPersonal(LayoutInflater.from(context).inflate(R.layout.item_point_personal, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolderPointPersonal, position: Int) {
        holder.tv_currentDay.text = items[position].date
        // the goal value is the third space-separated token of goalPoints
        val tempArray = items[position].goalPoints.split(" ")
        // For example, "a b 300.5 c" splits so that index 2 is "300.5", which gives a max of 300.
        // Fewer than three tokens throws IndexOutOfBoundsException, and a non-numeric token throws
        // NumberFormatException.
        holder.pbPointsPersonal.max = tempArray[2].toFloat().toInt()
        // Set after max, so ProgressBar clamps a value above the new max to it instead of to a
        // stale max.
        holder.pbPointsPersonal.progress = items[position].realPoints.toInt()
        // The displayed text keeps a trailing space after the real points value.
        holder.tv_from.text = "${items[position].realPoints} "
        holder.tv_toPoints.text = items[position].goalPoints    }
}
