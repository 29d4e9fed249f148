package com.melteno.metas_amway.ui.goals.menuplans.plans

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
 * Logs the advances of the "plans" goal (plans shown):
 * a date and a description are saved as a new advance, a tapped row is edited, the delete icon
 * removes it. Every change is handed back to the target fragment through onActivityResult with
 * the updated list under ARG_PARAM2.
 */
class PlansFragment : Fragment(), IGoals.View {

    private var listener: OnFragmentInteractionListener? = null
    private lateinit var presenter: IGoals.Presenter
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var dialogProgress: Dialog
    private lateinit var tiFragmentPlanDescription: TextInputEditText
    private lateinit var teFragmentPlanDescription: TextInputLayout
    private lateinit var tiFragmentPlanDate: TextInputEditText
    private lateinit var teFragmentPlanDate: TextInputLayout
    private lateinit var rvPlans: RecyclerView
    private lateinit var plansAdapter: PlansAdapter
    private lateinit var goal: ListGoal
    /**
     * 0 while creating a new advance, 1 while editing the row stored in goal.
     */
    private var flag = 0
    /**
     * The same list instance is handed to the adapter, so it is changed in place, never
     * reassigned after the adapter is built.
     */
    private var plansDetail = ArrayList<ListGoal>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            plansDetail = it.getParcelableArrayList(ARG_PARAM1) ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listener?.onFragmentInteraction(getString(R.string.slide_title_plans))
        val view = inflater.inflate(R.layout.fragment_plans, container, false)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        presenter = GoalsPresenter(this)
        preferencesHelper = PreferencesHelper(requireContext())

        tiFragmentPlanDescription = view.findViewById(R.id.tiFragmentPlanDescription)
        teFragmentPlanDescription = view.findViewById(R.id.teFragmentPlanDescription)
        tiFragmentPlanDate = view.findViewById(R.id.tiFragmentPlanDate)
        teFragmentPlanDate = view.findViewById(R.id.teFragmentPlanDate)
        rvPlans = view.findViewById(R.id.rvPlans)

        plansAdapter = PlansAdapter(plansDetail, context, getString(R.string.slide_title_plans), ::deleteAdvance, ::editAdvance)
        rvPlans.layoutManager = LinearLayoutManager(activity)
        rvPlans.addItemDecoration(DividerItemDecoration(rvPlans.context, DividerItemDecoration.VERTICAL))
        rvPlans.adapter = plansAdapter
        rvPlans.setEmptyView(view.findViewById<TextView>(R.id.tvEmpty))

        view.findViewById<FloatingActionButton>(R.id.fbAccept).setOnClickListener {
            if (validateForm()) {
                val description = tiFragmentPlanDescription.text.toString()
                val progress = WizardProgress(description, tiFragmentPlanDate.text.toString(), 1)
                val token = "Bearer ${preferencesHelper.deviceToken}"
                showProgress()
                if (flag == 0) {
                    presenter.saveProgress(preferencesHelper.deviceIdUser, token, "plans", progress)
                } else {
                    presenter.editProgress(goal.id, token, progress)
                }
            }
        }

        // The date field starts at today, in the format the adapter parses when sorting.
        val dateFormat = SimpleDateFormat(getString(R.string.format_date), Locale.US)
        tiFragmentPlanDate.setText(dateFormat.format(Date().time))
        tiFragmentPlanDate.setOnClickListener {
            UtilViews.hideSoftKeyboard(requireActivity(), tiFragmentPlanDate)
            UtilViews.setupCalendar(requireActivity(), tiFragmentPlanDate)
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
        tiFragmentPlanDescription.setText(itemDto.name)
        tiFragmentPlanDate.setText(itemDto.ejecutedDate)
        listener?.onFragmentInteraction("${getString(R.string.edit)} ${getString(R.string.slide_title_plans)}")
        flag = 1
        goal = itemDto
    }

    private fun validateForm(): Boolean {
        teFragmentPlanDate.error = null
        teFragmentPlanDescription.error = null
        if (tiFragmentPlanDate.text.toString().isEmpty()) {
            teFragmentPlanDate.error = getString(R.string.string_date_invalid)
            return false
        }
        return true
    }

    /**
     * Leaves edit mode and empties the description for the next advance.
     */
    private fun clearForm() {
        flag = 0
        plansDetail.forEach { it.actived = false }
        listener?.onFragmentInteraction(getString(R.string.slide_title_plans))
        tiFragmentPlanDescription.text?.clear()
        tiFragmentPlanDescription.requestFocus()
    }

    /**
     * Hands the current list back to the fragment that opened this one.
     */
    private fun sendResult() {
        targetFragment?.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(ARG_PARAM2, ArrayList(plansDetail))
        )
    }

    override fun success(userResponse: WizardProgressResponse) {
        hideProgress()
        Log.i("PlansFragment", userResponse.message)
        UtilViews.dialogSuccess(userResponse.message, activity)
        // The server answers with the whole list of advances of this goal.
        plansDetail.clear()
        plansDetail.addAll(userResponse.payload.listGoals)
        plansAdapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun sucessEdit(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)
        plansDetail.firstOrNull { it.id == goal.id }?.let {
            it.name = tiFragmentPlanDescription.text.toString()
            it.ejecutedDate = tiFragmentPlanDate.text.toString()
        }
        plansAdapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun sucessDelete(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)
        plansDetail.removeAll { it.id == goal.id }
        plansAdapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun error(error: String) {
        hideProgress()
        Log.i("PlansFragment", error)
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
            PlansFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
    }
}
