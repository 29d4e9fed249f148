/*
 * Shows a date picker dialog opened on today's date and, once a date is set, shows a short toast
 * with it in the device's medium date format. onCreateDialog must run before onDateSet because it
 * initialises the calendar that formatDate reuses.
 */
package com.melteno.metas_amway.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import java.text.DateFormat
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private lateinit var calendar: Calendar


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Use the current date as the default date in the picker.
        calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, e.g. 0 for January, and DatePickerDialog takes the same
        // form, so no offset is added.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it.
        return DatePickerDialog(requireActivity(),
            android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        Toast.makeText(activity, "Date Set : " + formatDate(year, month, day), Toast.LENGTH_SHORT).show()
    }

    // Formatea la fecha seleccionada
    private fun formatDate(year: Int, month: Int, day: Int): String {
        // Reuses the field from onCreateDialog; hours, minutes and seconds are zeroed, while
        // milliseconds keep their earlier value, which a medium format does not show.
        calendar.set(year, month, day, 0, 0, 0)
        val chosenDate = calendar.time
        val df = DateFormat.getDateInstance(DateFormat.MEDIUM)
        return df.format(chosenDate)
    }
}
