/*
 * Finds the views of one item_training row once per holder. The three text views are nullable so
 * binding skips any that are missing. The delete icon is cast to a non-null ImageView.
 */
package com.melteno.metas_amway.ui.goals.audios

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val tvTitle: TextView? = view.findViewById(R.id.tvTitleRvTraining)
    val tvDate: TextView? = view.findViewById(R.id.tvDateRvTraining)
    val tvtitleType: TextView? = view.findViewById(R.id.titleType)
    val ivAdvanceDelete: ImageView = view.findViewById(R.id.ivDeleteAdvance) as ImageView

}
