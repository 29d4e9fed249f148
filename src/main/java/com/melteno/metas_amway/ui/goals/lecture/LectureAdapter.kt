/*
 * Shows each ListGoal of items as an item_training row with its name, executed date, the shared
 * title and its last page ('to'). The fragment passes its own lectureDetail list here, so sorting
 * or flag changes made in this adapter are seen there too. Binding sorts that list in place, so
 * every position refers to the sorted order. The delete icon reports the row through
 * clickListener. A row tap reports it through click and then makes that row the only highlighted
 * one.
 */
package com.melteno.metas_amway.ui.goals.lecture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal

import java.text.SimpleDateFormat
import java.util.Locale

class LectureAdapter(
    val items: ArrayList<ListGoal>,
    val context: Context?,
    val title: String,
    val clickListener: (ListGoal, Int) -> Unit,
    val click : (ListGoal, Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_training, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sdf =
            SimpleDateFormat(context?.getString(R.string.format_date), Locale.US)

        // Orders the shared list by 'to', highest first, with null 'to' values last (e.g. 30,
        // null, 50 becomes 50, 30, null); lists of zero or one item are left as they are.
        if (items.size > 1)items.sortByDescending { it.to }
        holder.tvTitle?.text = items[position].name
        holder.tvDate?.text = items[position].ejecutedDate
        holder.tvtitleType?.text = title
        holder.tvTitleLecture?.visibility = View.VISIBLE
        holder.tvTitleLasPage?.visibility = View.VISIBLE
        holder.tvTitleLecture?.text = context?.getString(R.string.pageend)
        // String concatenation, so a null 'to' is shown as the text "null".
        holder.tvTitleLasPage?.text = "" + items[position].to


        if (items[position].actived){
            // A color resource loaded as a drawable gives a plain color fill; with a null context
            // the background is cleared.
            holder.itemView.background = context?.getDrawable(R.color.alto)
        }else {
            holder.itemView.background = context?.getDrawable(R.color.white)
        }

        holder.ivAdvanceDelete.setOnClickListener {
            clickListener(items[position], position)
        }
        holder.itemView.setOnClickListener {
            // Called before the flags change, so the callback still sees the row's old actived
            // value.
            click(items[position], position)
            items.forEach {
                it.actived = false
            }
            // Every flag was just cleared, so this always ends true for the tapped row.
            items[position].actived = !items[position].actived
            // Rebinds every row, which redraws the highlight and sorts the list again.
            notifyDataSetChanged()
        }
    }





}
