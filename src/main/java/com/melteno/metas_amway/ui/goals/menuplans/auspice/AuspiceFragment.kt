package com.melteno.metas_amway.ui.goals.menuplans.auspice

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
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
import com.melteno.metas_amway.utils.UtilViews
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Argument keys for this fragment's bundle; ARG_PARAM2 is also the extra MenuPlansAndAuspice reads
 * the updated list from.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Logs the advances of the "auspices" goal (people sponsored):
 * a date and a description are saved as a new advance, a tapped row is edited, the delete icon
 * removes it. Every change is handed back to the target fragment through onActivityResult with
 * the updated list under ARG_PARAM2.
 */
class AuspiceFragment : Fragment(), IGoals.View {

    private var listener: OnFragmentInteractionListener? = null
    private lateinit var presenter: IGoals.Presenter
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var dialogProgress: Dialog
    private lateinit var tiFragmentAuspicioDescription: TextInputEditText
    private lateinit var teFragmentGoalsDescription: TextInputLayout
    private lateinit var tiFragmentAuspicioDate: TextInputEditText
    private lateinit var teFragmentAuspicioDate: TextInputLayout
    private lateinit var rvAuspice: RecyclerView
    private lateinit var auspiceAdapter: AuspiceAdapter
    private lateinit var goal: ListGoal
    /**
     * 0 while creating a new advance, 1 while editing the row stored in goal.
     */
    private var flag = 0
    /**
     * The same list instance is handed to the adapter, so it is changed in place, never
     * reassigned after the adapter is built.
     */
    private var auspiceDetail = ArrayList<ListGoal>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            auspiceDetail = it.getParcelableArrayList(ARG_PARAM1) ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listener?.onFragmentInteraction(getString(R.string.slide_title_auspices))
        val view = inflater.inflate(R.layout.fragment_auspice, container, false)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        presenter = GoalsPresenter(this)
        preferencesHelper = PreferencesHelper(requireContext())

        tiFragmentAuspicioDescription = view.findViewById(R.id.tiFragmentAuspicioDescription)
        teFragmentGoalsDescription = view.findViewById(R.id.teFragmentGoalsDescription)
        tiFragmentAuspicioDate = view.findViewById(R.id.tiFragmentAuspicioDate)
        teFragmentAuspicioDate = view.findViewById(R.id.teFragmentAuspicioDate)
        rvAuspice = view.findViewById(R.id.rvAuspice)

        auspiceAdapter = AuspiceAdapter(auspiceDetail, context, getString(R.string.slide_title_auspices), ::deleteAdvance, ::editAdvance)
        rvAuspice.layoutManager = LinearLayoutManager(activity)
        rvAuspice.addItemDecoration(DividerItemDecoration(rvAuspice.context, DividerItemDecoration.VERTICAL))
        rvAuspice.adapter = auspiceAdapter
        rvAuspice.setEmptyView(view.findViewById<TextView>(R.id.tvEmptyFragmentAuspice))

        view.findViewById<FloatingActionButton>(R.id.fbSaveAuspice).setOnClickListener {
            if (validateForm()) {
                val description = tiFragmentAuspicioDescription.text.toString()
                val progress = WizardProgress(description, tiFragmentAuspicioDate.text.toString(), 1)
                val token = "Bearer ${preferencesHelper.deviceToken}"
                showProgress()
                if (flag == 0) {
                    presenter.saveProgress(preferencesHelper.deviceIdUser, token, "auspices", progress)
                } else {
                    presenter.editProgress(goal.id, token, progress)
                }
            }
        }

        // The date field starts at today, in the format the adapter parses when sorting.
        val dateFormat = SimpleDateFormat(getString(R.string.format_date), Locale.US)
        tiFragmentAuspicioDate.setText(dateFormat.format(Date().time))
        tiFragmentAuspicioDate.setOnClickListener {
            UtilViews.hideSoftKeyboard(requireActivity(), tiFragmentAuspicioDate)
            UtilViews.setupCalendar(requireActivity(), tiFragmentAuspicioDate)
        }

        return view
    }

    /**
     * Delete icon of a row: asks for confirmation, then deletes the advance on the server.
     */
    private fun deleteAdvance(itemDto: ListGoal, position: Int) {
        AlertDialog.Builder(activity)
            .setMessage("¿" + getString(R.string.delete_advance_goal) + "?")
            .setCancelable(false)
            .setPositiveButton(getString(R.string.accept)) { _, _ ->
                goal = itemDto
                showProgress()
                presenter.deleteProgress(itemDto.id, "Bearer ${preferencesHelper.deviceToken}")
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.cancel()
            }
            .create()
            .show()
    }

    /**
     * Row tap: fills the form with the advance and switches the save button to edit mode.
     */
    private fun editAdvance(itemDto: ListGoal, position: Int) {
        tiFragmentAuspicioDescription.setText(itemDto.name)
        tiFragmentAuspicioDate.setText(itemDto.ejecutedDate)
        listener?.onFragmentInteraction("${getString(R.string.edit)} ${getString(R.string.slide_title_auspices)}")
        flag = 1
        goal = itemDto
    }

    private fun validateForm(): Boolean {
        teFragmentAuspicioDate.error = null
        teFragmentGoalsDescription.error = null
        if (tiFragmentAuspicioDate.text.toString().isEmpty()) {
            teFragmentAuspicioDate.error = getString(R.string.string_date_invalid)
            return false
        }
        return true
    }

    /**
     * Leaves edit mode and empties the description for the next advance.
     */
    private fun clearForm() {
        flag = 0
        auspiceDetail.forEach { it.actived = false }
        listener?.onFragmentInteraction(getString(R.string.slide_title_auspices))
        tiFragmentAuspicioDescription.text?.clear()
        tiFragmentAuspicioDescription.requestFocus()
    }

    /**
     * Hands the current list back to the fragment that opened this one.
     */
    private fun sendResult() {
        targetFragment?.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(ARG_PARAM2, ArrayList(auspiceDetail))
        )
    }

    override fun success(userResponse: WizardProgressResponse) {
        hideProgress()
        Log.i("AuspiceFragment", userResponse.message)
        UtilViews.dialogSuccess(userResponse.message, activity)
        // The server answers with the whole list of advances of this goal.
        auspiceDetail.clear()
        auspiceDetail.addAll(userResponse.payload.listGoals)
        auspiceAdapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun sucessEdit(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)
        auspiceDetail.firstOrNull { it.id == goal.id }?.let {
            it.name = tiFragmentAuspicioDescription.text.toString()
            it.ejecutedDate = tiFragmentAuspicioDate.text.toString()
        }
        auspiceAdapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun sucessDelete(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)
        auspiceDetail.removeAll { it.id == goal.id }
        auspiceAdapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun error(error: String) {
        hideProgress()
        Log.i("AuspiceFragment", error)
        UtilViews.dialogError(error, activity)
    }

    override fun hideProgress() {
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }

    override fun showProgress() {
        // show can throw when the window is gone; the dialog is then simply not shown.
        try {
            if (isAdded) dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: List<ListGoal>) =
            AuspiceFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
    }
}
