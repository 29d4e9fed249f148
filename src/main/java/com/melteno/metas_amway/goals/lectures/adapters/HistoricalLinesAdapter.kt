/*
 * Feeds a list widget with one row per ListGoal, each showing the line name, a Spanish month name,
 * a "done of total" text and a progress bar. getView inflates the row layout only when no recycled
 * view is passed in, and keeps the row's child views in a ViewHolder stored in the view's tag so
 * later calls skip the lookups. The month comes from characters 4 and 5 of periodGoal, and the bar
 * shows advance as a percentage of cantLine.
 */
package com.melteno.metas_amway.goals.lectures.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal

import java.text.SimpleDateFormat
import java.util.Locale

class HistoricalLinesAdapter(private var activity: FragmentActivity?, private var items: List<ListGoal>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder

        var view = convertView
        // A null convertView means there is no row to recycle, so the layout is inflated here and
        // its ViewHolder is attached as the tag that the else branch reads back.
        if (view == null) {
            val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.list_historical_goals, null)
            viewHolder = ViewHolder(view)
            view?.tag = viewHolder
        } else {
            viewHolder = view.tag as ViewHolder
        }

        val sdf = SimpleDateFormat(activity?.getString(R.string.format_date), Locale.US)

        viewHolder.txtName?.text = items[position].nameLine
        // periodGoal is read as text whose indices 4 and 5 hold the month, e.g. 202403 gives "03"
        // and so Marzo; text shorter than six characters makes substring throw.
        viewHolder.txtMes?.text = returnMonthName(items[position].periodGoal.toString().substring(4, 6))

        val progressMax = items[position].cantLine!!
        val progress = items[position].advance

        // Integer division truncates, e.g. 7 of 9 gives 700 / 9 = 77; a zero total shows 0 instead
        // of dividing by zero.
        val progressPercent = if (progressMax == 0) {
            0
        } else {
            (progress * 100) / progressMax
        }

        viewHolder.txtComment?.text = "${activity?.getString(R.string.text_line)}  $progress de  $progressMax"
        viewHolder.progress?.post { viewHolder.progress?.setProgress(progressPercent) }

        return view!!
    }

    override fun getItem(i: Int): Any {
        return items[i]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Maps a two-digit month string to its Spanish name; any other input, including an unpadded
     * "3", yields an empty string.
     */
    fun returnMonthName(month: String): String = when (month) {
        "01" -> "Enero"
        "02" -> "Febrero"
        "03" -> "Marzo"
        "04" -> "Abril"
        "05" -> "Mayo"
        "06" -> "Junio"
        "07" -> "Julio"
        "08" -> "Agosto"
        "09" -> "Septiembre"
        "10" -> "Octubre"
        "11" -> "Noviembre"
        "12" -> "Diciembre"
        else -> ""
    }

    /**
     * Every lookup is null-safe, so a layout missing one of these ids leaves that field null and
     * getView's ?. calls skip it.
     */
    private class ViewHolder(row: View?) {
        var txtName: TextView? = row?.findViewById(R.id.txtName)
        var txtMes: TextView? = row?.findViewById(R.id.txtMes)
        var txtComment: TextView? = row?.findViewById(R.id.txtComment)
        var progress: ProgressBar? = row?.findViewById(R.id.pbPersonalPoints)
    }
}
