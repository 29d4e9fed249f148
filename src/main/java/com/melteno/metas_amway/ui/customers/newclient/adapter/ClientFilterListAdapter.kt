/*
 * Shows FilterClient entries as radio-button rows, each labelled with its nombre. Tapping a radio
 * button reports that entry and its position to clickListener. Which row appears checked comes
 * from the holder's selectedPosition, not from adapter state.
 */
package com.melteno.metas_amway.ui.customers.newclient.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.FilterClient

class ClientFilterListAdapter(
    val items: List<FilterClient>,
    val context: Context?,
    val title: String,
    val clickListener: (FilterClient, Int) -> Unit,
) :
    RecyclerView.Adapter<ClientFilterListAdapter.ViewHolder>() {
    // Number of items
    override fun getItemCount(): Int {
        return items.size
    }

    // Inflate the layout when viewholder created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            R.layout.item_customer_filter,
            parent, false
        )
        return ViewHolder(view)
    }

    // Bind the view when viewholder binded
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // String concatenation turns a null nombre into the text "null" rather than failing.
        viewHolder.label.text = "" + items[position].nombre

        // selectedPosition starts at -1, so no row is checked until something sets it; for
        // example, a holder set to 2 checks only the row bound at position 2.
        viewHolder.radioButton.isChecked = position == viewHolder.selectedPosition

        // Stores the bound position on the button so code handling the view can recover which row
        // it belongs to.
        viewHolder.radioButton.setTag(position)

        viewHolder.radioButton?.setOnClickListener(View.OnClickListener {
            clickListener.invoke(items[position], position)
        })
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label = view.findViewById<TextView>(R.id.label)
        val radioButton = view.findViewById<RadioButton>(R.id.radio_button)
        var inflater: Void? = null
        var selectedPosition = -1


    }
}
