/*
 * Finds one guest row's views once when the row is inflated; only the delete icon is required,
 * while the text views may be null.
 */
package com.melteno.metas_amway.ui.goals.menuevents.guests

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvTitle: TextView? = view.findViewById(R.id.tvTitleRvTraining)
    val tvDate: TextView? = view.findViewById(R.id.tvDateRvTraining)
    val tvtitleType: TextView? = view.findViewById(R.id.titleType)
    val ivAdvanceDelete: ImageView = view.findViewById(R.id.ivDeleteAdvance)

}
