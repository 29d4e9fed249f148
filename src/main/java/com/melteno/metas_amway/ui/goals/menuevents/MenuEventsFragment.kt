/*
 * Shows the events and guests goals for the current month as two cards, each with a progress text
 * and bar, plus the days left in the month, and lets the user open either goal's list or change
 * its target. Both Wizard objects come in as Parcelable arguments. A card click replaces the main
 * container with EventsFragment or GuestsFragment, targeted back at this fragment under a request
 * code. onActivityResult then swaps the returned list into the matching Wizard and redraws it. A
 * target edit updates the Wizard locally and sends it through MenuGoalsPresenter, whose view
 * callbacks this fragment implements.
 */
package com.melteno.metas_amway.ui.goals.menuevents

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
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.EditGoalBody
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.Wizard
import com.melteno.metas_amway.ui.goals.IMenuGoals
import com.melteno.metas_amway.ui.goals.MenuGoalsPresenter
import com.melteno.metas_amway.ui.goals.menuevents.events.EventsFragment
import com.melteno.metas_amway.ui.goals.menuevents.guests.GuestsFragment
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews

import java.util.ArrayList
import java.util.Calendar

private const val ARG_EVENTS = "events"
private const val ARG_GUEST = "guest"
/**
 * onActivityResult tells the returning child apart by these codes, so the two must differ.
 */
private const val REQUEST_CODE_EVENTS = 1010
private const val REQUEST_CODE_GUEST = 1011

