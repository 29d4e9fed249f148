/*
 * Shows a list of goal advances, sorting the shared items list by executed date, newest first,
 * every time a row is bound. Each row shows the name, the date and the screen title passed in. A
 * row with actived set gets the alto background. Tapping a row calls click and then leaves only
 * that row active. The delete icon calls clickListener with the item and its position.
 */
package com.melteno.metas_amway.ui.goals.audios

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import java.text.SimpleDateFormat
import java.util.Locale

class AudiosAdapter(
    val items: ArrayList<ListGoal>,
    val context: Context?,
    val title: String,
    val clickListener: (ListGoal, Int) -> Unit,
    val click: (ListGoal, Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_training,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The pattern comes from R.string.format_date and is used only to parse each item's
        // ejecutedDate so the list can be ordered.
        val sdf = SimpleDateFormat(context?.getString(R.string.format_date), Locale.US)

        // newest executed date first
        if (items.size > 1){
            // The sort reorders items in place, so position always refers to the sorted order; the
            // item with the latest ejecutedDate lands at index 0.
            items.sortByDescending { sdf.parse(it.ejecutedDate) }
        }
        holder.tvTitle?.text = items[position].name
        holder.tvDate?.text = items[position].ejecutedDate
        holder.tvtitleType?.text = title

        if (items[position].actived) {
            holder.itemView.background = context?.getDrawable(R.color.alto)
        }else
            holder.itemView.background = context?.getDrawable(R.color.white)

        // The listener captures position at bind time; after a rebind, the new listener carries
        // the current index.
        holder.ivAdvanceDelete.setOnClickListener { clickListener(items[position], position)}

        holder.itemView.setOnClickListener {
            // click runs before the flags change, so it sees the item's previous actived state.
            click(items[position],position)
            items.forEach { it.actived = false }
            // The forEach has just set every flag to false, so this always sets true. Clicking row
            // 2 while row 0 is active leaves only row 2 active, and clicking it again keeps it
            // active; notifyDataSetChanged then repaints every background.
            items[position].actived = !items[position].actived
            notifyDataSetChanged()
        }
    }
}
