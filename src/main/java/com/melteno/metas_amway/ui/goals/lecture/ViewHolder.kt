/*
 * Holds the views of one item_training row for LectureAdapter, looked up once when the row is
 * created. The text views are nullable, so a missing id leaves null and binding skips it; the
 * delete icon is not nullable.
 */
package com.melteno.metas_amway.ui.goals.lecture

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolder(view: View):RecyclerView.ViewHolder(view) {
    val tvTitle: TextView? = view.findViewById(R.id.tvTitleRvTraining)
    val tvDate : TextView? = view.findViewById(R.id.tvDateRvTraining)
    val tvtitleType : TextView? = view.findViewById(R.id.titleType)
    val tvTitleLecture : TextView? = view.findViewById(R.id.tvtitleLecture)
    val tvTitleLasPage : TextView? = view.findViewById(R.id.tvTitleLasPage)
    val ivAdvanceDelete : ImageView = view.findViewById(R.id.ivDeleteAdvance)
}
