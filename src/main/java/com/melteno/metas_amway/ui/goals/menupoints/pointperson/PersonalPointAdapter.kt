/*
 * Binds goal records to rows inflated from the training item layout, showing each record's name,
 * its executed date and one fixed title string on every row. The list is kept by reference, so the
 * caller can change it and then notify the adapter.
 */
package com.melteno.metas_amway.ui.goals.menupoints.pointperson

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import java.text.SimpleDateFormat
import java.util.Locale

class PersonalPointAdapter(items: ArrayList<ListGoal>, context: Context?, val title: String) : RecyclerView.Adapter<ViewHolder>() {

    val items= items
    val context= context

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_training, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val df = SimpleDateFormat(context?.getString(R.string.format_date), Locale.US)
        if (items.size > 1) {
            // Sorts the shared list in place, newest date first, before the position is read.
            // Dates must parse with the format_date pattern, or parse throws.
            items.sortByDescending { df.parse(it.ejecutedDate) }
        }
        holder.tvTitle?.text = items[position].name
        holder.tvDate?.text = items[position].ejecutedDate
        holder.tvtitleType?.text = title

    }

}
