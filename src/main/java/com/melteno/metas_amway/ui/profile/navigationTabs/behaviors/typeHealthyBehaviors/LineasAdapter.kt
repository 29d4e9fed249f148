/*
 * Adapter that shows ThreeOrMoreLinesAt9 entries, one item_three_or_more_lines row each, with real
 * and goal points as text.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ThreeOrMoreLinesAt9

class LineasAdapter(val items: MutableList<ThreeOrMoreLinesAt9>, val context: Context,val title: String): RecyclerView.Adapter<ViewHolderLineas>() {

    override fun getItemCount(): Int {
    // The count reads the list directly, so entries added to the mutable list appear only after
    // the adapter is notified.
    return items.count()
}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLineas {
        // attachToRoot is false because RecyclerView attaches rows itself, while the parent still
        // supplies layout params.
        return ViewHolderLineas(LayoutInflater.from(context).inflate(R.layout.item_three_or_more_lines,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolderLineas, position: Int) {
        holder.tv_realPoints.text =items[position].realPoints
        holder.tv_goalPoints.text =items[position].goalPoints
    }
}
