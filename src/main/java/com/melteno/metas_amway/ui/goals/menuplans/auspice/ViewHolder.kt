/*
 * Holds the views of one item_training row for AuspiceAdapter: the title, date and type texts and
 * the delete icon. The text views are nullable, so the adapter sets them through safe calls.
 */
package com.melteno.metas_amway.ui.goals.menuplans.auspice

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val tvTitle: TextView? = view.findViewById<TextView>(R.id.tvTitleRvTraining)
    val tvDate: TextView? = view.findViewById<TextView>(R.id.tvDateRvTraining)
    val tvtitleType: TextView? = view.findViewById<TextView>(R.id.titleType)
    val ivAdvanceDelete = view.findViewById<ImageView>(R.id.ivDeleteAdvance)
}
