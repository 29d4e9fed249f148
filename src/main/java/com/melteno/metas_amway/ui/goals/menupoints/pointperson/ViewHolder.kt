/*
 * Holds the title, date and type-title views of one training row, found once when the holder is
 * created so every bind can reuse them.
 */
package com.melteno.metas_amway.ui.goals.menupoints.pointperson

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvTitle : TextView? = view.findViewById(R.id.tvTitleRvTraining)
    val tvDate : TextView? =  view.findViewById(R.id.tvDateRvTraining)
    val tvtitleType =view.findViewById<TextView>(R.id.titleType)
}