class MenuEventsFragment : Fragment(), IMenuGoals.View {

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var cvMenuinvitados: CardView
    private lateinit var cvSMenueventos: CardView
    private lateinit var transaction: FragmentTransaction
    private lateinit var editEvents: ImageButton
    private lateinit var editGuest: ImageButton
    /**
     * Set only in onCreate from the arguments, so the fragment must be built through newInstance
     * or the first access throws.
     */
    private lateinit var listEvents: Wizard
    private lateinit var listGuest: Wizard
    /**
     * Keep the last lists the child screens returned, before they are copied into the Wizards.
     */
    private var paramResultListEvents: List<ListGoal>? = null
    private var paramResultListGuest: List<ListGoal>? = null
    private lateinit var dialogProgress: Dialog
    private lateinit var tvDaysLeftMenuPlan: TextView
    private lateinit var tvEvents: TextView
    private lateinit var pbEvents: ProgressBar
    private lateinit var tvGuest: TextView
    private lateinit var pbGuest: ProgressBar
    private lateinit var presenterMenuGoals: IMenuGoals.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both keys must be present, since !! throws on a missing one; newInstance always puts
            // both.
            listGuest = it.getParcelable(ARG_GUEST)!!
            listEvents = it.getParcelable(ARG_EVENTS)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the host's title through the listener assigned in onAttach.
        listener?.let { listener?.onFragmentInteraction(getString(R.string.slide_title_events)) }
        val view: View = inflater.inflate(R.layout.fragment_menu_events, container, false)
        cvSMenueventos = view.findViewById(R.id.cvSMenueventos)
        cvMenuinvitados = view.findViewById(R.id.cvMenuinvitados)
        editEvents = view.findViewById(R.id.edit_evento)
        editGuest = view.findViewById(R.id.edit_invitados)
        cvSMenueventos.setOnClickListener {
            // Hands the child the current goal list, which already holds any result returned
            // earlier.
            FragmentSelected(
                EventsFragment.newInstance(listEvents.listGoals),
                REQUEST_CODE_EVENTS
            )
        }
        cvMenuinvitados.setOnClickListener {
            FragmentSelected(
                GuestsFragment.newInstance(listGuest.listGoals),
                REQUEST_CODE_GUEST
            )
        }
        tvEvents = view.findViewById(R.id.tvEvents)
        pbEvents = view.findViewById(R.id.pbEvents)
        tvGuest = view.findViewById(R.id.tvGuest)
        pbGuest = view.findViewById(R.id.pbGuest)
        tvDaysLeftMenuPlan = view.findViewById(R.id.tvDaysLeftMenuPlan)
        val calendar: Calendar = Calendar.getInstance()
        // Days left, not counting today: on day 10 of a 31-day month this gives 21, and on the
        // last day 0.
        val allDay = (calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH))
        Log.w("Menú dias", "Días restantes $allDay")
        tvDaysLeftMenuPlan.text = (getString(R.string.day_restand_finish_goal)+" $allDay")

        // These must run after the text and progress views above are bound, because both write to
        // them.
        updateViewEvents()
        updateViewGuest()

        editEvents.setOnClickListener {
            editGoal(listEvents)
        }
        editGuest.setOnClickListener {
            editGoal(listGuest)
        }
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        // The presenter is created here, before any edit click can reach editGoal and call it.
        presenterMenuGoals = MenuGoalsPresenter(this)
        return view
    }

    /**
     * inicia el fragment seleccionado
     */
    fun FragmentSelected(frag: Fragment, cons: Int) {
        // The target and code let the child send its list back to this fragment's
        // onActivityResult.
        frag.run { setTargetFragment(this@MenuEventsFragment, cons) }
        // A FragmentTransaction can be committed only once, so each card click begins its own.
        transaction = requireFragmentManager().beginTransaction()
        // The back-stack entry lets Back return to this menu after the child replaces it in the
        // container.
        transaction.replace(R.id.contenedor_principal, frag).addToBackStack("").commit()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_GUEST && resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the intent must carry a "guest" list, since both !! throw when it is
            // missing.
            paramResultListGuest = data!!.getParcelableArrayListExtra("guest")
            // The result is copied into a fresh ArrayList before it replaces the Wizard's list.
            listGuest.listGoals = ArrayList(paramResultListGuest!!)
            updateViewGuest()
        }
        if (requestCode == REQUEST_CODE_EVENTS && resultCode == Activity.RESULT_OK) {
            paramResultListEvents = data!!.getParcelableArrayListExtra("events")
            // Same as the guest branch, keyed by "events" and redrawing the events card.
            listEvents.listGoals = java.util.ArrayList(paramResultListEvents!!)
            updateViewEvents()
        }
    }

    /**
     * Sums every goal's advance into progressMonth and shows it against the target cant. For
     * example, advances 2 and 3 with cant 10 give 5 and a 50% bar; integer division truncates, so
     * 7 of 9 gives 77.
     */
    private fun updateViewEvents() {
        var total = 0
        listEvents.listGoals.forEach {
            total += it.advance
        }
        listEvents.progressMonth = total
        tvEvents.text =
            "${getString(R.string.events_create_goal)} ${listEvents.progressMonth} ${getString(R.string.txv_de)}  ${listEvents.cant}"
        // Posting defers the bar update to the view's message queue, and a cant of 0 leaves the
        // bar as it is instead of dividing by zero.
        pbEvents.post {
            if (listEvents.cant != 0)
                pbEvents.progress = (listEvents.progressMonth * 100) / listEvents.cant
        }
    }

    /**
     * Guest counterpart of updateViewEvents, with the same sum, text and percentage rules.
     */
    private fun updateViewGuest() {
        var totalInvitados = 0

        listGuest.listGoals.forEach {
            totalInvitados += it.advance
        }
        listGuest.progressMonth = totalInvitados
        tvGuest.text =
            "${getString(R.string.slide_title_Invitados)} ${listGuest.progressMonth} ${getString(R.string.txv_de)}  ${listGuest.cant}"
        pbGuest.post {
            if (listGuest.cant != 0)
                pbGuest.progress = (listGuest.progressMonth * 100) / listGuest.cant
        }
    }

    /**
     * Forwards a title to the host, if one is attached.
     */
    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host's title is updated only when the host implements the listener.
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


        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param events Events goal.
         * @param guest Guests goal.
         * @return A new instance of fragment MenuEventsFragment.
         */
        @JvmStatic
        fun newInstance(events: Wizard, guest: Wizard) =
            MenuEventsFragment().apply {
                // Arguments go in a Bundle so onCreate can read them again when the fragment is
                // recreated.
                arguments = Bundle().apply {
                    putParcelable(ARG_EVENTS, events)
                    putParcelable(ARG_GUEST, guest)
                }
            }
    }

    /**
     * Opens a dialog prefilled with the goal's current target. The positive button's listener is
     * attached after show(), which replaces the default auto-dismiss, so empty input keeps the
     * dialog open with an error instead of closing it.
     */
    private fun editGoal(list: Wizard) {
        val view: View = layoutInflater.inflate(R.layout.item_edit_goals, null)
        val txtGoal: EditText = view.findViewById(R.id.txt_goal)
        txtGoal.setText(list.cant.toString())
        val dialog: AlertDialog = AlertDialog.Builder(context)
            .setView(view)
            .setPositiveButton(getString(R.string.bt_acep), null)
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val preferencesHelper = PreferencesHelper(dialog.context)
            val token = preferencesHelper.deviceToken
            val imc = preferencesHelper.deviceImc
            val rol = preferencesHelper.deviceRole
            // Credentials for the request: the stored token with a bearer prefix, plus the imc and
            // role read from preferences.
            val requestProfile: RequestProfile = RequestProfile("bearer $token", imc, rol)
            val valueGoal = txtGoal.text.toString()
            if (txtGoal.text != null && txtGoal.text!!.isNotEmpty() && !txtGoal.text.toString().equals("")) {
                val dataGoal = EditGoalBody(
                    list.name,
                    valueGoal.toInt(),
                    list.period.toInt()
                )
                // The local target is changed and both cards redrawn before the request is sent
                // through the presenter.
                list.cant = valueGoal.toInt()
                updateView()
                presenterMenuGoals.editGoal(requestProfile, dataGoal)
                dialog.dismiss()
            }
            else
                txtGoal.error = getString(R.string.string_not_values_zero)

        }
    }

    /**
     * BadTokenException is swallowed so a show() after the window is gone does not crash.
     */
    override fun showProgress() {
        try {
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    override fun hideProgress() {
        // Dismisses only a showing dialog.
        if (dialogProgress.isShowing)
            dialogProgress.dismiss()
    }

    /**
     * Skipped once the fragment is detached, because the error dialog needs an Activity.
     */
    override fun error(error: String) {
        if (activity != null)
            UtilViews.dialogError(error, activity as Activity)
    }

    /**
     * Like error(), skipped when the fragment is no longer attached.
     */
    override fun editGoalResponse(response: BaseResponse) {
        if (activity != null)
            UtilViews.dialogSuccess(response.message, activity as Activity)
    }

    /**
     * Redraws both cards, since editGoal may have changed either Wizard.
     */
    private fun updateView() {
        updateViewEvents()
        updateViewGuest()
    }
}
