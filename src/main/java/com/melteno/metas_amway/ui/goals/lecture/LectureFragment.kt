/*
 * Screen for logging book reading as page ranges, with a form above a list of earlier readings.
 * Its views, mode flag, selected reading, list and presenter are top-level properties, so every
 * instance of the class shares them. onAttach builds the presenter and listener and onCreate reads
 * the list argument. onViewCreated then binds the views, which the lateinit properties need before
 * any form helper runs. A row tap loads that reading into the form for editing. The accept button
 * saves or edits through the presenter and the delete dialog removes through it. Each success
 * callback updates lectureDetail, refreshes the adapter, hands the list back through sendResult
 * and resets the form with clearForm.
 */
package com.melteno.metas_amway.ui.goals.lecture

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.api.models.WizardProgress
import com.melteno.metas_amway.api.models.WizardProgressResponse
import com.melteno.metas_amway.ui.goals.GoalsPresenter
import com.melteno.metas_amway.ui.goals.IGoals
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.RecyclerView
import com.melteno.metas_amway.utils.Tools
import com.melteno.metas_amway.utils.UtilViews

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// the fragment initialization parameters; ARG_PARAM2 is also the extra MenuGoalsFragment reads
// the updated list from
private const val ARG_PARAM1 = "param3"
private const val ARG_PARAM2 = "PRUEABVSHVAS"

/**
 * Assigned in onViewCreated; reading any of these lateinit views earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var tiFragmentLectureDate: TextInputEditText
lateinit var tiFragmentLectureFrom: TextInputEditText
lateinit var tiFragmentLectureTo: TextInputEditText
private var tiFragmentLectureDescription: TextInputEditText? = null
lateinit var teFragmentLectureDate: TextInputLayout
lateinit var teFragmentLectureFrom: TextInputLayout
lateinit var teFragmentLectureTo: TextInputLayout
/**
 * 1 while logging a new reading, 2 while editing the row stored in goal.
 */
private var flag: Int = 0
private var preferencesHelper: PreferencesHelper? = null
private var lectureAdapter: LectureAdapter? = null
/**
 * The reading picked for editing or deleting.
 */
private var goal: com.melteno.metas_amway.api.models.ListGoal? = null
/**
 * The one ArrayList the adapter displays and the presenter callbacks change, so it is refilled in
 * place instead of reassigned.
 */
private var lectureDetail: ArrayList<ListGoal> = arrayListOf()
private var listener: LectureFragment.OnFragmentInteractionListener? = null
private var rvLecture: RecyclerView? = null

private var presenter: IGoals.Presenter? = null
private var dialogProgress: Dialog? = null

