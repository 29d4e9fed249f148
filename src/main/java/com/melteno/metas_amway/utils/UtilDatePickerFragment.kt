/*
 * Shows a date picker that opens on today's date sixteen years back and refuses any later date, so
 * only dates at least sixteen years ago can be picked. The caller supplies the listener through
 * newInstance before the dialog is built, and the chosen date goes straight to that listener.
 */
package com.melteno.metas_amway.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class UtilDatePickerFragment:DialogFragment() {

    private var listener: DatePickerDialog.OnDateSetListener? = null

    companion object{
        fun newInstance(listener: DatePickerDialog.OnDateSetListener):UtilDatePickerFragment{
            val fragment = UtilDatePickerFragment()
            fragment.setListener(listener)
            return fragment
        }
    }

    fun setListener(listener: DatePickerDialog.OnDateSetListener){
        this.listener = listener
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        val day = today.get(Calendar.DATE)

        val canSelectYear = year - 16

        val dateDialog = DatePickerDialog(requireContext(), listener, canSelectYear, month, day)
        // The same calendar is moved back to set the upper limit, so on a day in 2024 the latest
        // choice is that day in 2008.
        today.set(canSelectYear, month, day)
        dateDialog.datePicker.maxDate = Date(today.timeInMillis).time
        return dateDialog
    }
}
