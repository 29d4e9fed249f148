/*
 * Holds the views of one item_training row for TrainingAdapter; the text views are nullable and
 * set with ?., and the delete icon is used directly.
 */
package com.melteno.metas_amway.ui.goals.training

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val tvTitle: TextView? = view.findViewById(R.id.tvTitleRvTraining)
    val tvDate: TextView? = view.findViewById(R.id.tvDateRvTraining)
    val tvtitleType: TextView? = view.findViewById(R.id.titleType)
    val ivAdvanceDelete = view.findViewById<ImageView>(R.id.ivDeleteAdvance)
}
