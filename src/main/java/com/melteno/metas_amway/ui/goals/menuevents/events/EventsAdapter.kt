/*
 * Shows ListGoal advances as rows of item_training, each with name, date, the shared title and a
 * delete icon. On every bind it re-sorts items newest first by ejecutedDate. A tap on the delete
 * icon goes to clickListener. A tap on the row goes to click and then leaves only that row active,
 * drawn with the alto background while the others are white.
 */
package com.melteno.metas_amway.ui.goals.menuevents.events

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import java.text.SimpleDateFormat
import java.util.Locale

class EventsAdapter(
    val items: ArrayList<ListGoal>,
    val context: Context?,
    val title: String,
    val clickListener: (ListGoal, Int) -> Unit,
    val click: (ListGoal, Int) -> Unit
) :
    RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_training, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sdf = SimpleDateFormat(context?.getString(R.string.format_date), Locale.US)


        if (items.size > 1)
            // Each ejecutedDate is parsed with the format_date pattern, and a date that doesn't
            // match makes parse throw. The sort reorders the caller's list in place.
            items.sortByDescending { sdf.parse(it.ejecutedDate)}

        holder.tvTitle?.text = items[position].name
        holder.tvDate?.text = items[position].ejecutedDate
        holder.tvtitleType?.text = title

        if (items[position].actived)
            holder.itemView.background = context?.getDrawable(R.color.alto)
        else
            holder.itemView.background = context?.getDrawable(R.color.white)

        holder.ivAdvanceDelete.setOnClickListener {
            // The position is the one captured when this row was bound.
            clickListener.invoke(items[position], position)
        }

        holder.itemView.setOnClickListener {
            click.invoke(items[position], position)
            // Only the tapped item stays marked as selected
            items.forEach {
                it.actived = false
            }
            // The loop has just set it to false, so this always yields true, and tapping an
            // already selected row keeps it selected.
            items[position].actived = !items[position].actived
            notifyDataSetChanged()
        }
    }
}