class LectureFragment : Fragment(), IGoals.View {
    /**
     * Empty when the arguments carry no list.
     */
    private var param1: ArrayList<ListGoal> = arrayListOf()
    private var param2: String? = null
    private var param3: String? = null
    /**
     * Last date picked in the date dialog, already formatted.
     */
    private var mCurrentDate = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Safe to assert here because onCreate runs after onAttach, once the fragment has a
        // context.
        preferencesHelper = PreferencesHelper(context!!)
        arguments?.let {
            param1 = it.getParcelableArrayList(ARG_PARAM1) ?: arrayListOf()
            param2 = it.getString(ARG_PARAM2)
            param3 = it.getString("PRUEBA")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener comes from onAttach, so the host gets the title before this view exists.
        listener?.onFragmentInteraction(getString(R.string.slide_title_lecture))
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lecture, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tiFragmentLectureDate = view.findViewById(R.id.tiFragmentLectureDate)
        tiFragmentLectureTo = view.findViewById(R.id.tiFragmentLectureTo)
        tiFragmentLectureFrom = view.findViewById(R.id.tiFragmentLectureFrom)
        tiFragmentLectureDescription = view.findViewById(R.id.tiFragmentLectureDescription)
        teFragmentLectureDate = view.findViewById(R.id.teFragmentLectureDate)
        teFragmentLectureTo = view.findViewById(R.id.teFragmentLectureTo)
        teFragmentLectureFrom = view.findViewById(R.id.teFragmentLectureFrom)
        rvLecture = view.findViewById(R.id.rvLecture)

        rvLecture?.layoutManager = LinearLayoutManager(activity)
        // Clearing first drops rows left by an earlier instance, since the list is shared at top
        // level.
        lectureDetail.clear()
        lectureDetail.addAll(param1)

        // The delete icon asks before deleting a reading; a row tap loads it into the form.
        lectureAdapter = LectureAdapter(lectureDetail, context!!, getString(R.string.text_IRLibros), {goalDetail, position ->
            AlertDialog.Builder(activity)
                .setMessage("¿" + getString(R.string.delete_advance_goal) + "?")
                .setCancelable(false)
                .setPositiveButton(getString(R.string.accept)) { _, _ ->
                    if (flag == 2 && goal?.id != goalDetail.id) clearForm()
                    // sucessDelete uses this id to know which row to remove locally.
                    goal = goalDetail
                    showProgress()
                    // The device token is sent as a Bearer authorization value.
                    presenter?.deleteProgress(goalDetail.id, "Bearer ${preferencesHelper?.deviceToken}")
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
                .create()
                .show()
        }, {goalDetail, position ->

            tiFragmentLectureDate.setText(goalDetail.ejecutedDate)
            // 'to' is passed through a template, so a null value shows as "null".
            tiFragmentLectureTo.setText("${goalDetail.to}")
            // A reading with no first page stored starts the form at page 1.
            tiFragmentLectureFrom.setText(goalDetail.from ?: "1")
            tiFragmentLectureDescription?.setText(goalDetail.name)
            teFragmentLectureTo.visibility = View.VISIBLE
            teFragmentLectureFrom.visibility = View.VISIBLE
            teFragmentLectureDate.hint = getString(R.string.text_date)
            listener?.onFragmentInteraction("${getString(R.string.edit)} ${getString(R.string.slide_title_lecture)}")
            goal = goalDetail
            // From here the accept button calls editProgress on this reading's id instead of
            // creating a new one.
            flag = 2
        })
        rvLecture?.adapter = lectureAdapter
        rvLecture?.setEmptyView(view.findViewById<TextView>(R.id.tvEmptyLecture))
        teFragmentLectureTo.visibility = View.VISIBLE
        teFragmentLectureFrom.visibility = View.VISIBLE
        tiFragmentLectureDate.setOnClickListener {
            showDateDialog()
        }
        teFragmentLectureDate.hint = getString(R.string.text_date)
        // The date starts at today, like the other goal screens.
        tiFragmentLectureDate.setText(SimpleDateFormat(getString(R.string.format_date), Locale.US).format(Date().time))
        // Runs after lectureDetail is filled, so the first page follows the highest page from the
        // arguments.
        setToandFrom()

        // Set after the form is ready; a row click switches it to 2 (edit).
        flag = 1
        dialogProgress = Tools(activity!!).loadDialog(R.layout.dialog_progress)

        view.findViewById<FloatingActionButton>(R.id.fbAcceptLecture).setOnClickListener {
            if (validateForm()) {
                // Both fields parse here because validateForm already checked them with
                // toIntOrNull.
                val from = tiFragmentLectureFrom.text.toString().toInt()
                val to = tiFragmentLectureTo.text.toString().toInt()
                // The advance is the number of pages read, both ends included.
                val progress = WizardProgress(tiFragmentLectureDescription?.text.toString(),
                    tiFragmentLectureDate.text.toString(), to - from + 1, "$from", "$to")
                val token = "Bearer ${preferencesHelper?.deviceToken}"
                showProgress()
                if (flag == 2) {
                    // goal is set by the row tap that also set flag to 2.
                    presenter?.editProgress(goal!!.id, token, progress)
                } else {
                    // New readings go to the user's id under the type "book".
                    presenter?.saveProgress(preferencesHelper!!.deviceIdUser, token, "book", progress)
                }
            }
        }
    }

    /**
     * Highest page already logged, or 0 when nothing has been read yet.
     */
    private fun lastPage(): Int = lectureDetail.maxOfOrNull { it.to ?: 0 } ?: 0

    /**
     * A date is required, and the last page must be a number not below the first one.
     */
    private fun validateForm(): Boolean {
        // Old messages are cleared first so a field fixed since the last attempt no longer shows
        // an error.
        teFragmentLectureDate.error = null
        teFragmentLectureFrom.error = null
        teFragmentLectureTo.error = null
        // Checks stop at the first failure, so only one field shows an error at a time.
        if (tiFragmentLectureDate.text.isNullOrEmpty()) {
            teFragmentLectureDate.error = getString(R.string.string_date_invalid)
            return false
        }
        val from = tiFragmentLectureFrom.text.toString().toIntOrNull()
        // The first page must be 1 or more; blank or non-numeric input fails as null.
        if (from == null || from <= 0) {
            teFragmentLectureFrom.error = getString(R.string.string_not_values_zero)
            return false
        }
        val to = tiFragmentLectureTo.text.toString().toIntOrNull()
        // Equal pages pass, so a single page such as 5 to 5 is valid and gives an advance of 1.
        if (to == null || to < from) {
            teFragmentLectureTo.error = "La página debe de ser mayor a ${from - 1}"
            return false
        }
        return true
    }

    /**
     * Back to logging a new reading: the form is emptied and the first page follows the last one
     * read.
     */
    private fun clearForm() {
        flag = 1
        // Clears the highlight flags that the adapter sets on a row tap.
        lectureDetail.forEach { it.actived = false }
        listener?.onFragmentInteraction(getString(R.string.slide_title_lecture))
        // The date field is left as it is, so the next reading keeps the last date used.
        tiFragmentLectureTo.text?.clear()
        tiFragmentLectureTo.error = null
        tiFragmentLectureDescription?.text?.clear()
        tiFragmentLectureFrom.setText("${lastPage() + 1}")
    }

    /**
     * Hands the current list back to MenuGoalsFragment.
     */
    private fun sendResult() {
        // Kept as the list a recreated view starts from.
        param1 = ArrayList(lectureDetail)
        // With no target fragment, nothing is delivered; the receiver gets a copy, not
        // lectureDetail itself.
        targetFragment?.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(ARG_PARAM2, ArrayList(lectureDetail))
        )
    }

