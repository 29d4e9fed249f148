/*
 * Adapter that lists PersonalGoal300Points entries, inflating one item_point_month row per entry
 * and filling its text views from that entry.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.PersonalGoal300Points

class PointMonthAdapter(val items: MutableList<PersonalGoal300Points>, val context: Context,val title: String) : RecyclerView.Adapter<ViewHolderPointMonth>() {

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPointMonth {
        return ViewHolderPointMonth(LayoutInflater.from(context).inflate(R.layout.item_point_month, parent, false))
    }

    /**
     * The three generically named views take goal points, real points and the message, in that
     * order. Each is rewritten on every bind, so recycled rows keep no stale text.
     */
    override fun onBindViewHolder(holder: ViewHolderPointMonth, position: Int) {
        holder.tvGoalMonth.text = items[position].goalPoints
        holder.tvGoalMonth2.text = items[position].realPoints
        holder.tvGoalMonth3.text = items[position].message
    }
}
