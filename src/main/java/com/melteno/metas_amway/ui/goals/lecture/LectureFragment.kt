package com.melteno.metas_amway.ui.goals.lecture

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.ui.goals.GoalsPresenter
import com.melteno.metas_amway.ui.goals.IGoals
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.RecyclerView
import com.melteno.metas_amway.utils.Tools

import java.util.Calendar

// the fragment initialization parameters
private const val ARG_PARAM1 = "param3"
private const val ARG_PARAM2 = "PRUEABVSHVAS"

/**
 * These fields are top-level, so they are shared across all LectureFragment instances and outlive
 * any single view.
 */
lateinit var tiFragmentLectureDate: TextInputEditText
lateinit var tiFragmentLectureFrom: TextInputEditText
lateinit var tiFragmentLectureTo: TextInputEditText
private var tiFragmentLectureDescription: TextInputEditText? = null
lateinit var teFragmentLectureDate: TextInputLayout
lateinit var teFragmentLectureFrom: TextInputLayout
lateinit var teFragmentLectureTo: TextInputLayout
private var flag: Int = 0
private var preferencesHelper: PreferencesHelper? = null
private var lectureAdapter: LectureAdapter? = null
private var goal: com.melteno.metas_amway.api.models.ListGoal? = null
/**
 * Same list object is handed to the adapter, so clearing or refilling it here changes what the
 * adapter shows.
 */
private var lectureDetail: ArrayList<ListGoal> = arrayListOf()
private var listener: LectureFragment.OnFragmentInteractionListener? = null
private var rvLecture: RecyclerView? = null

private var presenter: IGoals.Presenter? = null
private var dialogProgress: Dialog? = null

class LectureFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var param3: String? = null
    private var mCurrentDate = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferencesHelper = PreferencesHelper(context!!)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            // This key is never written by newInstance, so param3 stays null unless a caller adds
            // it.
            param3 = it.getString("PRUEBA")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lecture, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tiFragmentLectureDate = view.findViewById(R.id.tiFragmentLectureDate)
        tiFragmentLectureTo = view.findViewById(R.id.tiFragmentLectureTo)
        tiFragmentLectureFrom = view.findViewById(R.id.TiFragmentLectureFrom)
        tiFragmentLectureDescription = view.findViewById(R.id.TiFragmentLectureDescription)
        teFragmentLectureDate = view.findViewById(R.id.teFragmentLectureDate)
        teFragmentLectureTo = view.findViewById(R.id.teFragmentLectureTo)
        teFragmentLectureFrom = view.findViewById(R.id.teFragmentLectureFrom)
        rvLecture = view.findViewById(R.id.rvTraining)

        rvLecture?.layoutManager = LinearLayoutManager(activity)
        lectureDetail.clear()

        if (goal!= null) {
            lectureDetail.addAll(goal!!.listGoalDetails)
            lectureAdapter = LectureAdapter(lectureDetail, context!!, getString(R.string.text_IRLibros), {goalDetail, position ->

                tiFragmentLectureDate.setText(goalDetail.ejecutedDate)
                tiFragmentLectureTo.setText("${goalDetail.to}")
                // For the first row position-1 is -1, so get throws rather than falling back to 1;
                // the elvis only covers null values.
                tiFragmentLectureFrom.setText("${goal?.listGoalDetails?.get(position-1)?.to?.plus(1) ?: 1}")
                tiFragmentLectureDescription?.setText(goalDetail.description)
                teFragmentLectureTo.visibility = View.VISIBLE
                teFragmentLectureFrom.visibility = View.VISIBLE
                teFragmentLectureDate.hint = getString(R.string.text_date)
                flag = 2
            }, {goal, position -> })
            rvLecture?.adapter = lectureAdapter
            teFragmentLectureTo.visibility = View.VISIBLE
            teFragmentLectureFrom.visibility = View.VISIBLE
            setToandFrom()
        }else{
            tiFragmentLectureDate.setOnClickListener {
                showDateDialog()
            }
            // Inside the null-goal branch the elvis yields 0, so this block never runs.
            if (goal?.listGoalDetails?.size ?: 0 > 0) {
                teFragmentLectureTo.visibility = View.VISIBLE
                teFragmentLectureFrom.visibility = View.VISIBLE
            }
            teFragmentLectureDate.hint = getString(R.string.text_date)
        }


        // Set after either branch, so the value 2 assigned by a row click is what remains once a
        // row is tapped later.
        flag = 1
        dialogProgress = Tools(activity!!).loadDialog(R.layout.dialog_progress)

        // param1 must be present and numeric; newInstance stores it under ARG_PARAM1, and a null
        // or non-numeric value throws here.
        presenter?.getGoalLecturePresenterId(param1!!.toInt())
    }


    private fun setToandFrom(){
        if (goal != null) {
            // Reads the last detail's page and adds one, so a new entry starts right after it;
            // with an empty list, index -1 makes get throw.
            tiFragmentLectureFrom.setText("${goal?.listGoalDetails?.get((goal?.listGoalDetails?.size?.minus(1) ?: 1))?.to?.plus(1) ?: 1}")
            tiFragmentLectureTo.setOnClickListener {
                if (goal?.listGoalDetails?.size ?: 0 > 0) {
                    tiFragmentLectureTo.error =
                        "La última hoja consumida es ${goal?.listGoalDetails?.get(
                            (goal?.listGoalDetails?.size?.minus(1) ?: 1)
                        )?.to}"
                }
            }
        }else{
            tiFragmentLectureTo.setOnClickListener {
                if (tiFragmentLectureDate.text.isNullOrEmpty()){
                    // Pages cannot be entered before a start date; focus moves back to the date
                    // field.
                    teFragmentLectureDate.error = "Ingresa fecha inicio"
                    tiFragmentLectureDate.requestFocus()
                    return@setOnClickListener
                }
                if (goal?.listGoalDetails?.size ?: 0 > 0) {
                    tiFragmentLectureTo.error =
                        "La última hoja consumida es ${goal?.listGoalDetails?.get(
                            (goal?.listGoalDetails?.size?.minus(1) ?: 1)
                        )?.to}"
                }
            }
            tiFragmentLectureTo.doAfterTextChanged {
                if (it.toString().isEmpty())return@doAfterTextChanged

                // toInt throws on text that is not a whole number; blank text is skipped above.
                if (it.toString().toInt() <=
                    (goal?.listGoalDetails?.get((goal?.listGoalDetails?.size?.minus(1) ?: 0))?.to ?: 0)){
                    tiFragmentLectureTo.error = "La página debe de ser mayor a ${goal?.listGoalDetails?.get((goal?.listGoalDetails?.size ?: 0)?.minus(1) ?: 1)?.to ?: 1}"
                } else {
                    tiFragmentLectureTo.error = null
                }
            }
            tiFragmentLectureFrom.doAfterTextChanged {
                // Calling setText inside its own after-text-changed callback triggers the callback
                // again, and an empty lectureDetail gives index -1.
                tiFragmentLectureFrom.setText("${lectureDetail[lectureDetail.size - 1].to.plus(1)}")
            }
        }
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is built on attach, before onViewCreated calls it; activity must already
        // be set.
        presenter = GoalsPresenter(activity!!, this)
        // The host must implement the interface, otherwise attaching fails with RuntimeException.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }





    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LectureFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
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

        val dpd = DatePickerDialog((activity as AppCompatActivity?)!!,
            DatePickerDialog.OnDateSetListener {
                    view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                // Display Selected date in textbox
                mCurrentDate = ("$year-" + (monthOfYear + 1) + "-$dayOfMonth")
                tiFragmentLectureDate.setText(mCurrentDate)

            }, mYear, mMonth, mDay
        )

        dpd.show()
    }
}