    override fun success(userResponse: WizardProgressResponse) {
        hideProgress()
        Log.i("LectureFragment", userResponse.message)
        UtilViews.dialogSuccess(userResponse.message, activity)
        // The server answers with the whole list of readings.
        lectureDetail.clear()
        // Replaces the local rows with the server's list, ids included.
        lectureDetail.addAll(userResponse.payload.listGoals)
        lectureAdapter?.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun sucessEdit(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)
        // The row is updated from the form's values, not from the response, so this must run
        // before clearForm empties the form.
        lectureDetail.firstOrNull { it.id == goal?.id }?.let {
            it.name = tiFragmentLectureDescription?.text.toString()
            it.ejecutedDate = tiFragmentLectureDate.text.toString()
            it.from = tiFragmentLectureFrom.text.toString()
            it.to = tiFragmentLectureTo.text.toString().toInt()
            // For example from "11" and to 20 give 20 - 11 + 1 = 10 pages.
            it.advance = it.to!! - it.from!!.toInt() + 1
        }
        lectureAdapter?.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun sucessDelete(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)
        // Removes the row whose id matches the reading confirmed in the delete dialog.
        lectureDetail.removeAll { it.id == goal?.id }
        lectureAdapter?.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun error(error: String) {
        // The form and the mode are left unchanged, so the same save, edit or delete can be
        // retried.
        hideProgress()
        Log.i("LectureFragment", error)
        UtilViews.dialogError(error, activity)
    }

    override fun hideProgress() {
        // Dismisses only a showing dialog, so calling this after an error or twice does nothing
        // extra.
        if (dialogProgress?.isShowing == true) dialogProgress?.dismiss()
    }

    override fun showProgress() {
        // show can throw when the window is gone; the dialog is then simply not shown.
        try {
            // Shown only while the fragment is attached to an activity.
            if (isAdded) dialogProgress?.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }


    private fun setToandFrom(){
        // A new reading starts on the page after the last one logged.
        tiFragmentLectureFrom.setText("${lastPage() + 1}")
        // Tapping the last-page field without a date points the user back to the date; with
        // earlier readings it shows the last page logged in the field's error text.
        tiFragmentLectureTo.setOnClickListener {
            if (tiFragmentLectureDate.text.isNullOrEmpty()){
                teFragmentLectureDate.error = "Ingresa fecha inicio"
                tiFragmentLectureDate.requestFocus()
                return@setOnClickListener
            }
            if (lectureDetail.size > 0) {
                tiFragmentLectureTo.error = "La última hoja consumida es ${lastPage()}"
            }
        }
        // Checks the last page while it is typed: for example with first page 36, typing "3" shows
        // the error and "36" clears it.
        tiFragmentLectureTo.doAfterTextChanged {
            // An empty field is skipped, so any error already shown stays until the next edit.
            if (it.toString().isEmpty())return@doAfterTextChanged

            // An unreadable first page is treated as 1, and an unreadable last page as 0 below.
            val from = tiFragmentLectureFrom.text.toString().toIntOrNull() ?: 1
            if ((it.toString().toIntOrNull() ?: 0) < from){
                tiFragmentLectureTo.error = "La página debe de ser mayor a ${from - 1}"
            } else {
                tiFragmentLectureTo.error = null
            }
        }
    }

    fun onButtonPressed(title: String) {
        // Forwards the title to the host activity, or does nothing after onDetach.
        listener?.onFragmentInteraction(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is built on attach, before onViewCreated uses it.
        presenter = GoalsPresenter(this)
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            // The host activity must implement OnFragmentInteractionListener, or attaching fails.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the title calls made after detaching are skipped by the null-safe calls.
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }





    companion object {
        @JvmStatic
        fun newInstance(param1: List<ListGoal>) =
            LectureFragment().apply {
                arguments = Bundle().apply {
                    // Only the list is stored, so param2 and param3 stay null for fragments built
                    // here.
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
    }

    /**
     * Método que muestra un dialogo para seleccionar un fecha
     */
    private fun showDateDialog(){
        // Start the picker on today's date
        val calendar = Calendar.getInstance()
        val mYear = calendar.get(Calendar.YEAR)
        val mMonth = calendar.get(Calendar.MONTH)
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)

        // Needs the fragment to be attached, since a null activity fails this cast assertion.
        val dpd = DatePickerDialog((activity as AppCompatActivity?)!!,
            DatePickerDialog.OnDateSetListener {
                    view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                // Display Selected date in textbox, in the format of the other goal screens
                calendar.set(year, monthOfYear, dayOfMonth)
                mCurrentDate = SimpleDateFormat(getString(R.string.format_date), Locale.US).format(calendar.time)
                tiFragmentLectureDate.setText(mCurrentDate)

            }, mYear, mMonth, mDay
        )

        dpd.show()
    }
}
