/*
 * Binds goal advances into rows that show each item's name, its ejecutedDate and one shared title.
 * Every bind reorders the passed-in list in place, newest date first. The delete icon passes the
 * item and position to clickListener. A row tap passes them to click, then makes that row the only
 * active one, drawn in alto while the others are white.
 */
package com.melteno.metas_amway.ui.goals.menupoints.ninepercentage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import java.text.SimpleDateFormat
import java.util.Locale

class NineAdapter(
    val items: ArrayList<ListGoal>,
    val context: Context?,
    val title: String,
    val clickListener: (ListGoal, Int) -> Unit,
    val click: (ListGoal, Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_training, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val formatDate = SimpleDateFormat(context?.getString(R.string.format_date), Locale.US)
        if(items.size > 1)
            // The dates are parsed with the format_date pattern, and parse throws on a date that
            // does not match it.
            items.sortByDescending { formatDate.parse(it.ejecutedDate) }

        holder.tvTitle?.text = items[position].name
        holder.tvDate?.text = items[position].ejecutedDate
        holder.tvtitleType?.text = title

        if(items[position].actived){
            holder.itemView.background = context?.getDrawable(R.color.alto)
        }else{
            holder.itemView.background = context?.getDrawable(R.color.white)
        }

        holder.ivAdvanceDelete.setOnClickListener {
            clickListener(items[position], position)
        }

        holder.itemView.setOnClickListener {
            click(items[position], position)
            for(item in items)
                item.actived = false
            // Every flag was cleared just above, so this always ends true, even when the tapped
            // row was already active.
            items[position].actived = !items[position].actived
            notifyDataSetChanged()
        }
    }
}
