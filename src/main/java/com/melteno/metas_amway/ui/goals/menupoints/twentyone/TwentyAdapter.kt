/*
 * Shows ListGoal entries in item_training rows, each with its name, executed date and the shared
 * title. TwentyFragment passes in its own list, so the sorting and the actived flags set here also
 * change the fragment's data. A tap on the delete icon goes to clickListener. A tap on the row
 * goes to click, and then that row is marked as the only active one.
 */
package com.melteno.metas_amway.ui.goals.menupoints.twentyone

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import java.text.SimpleDateFormat
import java.util.Locale

class TwentyAdapter(
    val items: ArrayList<ListGoal>,
    val context: Context?,
    val title: String,
    val clickListener: (item: ListGoal, position: Int) -> Unit,
    val click: (item: ListGoal, position: Int) -> Unit
): RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_training, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sdf = SimpleDateFormat(context?.getString(R.string.format_date), Locale.US)
        // Every bind re-sorts the whole shared list newest first by parsed ejecutedDate, so each
        // position means a place in the sorted list. parse throws ParseException for text not in
        // format_date, so every date must match that pattern.
        if (items.size > 1) {
            items.sortByDescending {
                sdf.parse(it.ejecutedDate)
            }
        }
        holder.tvTitle?.text = items[position].name
        holder.tvDate?.text  = items[position].ejecutedDate
        holder.tvtitleType?.text = title
        when (items[position].actived) {
            true -> holder.itemView.background = context?.getDrawable(R.color.alto)
            false -> holder.itemView.background = context?.getDrawable(R.color.white)
        }

        holder.ivAdvanceDelete.setOnClickListener {
            clickListener.invoke(items[position],  position)
        }

        holder.itemView.setOnClickListener {
            click.invoke(items[position], position)
            for (i in items) {
                i.actived = false
            }
            // The loop has just set every flag to false, so the negation always makes the tapped
            // row active; tapping the active row again leaves it active.
            items[position].actived = !items[position].actived
            // Rebinds all rows, which repaints every background and sorts the list again.
            notifyDataSetChanged()
        }
    }
}
