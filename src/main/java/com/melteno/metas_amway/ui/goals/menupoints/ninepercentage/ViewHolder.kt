/*
 * Holds the four views of one item_training row, found by id once when the row is created. An id
 * absent from the layout leaves its field null.
 */
package com.melteno.metas_amway.ui.goals.menupoints.ninepercentage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val tvTitle = view.findViewById<TextView>(R.id.tvTitleRvTraining)
    val tvDate = view.findViewById<TextView>(R.id.tvDateRvTraining)
    val tvtitleType = view.findViewById<TextView>(R.id.titleType)
    val ivAdvanceDelete = view.findViewById<ImageView>(R.id.ivDeleteAdvance)

}
