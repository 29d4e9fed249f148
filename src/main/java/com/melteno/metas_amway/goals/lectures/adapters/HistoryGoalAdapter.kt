/*
 * Lists the goal types held in a NewWizardResponse, one row each, using the same row layout as the
 * line-history list. getView reuses rows through a ViewHolder kept in the view tag, fills the
 * label and a Spanish month from the item's period, then sets the progress bar through
 * calculateProgress. Items labelled exactly Puntos measure progress by totalPuntospersonales, and
 * every other item uses progressMonth. getItem, getCount and getView all read payload.types, so
 * row order and count follow that list.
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
import com.melteno.metas_amway.api.models.NewWizard
import com.melteno.metas_amway.api.models.NewWizardResponse

import java.text.SimpleDateFormat
import java.util.Locale

class HistoryGoalAdapter(private var activity: FragmentActivity?, private var items: NewWizardResponse) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder

        var view = convertView
        if (view == null) {
            val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.list_historical_goals, null)
            viewHolder = ViewHolder(view)
            view?.tag = viewHolder
        } else {
            viewHolder = view.tag as ViewHolder
        }

        // Position indexes straight into payload.types, the same list getCount sizes, so it always
        // falls within the list's range.
        val item : NewWizard= items.payload.types.get(position)

        val sdf = SimpleDateFormat(activity?.getString(R.string.format_date), Locale.US)

        viewHolder.txtName?.text = item.label
        // Indices 4 and 5 of period are taken as the month, e.g. "202311" gives Noviembre; a
        // shorter period makes substring throw.
        viewHolder.txtMes?.text = returnMonthName(item.period.substring(4, 6))

        // Only the exact label Puntos takes this branch, and its point total goes through toInt
        // before the percentage is computed.
        if (item.label == "Puntos") {
            viewHolder.txtComment?.text = item.label + " " +item.totalPuntospersonales +" " +activity!!.getString(R.string.txv_de) + "   " +item.cant + " "
            viewHolder.progress?.setProgress(calculateProgress(item.totalPuntospersonales.toInt(),item.cant))
        }
        else {viewHolder.txtComment?.text = item.label + item.progressMonth +" " +activity!!.getString(R.string.txv_de) +"  " +item.cant + " "
            // Other labels use progressMonth, an Int, as the amount done against the same cant
            // target.
            viewHolder.progress?.setProgress(calculateProgress(item.progressMonth,item.cant))
        }

        return view!!
    }

    override fun getItem(i: Int): Any {
        return items.payload.types[i]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.payload.types.size
    }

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
     * Returns advance as a truncated percentage of cant, e.g. 45 of 60 gives 4500 / 60 = 75; a
     * zero or negative target or advance gives 0, which also keeps cant from being a divisor of
     * zero. An advance above cant yields more than 100.
     */
    private fun calculateProgress(advance: Int, cant:Int) : Int {
        val progressPercent = if (cant > 0 && advance > 0) {
            (advance * 100) / cant
        } else {
            0
        }
        return progressPercent
    }

    /**
     * Each lookup is null-safe, so a missing id leaves its field null and the ?. calls in getView
     * skip it.
     */
    private class ViewHolder(row: View?) {
        var txtName: TextView? = row?.findViewById(R.id.txtName)
        var txtMes: TextView? = row?.findViewById(R.id.txtMes)
        var txtComment: TextView? = row?.findViewById(R.id.txtComment)
        var progress: ProgressBar? = row?.findViewById(R.id.pbPersonalPoints)
    }
}
