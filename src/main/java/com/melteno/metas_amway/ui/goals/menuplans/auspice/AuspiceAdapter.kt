/*
 * Lists ListGoal advances as item_training rows, newest date first, and keeps one row highlighted.
 * AuspiceFragment passes its delete callback as clickListener and its edit callback as click, and
 * each row reports its item and position through them.
 */
package com.melteno.metas_amway.ui.goals.menuplans.auspice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import java.text.SimpleDateFormat
import java.util.Locale

class AuspiceAdapter(
    val items: ArrayList<ListGoal>,
    val context: Context?,
    val title: String,
    val clickListener: (ListGoal, Int) -> Unit,
    val click: (ListGoal, Int) -> Unit
) :
    RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_training, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sdf = SimpleDateFormat(context?.getString(R.string.format_date), Locale.US)
        if (items.size > 1) {
            // Sorts the shared list in place on every bind, so position always indexes the
            // newest-first order.
            items.sortByDescending { sdf.parse(it.ejecutedDate) }
        }
        holder.tvTitle?.text = items[position].name
        holder.tvDate?.text = items[position].ejecutedDate
        holder.tvtitleType?.text = title

        if (items[position].actived) {
            holder.itemView.background = context?.getDrawable(R.color.alto)
        } else {
            holder.itemView.background = context?.getDrawable(R.color.white)
        }

        holder.ivAdvanceDelete.setOnClickListener {
            clickListener.invoke(items[position], position)
        }

        // Only the tapped item stays highlighted
        holder.itemView.setOnClickListener {
            click.invoke(items[position], position)
            for (item in items) {
                item.actived = false
            }
            // The loop has just cleared every flag, so this always sets true: tapping row 2 while
            // row 0 was active leaves only row 2 active.
            items[position].actived = !items[position].actived
            // A full refresh makes every row repaint its alto or white background.
            notifyDataSetChanged()
        }
    }
}
