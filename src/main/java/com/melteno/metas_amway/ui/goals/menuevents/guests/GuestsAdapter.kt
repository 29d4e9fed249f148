/*
 * Lists guest advances (ListGoal) as rows of item_guests showing name, date, the given title and a
 * delete icon. Each bind re-sorts items newest first by ejecutedDate. The delete icon calls
 * clickListener. A row tap calls click and then leaves just that row active, shown with the alto
 * background while the rest are white.
 */
package com.melteno.metas_amway.ui.goals.menuevents.guests

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GuestsAdapter(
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
        val view = LayoutInflater.from(context).inflate(R.layout.item_guests, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The same format_date pattern the fragment uses to pre-fill the date field, so dates it
        // writes parse back here.
        val sdf = SimpleDateFormat(context?.getString(R.string.format_date), Locale.US)


        // Entries without a date sort as if dated now
        if (items.size > 1)
            // Sorting mutates the list the fragment passed in, so the fragment's positions follow
            // this order as well.
            items.sortByDescending { if(it.ejecutedDate=="")Calendar.getInstance().time else sdf.parse(it.ejecutedDate)}

        holder.tvTitle?.text = items[position].name
        holder.tvDate?.text = items[position].ejecutedDate
        holder.tvtitleType?.text = title

        if (items[position].actived)
            holder.itemView.background = context?.getDrawable(R.color.alto)
        else
            holder.itemView.background = context?.getDrawable(R.color.white)

        holder.ivAdvanceDelete.setOnClickListener {
            // Passes the position captured at bind time along with the item.
            clickListener.invoke(items[position], position)
        }

        holder.itemView.setOnClickListener {
            click.invoke(items[position], position)
            // Only the tapped item stays marked as selected
            items.forEach {
                it.actived = false
            }
            // The loop has just set it to false, so the negation always sets true, and a second
            // tap on the same row does not unselect it.
            items[position].actived = !items[position].actived
            notifyDataSetChanged()
        }
    }
}
