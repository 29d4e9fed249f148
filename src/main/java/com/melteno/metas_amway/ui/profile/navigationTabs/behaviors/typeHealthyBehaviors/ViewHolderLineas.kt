/*
 * Caches the real-points and goal-points text views of an item_three_or_more_lines row, looked up
 * once when LineasAdapter creates the row.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolderLineas (view: View): RecyclerView.ViewHolder(view){
    val tv_realPoints = view.findViewById<TextView>(R.id.tv_realPoints)
    val tv_goalPoints = view.findViewById<TextView>(R.id.tv_goalPoints)
}
