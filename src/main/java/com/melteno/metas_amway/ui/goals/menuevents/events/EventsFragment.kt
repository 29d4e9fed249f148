package com.melteno.metas_amway.ui.goals.menuevents.events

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
 * Keys for this fragment's argument bundle; changing them breaks reading any bundle written with
 * the old keys. ARG_EVENTS is also the extra MenuEventsFragment reads the updated list from.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_EVENTS = "events"

/**
 * Logs the advances of the "event" goal (events attended):
 * a date and a description are saved as a new advance, a tapped row is edited, the delete icon
 * removes it. Every change is handed back to the target fragment through onActivityResult with
 * the updated list under ARG_EVENTS.
 */
class EventsFragment : Fragment(), IGoals.View {

    private var listener: OnFragmentInteractionListener? = null
    private lateinit var presenter: IGoals.Presenter
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var dialogProgress: Dialog
    private lateinit var tiFragmentEventsDescription: TextInputEditText
    private lateinit var teFragmentGoalsDescription: TextInputLayout
    private lateinit var tiFragmentEventsDate: TextInputEditText
    private lateinit var teFragmentEventsDate: TextInputLayout
    private lateinit var rvEvents: RecyclerView
    private lateinit var eventsAdapter: EventsAdapter
    private lateinit var goal: ListGoal
    /**
     * 0 while creating a new advance, 1 while editing the row stored in goal.
     */
    private var flag = 0
    /**
     * The same list instance is handed to the adapter, so it is changed in place, never
     * reassigned after the adapter is built.
     */
    private var eventsDetail = ArrayList<ListGoal>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            eventsDetail = it.getParcelableArrayList(ARG_PARAM1) ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listener?.onFragmentInteraction(getString(R.string.slide_title_events))
        val view = inflater.inflate(R.layout.fragment_events, container, false)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        presenter = GoalsPresenter(this)
        preferencesHelper = PreferencesHelper(requireContext())

        tiFragmentEventsDescription = view.findViewById(R.id.tiFragmentEventsDescription)
        teFragmentGoalsDescription = view.findViewById(R.id.teFragmentGoalsDescription)
        tiFragmentEventsDate = view.findViewById(R.id.tiFragmentEventsDate)
        teFragmentEventsDate = view.findViewById(R.id.teFragmentEventsDate)
        rvEvents = view.findViewById(R.id.rvEvents)

        eventsAdapter = EventsAdapter(eventsDetail, context, getString(R.string.slide_title_events), ::deleteAdvance, ::editAdvance)
        rvEvents.layoutManager = LinearLayoutManager(activity)
        rvEvents.addItemDecoration(DividerItemDecoration(rvEvents.context, DividerItemDecoration.VERTICAL))
        rvEvents.adapter = eventsAdapter
        rvEvents.setEmptyView(view.findViewById<TextView>(R.id.tvEmptyFragmentEvents))

        view.findViewById<FloatingActionButton>(R.id.fbSaveEvents).setOnClickListener {
            if (validateForm()) {
                val description = tiFragmentEventsDescription.text.toString()
                val progress = WizardProgress(description, tiFragmentEventsDate.text.toString(), 1)
                val token = "Bearer ${preferencesHelper.deviceToken}"
                showProgress()
                if (flag == 0) {
                    presenter.saveProgress(preferencesHelper.deviceIdUser, token, "event", progress)
                } else {
                    presenter.editProgress(goal.id, token, progress)
                }
            }
        }

        // The date field starts at today, in the format the adapter parses when sorting.
        val dateFormat = SimpleDateFormat(getString(R.string.format_date), Locale.US)
        tiFragmentEventsDate.setText(dateFormat.format(Date().time))
        tiFragmentEventsDate.setOnClickListener {
            UtilViews.hideSoftKeyboard(requireActivity(), tiFragmentEventsDate)
            UtilViews.setupCalendar(requireActivity(), tiFragmentEventsDate)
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
        tiFragmentEventsDescription.setText(itemDto.name)
        tiFragmentEventsDate.setText(itemDto.ejecutedDate)
        listener?.onFragmentInteraction("${getString(R.string.edit)} ${getString(R.string.slide_title_events)}")
        flag = 1
        goal = itemDto
    }

    private fun validateForm(): Boolean {
        teFragmentEventsDate.error = null
        teFragmentGoalsDescription.error = null
        if (tiFragmentEventsDate.text.toString().isEmpty()) {
            teFragmentEventsDate.error = getString(R.string.string_date_invalid)
            return false
        }
        return true
    }

    /**
     * Leaves edit mode and empties the description for the next advance.
     */
    private fun clearForm() {
        flag = 0
        eventsDetail.forEach { it.actived = false }
        listener?.onFragmentInteraction(getString(R.string.slide_title_events))
        tiFragmentEventsDescription.text?.clear()
        tiFragmentEventsDescription.requestFocus()
    }

    /**
     * Hands the current list back to the fragment that opened this one.
     */
    private fun sendResult() {
        targetFragment?.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(ARG_EVENTS, ArrayList(eventsDetail))
        )
    }

    override fun success(userResponse: WizardProgressResponse) {
        hideProgress()
        Log.i("EventsFragment", userResponse.message)
        UtilViews.dialogSuccess(userResponse.message, activity)
        // The server answers with the whole list of advances of this goal.
        eventsDetail.clear()
        eventsDetail.addAll(userResponse.payload.listGoals)
        eventsAdapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun sucessEdit(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)
        eventsDetail.firstOrNull { it.id == goal.id }?.let {
            it.name = tiFragmentEventsDescription.text.toString()
            it.ejecutedDate = tiFragmentEventsDate.text.toString()
        }
        eventsAdapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun sucessDelete(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)
        eventsDetail.removeAll { it.id == goal.id }
        eventsAdapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun error(error: String) {
        hideProgress()
        Log.i("EventsFragment", error)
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
            EventsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
    }
}
