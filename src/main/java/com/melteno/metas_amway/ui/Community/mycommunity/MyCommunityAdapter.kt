/*
 * Turns a list of ListUsuario into rows that show each member's first name and exactly one of two
 * buttons, chosen by compartirMeta. Rows are inflated in onCreateViewHolder and filled by
 * ViewHolder.bind. A tap on the visible button reaches OnItemClickListener with the tapped view
 * and the item at that row's position.
 */
package com.melteno.metas_amway.ui.community.mycommunity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListUsuario

class MyCommunityAdapter(val items: List<ListUsuario>, val context: Context?,
                         private val onItemClickListener: OnItemClickListener): RecyclerView.Adapter<MyCommunityAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_my_community, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(setOnClickListener(position), items[position])
    }

    /**
     * Builds a fresh listener on each bind, and it looks up items[position] only when clicked.
     */
    private fun setOnClickListener(position: Int) = View.OnClickListener {
        onItemClickListener.onItemClick(it, items[position])
    }

    class ViewHolder(private val view: View): RecyclerView.ViewHolder(view) {
        fun bind(listener: View.OnClickListener, data: ListUsuario) {
            this.view.findViewById<TextView>(R.id.txv_firstname).text = data.nombres
            // When compartirMeta is true, only btn_see_goals shows and gets the listener; when
            // false, only btn_close does. Both branches set both visibilities because recycled
            // rows keep their previous state.
            if (data.compartirMeta) {
                this.view.findViewById<ImageButton>(R.id.btn_close).visibility = View.GONE
                this.view.findViewById<ImageButton>(R.id.btn_see_goals).visibility = View.VISIBLE
                this.view.findViewById<ImageButton>(R.id.btn_see_goals).setOnClickListener(listener)
            } else {
                this.view.findViewById<ImageButton>(R.id.btn_see_goals).visibility = View.GONE
                this.view.findViewById<ImageButton>(R.id.btn_close).visibility = View.VISIBLE
                this.view.findViewById<ImageButton>(R.id.btn_close).setOnClickListener(listener)
            }
        }
    }

    /**
     * Implemented by the screen; receives the tapped button view so it can tell btn_close from
     * btn_see_goals.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, item: ListUsuario)
    }
}
