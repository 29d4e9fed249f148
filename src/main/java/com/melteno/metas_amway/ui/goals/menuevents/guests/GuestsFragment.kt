/*
 * Lets the user add, edit and delete "guest" advances through a description and date form above a
 * list drawn by GuestsAdapter. Row taps come back through two lambdas: delete asks for
 * confirmation, and edit loads the row into the form and sets flag to 1. Saves, edits and deletes
 * go through GoalsPresenter, whose results arrive in success, sucessEdit, sucessDelete or error.
 * Each success callback updates eventsGuestDetail, which the adapter shares, and sends a list to
 * the target fragment under the "guest" extra, so a target must be set before any request
 * completes.
 */
package com.melteno.metas_amway.ui.goals.menuevents.guests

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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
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
import kotlinx.android.synthetic.main.fragment_guests.view.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_GUEST = "guest"

class GuestsFragment : Fragment(), IGoals.View {

    /**
     * Set only when the host activity implements OnFragmentInteractionListener and cleared on
     * detach, so title changes are dropped otherwise.
     */
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var presenter: IGoals.Presenter
    private lateinit var teFragmentEventsGuestDate: TextInputLayout
    private lateinit var tiFragmentEventsGuestDate: TextInputEditText
    private lateinit var tiFragmentEventsGuestDescription: TextInputEditText
    private lateinit var GuestsAdapter: GuestsAdapter
    /**
     * The row picked for edit or delete; sucessDelete and sucessEdit read it, so a tap must set it
     * before those run.
     */
    private lateinit var goal: ListGoal
    /**
     * 0 makes the save button create a new advance, and 1 makes it edit goal; sucessEdit puts it
     * back to 0.
     */
    private var flag: Int = 0
    private lateinit var dialogProgress: Dialog
    /**
     * This same ArrayList instance is handed to GuestsAdapter, so changes here appear after a
     * notify, and the adapter's sort reorders it in place.
     */
    private var eventsGuestDetail = ArrayList<ListGoal>()
    private lateinit var rvGuestEvents : RecyclerView
    private lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the bundle holds no list under "param1"; newInstance always puts
            // one there.
            eventsGuestDetail = it.getParcelableArrayList("param1")!!
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listener?.onFragmentInteraction(getString(R.string.string_title_add_events_guest))
        val view = inflater.inflate(R.layout.fragment_guests, container, false)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())

        presenter = GoalsPresenter(this)
        preferencesHelper = PreferencesHelper(activity)
        // Delete callback: asks for confirmation and, only on accept, stores the row in goal so
        // sucessDelete can remove it once the server answers.
        val function: (ListGoal, Int) -> Unit = { itemDto, position ->
            val builder = AlertDialog.Builder(activity)
            builder.run {
                setMessage("¿" + getString(R.string.delete_advance_goal) + "?")
                setCancelable(false)
                setPositiveButton(getString(R.string.accept)) { dialogInterface, _ ->
                    goal = itemDto
                    presenter.deleteProgress(
                        itemDto.id,
                        "bearer ${preferencesHelper.deviceToken}"
                    )
                }
                setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }
            }
            builder.create().show()
        }


        // Edit callback: fills the form from the row at the tapped position, retitles the screen
        // and sets flag to 1, so the next save edits this row instead of adding one.
        val function1: (ListGoal, Int) -> Unit = { itemDto, position ->
            val goal = eventsGuestDetail[position]
            tiFragmentEventsGuestDescription.setText(goal.name)
            tiFragmentEventsGuestDate.setText(goal.ejecutedDate)
            listener?.let {
                it.onFragmentInteraction(getString(R.string.string_title_edit_guest))
            }
            flag = 1
            this.goal = itemDto

        }

        // The lambdas read the form fields only when invoked, which happens after the assignments
        // below.
        GuestsAdapter = GuestsAdapter(eventsGuestDetail, context, getString(R.string.string_title_event_guest), function, function1)
        tiFragmentEventsGuestDescription = view.tiFragmentEventsGuestDescription
        tiFragmentEventsGuestDate = view.tiFragmentEventsGuestDate
        // Must follow the two field assignments above because it uses the description field;
        // called earlier, the lateinit access would throw.
        clearRecyclerEdit()
        rvGuestEvents = view.rvEventsGuest
        teFragmentEventsGuestDate = view.teFragmentEventsDate
        rvGuestEvents.layoutManager = LinearLayoutManager(activity)
        rvGuestEvents.setEmptyView(view.findViewById(R.id.tvEmptyFragmentEventsGuest))
        rvGuestEvents.addItemDecoration(DividerItemDecoration(rvGuestEvents.getContext(),
                                LinearLayoutManager.VERTICAL))
        rvGuestEvents.adapter = GuestsAdapter
        view.fbSaveEventsGuest.setOnClickListener {
            // Nothing is sent while the date is empty. Once shown, the progress dialog stays up
            // until a presenter callback hides it.
            if (validateForm()) {
                showProgress()
                val title = tiFragmentEventsGuestDescription.text.toString()
                val date = tiFragmentEventsGuestDate.text.toString()

                val progress = WizardProgress(title, date, 1)
                val deviceToken = preferencesHelper.deviceToken
                val idUser = preferencesHelper.deviceIdUser

                // flag picks between creating a new "guest" advance for the stored user id and
                // updating the advance held in goal.
                if (flag == 0) {
                    presenter.saveProgress(idUser, "Bearer $deviceToken", "guest", progress)
                } else {
                    presenter.editProgress(goal.id, "Bearer $deviceToken", progress)
                }

            }
        }

        val dateFormat = SimpleDateFormat(getString(R.string.format_date), Locale.US)
        // Pre-fills the field with today's date in the format_date pattern.
        tiFragmentEventsGuestDate.setText(dateFormat.format(Date().time))

        view.tiFragmentEventsGuestDate.setOnClickListener {
            // activity!! throws if the fragment is detached when the field is tapped.
            UtilViews.hideSoftKeyboard(activity!!, view.tiFragmentEventsGuestDate)
            UtilViews.setupCalendar(activity!!, tiFragmentEventsGuestDate)
        }

        return view
    }

    /**
     * Readies the form for adding: unmarks the highlighted row, empties the description and
     * focuses it. The date keeps its value, and the list is not redrawn here.
     */
    fun clearRecyclerEdit() {
        eventsGuestDetail.firstOrNull { it.actived }?.actived = false
        tiFragmentEventsGuestDescription.text?.clear()
        tiFragmentEventsGuestDescription.requestFocus()
    }

    /**
     * Replaces the list with payload.listGoals. The target receives its own copy, and the shown
     * list is refilled inside a post so the change and the notify run together.
     */
    override fun success(userResponse: WizardProgressResponse) {
        Log.i("EventsGuestFragment", userResponse.message)
        hideProgress()
        UtilViews.dialogSuccess(userResponse.message, activity)
        val listGoal = ArrayList(userResponse.payload.listGoals)
        // The !! on targetFragment throws if this fragment was opened without a target.
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("guest", listGoal))
        rvGuestEvents.post {
            eventsGuestDetail.clear()
            eventsGuestDetail.addAll( ArrayList(listGoal))
            GuestsAdapter.notifyDataSetChanged()
        }
        tiFragmentEventsGuestDescription.requestFocus()
        tiFragmentEventsGuestDescription.text?.clear()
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

    /**
     * Only the date is required; an empty description passes.
     */
    fun validateForm(): Boolean {
        teFragmentEventsGuestDate.error = null
        val date = tiFragmentEventsGuestDate.text.toString()

        if (date.isEmpty()) {
            tiFragmentEventsGuestDate.error = getString(R.string.string_date_invalid)
            return false
        }
        return true
    }

    /**
     * Removes the row stored at confirmation. Unlike success, it hands the target the very list
     * the adapter shows.
     */
    override fun sucessDelete(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)
        eventsGuestDetail.remove(goal)
        rvGuestEvents.post {
            GuestsAdapter.notifyDataSetChanged()
        }
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("guest", eventsGuestDetail))

    }

    override fun sucessEdit(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)

        // Copies the form text into the row whose id matches goal. If no row matches, nothing
        // changes, but the target is still notified.
        eventsGuestDetail.firstOrNull { it.id == goal.id }?.name = tiFragmentEventsGuestDescription.text.toString()

        eventsGuestDetail.firstOrNull { it.id == goal.id }?.ejecutedDate = tiFragmentEventsGuestDate.text.toString()
        rvGuestEvents.post {
            GuestsAdapter.notifyDataSetChanged()
        }
        targetFragment!!.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("guest", eventsGuestDetail)
        )
        // Returns to add mode: the next save creates a new advance, the title switches back and
        // the form is cleared.
        flag = 0
        listener?.let {
            it.onFragmentInteraction(getString(R.string.string_title_add_events_guest))
        }
        clearRecyclerEdit()
    }

    /**
     * flag is left as it was, so after a failed edit the next save tries the edit again.
     */
    override fun error(error: String) {
        hideProgress()
        Log.i("Eventos", error)
        UtilViews.dialogError(error, activity)
    }

    override fun hideProgress() {
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }

    override fun showProgress() {
        try {
            // A BadTokenException from showing the dialog is ignored, so the request still goes
            // out without the dialog.
            if (isAdded) dialogProgress.show()
        } catch (ex: WindowManager.BadTokenException) {
        }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {

        /**
         * Copies the list into a new ArrayList stored under "param1", the key onCreate reads.
         */
        @JvmStatic
        fun newInstance(param1: List<ListGoal>) =
            GuestsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("param1", ArrayList(param1))

                }
            }
    }
}
