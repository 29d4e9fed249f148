/*
 * Shows a screen of two cards with this month's progress, one for plan goals and one for auspice
 * goals, each backed by a Wizard passed in through newInstance. onCreate reads both Wizards from
 * the arguments. onCreateView then binds the views, shows the days left in the month, fills both
 * cards and wires the clicks. Tapping a card opens PlansFragment or AuspiceFragment with this
 * fragment as target, and their edited goal lists come back through onActivityResult. The edit
 * buttons open a dialog that changes a Wizard's cant, redraws the cards and sends the change
 * through the presenter, which reports back via the IMenuGoals.View callbacks.
 */
package com.melteno.metas_amway.ui.goals.menuplans

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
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
import com.melteno.metas_amway.ui.goals.menuplans.auspice.AuspiceFragment
import com.melteno.metas_amway.ui.goals.menuplans.plans.PlansFragment
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews

import java.util.Calendar

/**
 * ARG_PARAM1 keys the auspice Wizard and ARG_PARAM2 the plan Wizard; ARG_PARAM2 is also the extra
 * key under which both child fragments return their goal lists.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * Request codes passed to setTargetFragment, so onActivityResult can tell which child fragment
 * sent a result.
 */
private const val REQUEST_CODE_PLANS = 1006
private const val REQUEST_CODE_AUSPICE = 1007

private var listener: MenuPlansAndAuspice.OnFragmentInteractionListener? = null

class MenuPlansAndAuspice : Fragment(), IMenuGoals.View {

    private lateinit var tvDaysLeftMenuPlan: TextView

    /**
     * Assigned only in onCreate from the arguments, so creating the fragment without newInstance
     * leaves them uninitialized and the first access throws.
     */
    private lateinit var listauspice: Wizard
    private lateinit var listPlans: Wizard

    private lateinit var editplanes: ImageButton
    private lateinit var editauspiciado: ImageButton
    private lateinit var cvMenuPlans: CardView
    private lateinit var cvMenuAuspices: CardView

    /**
     * The last lists returned by the child fragments; each is copied into the matching Wizard
     * right after it arrives.
     */
    private var paramResultListPlans: List<ListGoal>? = null
    private var paramResultListAuspice: List<ListGoal>? = null

    private lateinit var tvPlansAuspicesOut: TextView
    private lateinit var tvPlansPointsOut: TextView
    private lateinit var pbAuspices: ProgressBar
    private lateinit var pbPlans: ProgressBar

    private lateinit var dialogProgress: Dialog

    private lateinit var presenterMenuGoals: IMenuGoals.Presenter

    private var listener: OnFragmentInteractionListener? = null
    private lateinit var transaction: FragmentTransaction


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! makes a missing parcel fail with a NullPointerException, so both arguments
            // must be set, as newInstance does.
            listauspice = it.getParcelable(ARG_PARAM1)!!
            listPlans = it.getParcelable(ARG_PARAM2)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // listener is set in onAttach, which runs before onCreateView, so the host receives the
        // title here.
        listener?.onFragmentInteraction(getString(R.string.txv_planes))
        val view = inflater.inflate(R.layout.fragment_menu_plans_and_auspice, container, false)
        editplanes = view.findViewById(R.id.edit_plan)
        editauspiciado = view.findViewById(R.id.edit_auspiciado)
        cvMenuPlans = view.findViewById(R.id.cvSMenuPlans)
        cvMenuAuspices = view.findViewById(R.id.cvMenuAuspices)
        cvMenuPlans.setOnClickListener {
            FragmentSelected(PlansFragment.newInstance(listPlans.listGoals), REQUEST_CODE_PLANS)
        }
        cvMenuAuspices.setOnClickListener {
            FragmentSelected(
                AuspiceFragment.newInstance(listauspice.listGoals),
                REQUEST_CODE_AUSPICE
            )
        }
        tvPlansAuspicesOut = view.findViewById(R.id.tvPlansAuspicesOut)
        pbAuspices = view.findViewById(R.id.pbAuspices)
        tvPlansPointsOut = view.findViewById(R.id.tvPlansPointsOut)
        pbPlans = view.findViewById(R.id.pbPlans)
        tvDaysLeftMenuPlan = view.findViewById(R.id.tvDaysLeftMenuPlan)

        // Days left count from today to the month's last day, excluding today: in a 31-day month
        // on day 10 this gives 31 - 10 = 21, and on the last day it gives 0.
        val calendar = Calendar.getInstance()
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val getDaysRest = maxDays - currentDay
        Log.w("Menú dias", "Días restantes $getDaysRest")
        tvDaysLeftMenuPlan.text = this.getString(R.string.day_restand_finish_goal) + " " + getDaysRest.toString()
        //Llena las tarjetas con el progreso de metas
        updateViewPlans()
        updateViewAuspices()
        editplanes.setOnClickListener {
            editGoal(listPlans)
        }
        editauspiciado.setOnClickListener {
            editGoal(listauspice)
        }
        // dialogProgress is created before the presenter so that any presenter callback to
        // showProgress or hideProgress finds it initialized.
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        presenterMenuGoals = MenuGoalsPresenter(this)
        return view
    }

    /**
     * Setting this fragment as target with the request code lets the child deliver its result to
     * onActivityResult, and the back stack entry returns the user to this screen.
     */
    fun FragmentSelected(frag: Fragment, cons: Int) {
        frag.setTargetFragment(this, cons)
        // A FragmentTransaction can be committed only once, so each card click begins its own.
        transaction = requireFragmentManager().beginTransaction()
        transaction
            .replace(R.id.contenedor_principal, frag)
            .addToBackStack("aa")
            .commit()
    }

    /**Recibe el resultado de los fragmentos de planes y auspicios*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //esta actualiza plans y auspices con los datos recibidos
        if (requestCode == REQUEST_CODE_PLANS && resultCode == RESULT_OK) {
            // With RESULT_OK the intent must be non-null and carry the list under ARG_PARAM2; the
            // list is copied into a new ArrayList before it replaces the Wizard's goals.
            paramResultListPlans = data!!.getParcelableArrayListExtra(ARG_PARAM2)
            listPlans.listGoals = ArrayList(paramResultListPlans)
            updateViewPlans()
        }

        if (requestCode == REQUEST_CODE_AUSPICE && resultCode == RESULT_OK) {
            paramResultListAuspice = data!!.getParcelableArrayListExtra(ARG_PARAM2)
            listauspice.listGoals = ArrayList(paramResultListAuspice)
            updateViewAuspices()
        }
    }

    /**Actualiza el progreso de los planes*/
    private fun updateViewPlans() {
        // Sums every goal's advance; e.g. advances 3, 5 and 2 give 10, and with cant 40 the bar
        // shows 10 * 100 / 40 = 25.
        var planGoalAdvanceSum = 0
        listPlans.listGoals.forEach {
            planGoalAdvanceSum += it.advance
        }
        // progressMonth is overwritten with the fresh sum on each call, so it is always derived
        // from listGoals and never accumulates.
        listPlans.progressMonth = planGoalAdvanceSum
        tvPlansPointsOut.text =
            " ${getString(R.string.slide_title_plans)} ${listPlans.progressMonth} ${getString(R.string.txv_de)} ${listPlans.cant}"
        // The update is posted to the bar's message queue; when cant is 0 the division is skipped
        // and the bar keeps its previous value. Integer division truncates, so 7 of 30 shows 23.
        pbPlans.post {
            if (listPlans.cant != 0) {
                pbPlans.progress = ((listPlans.progressMonth * 100) / listPlans.cant)
            }
        }
    }

    /**Actualiza el progreso de los auspicios*/
    private fun updateViewAuspices() {
        // Same calculation as updateViewPlans, applied to the auspice Wizard and its card.
        var auspiceGoalAdvanceSum = 0
        listauspice.listGoals.forEach {
            auspiceGoalAdvanceSum += it.advance
        }
        listauspice.progressMonth = auspiceGoalAdvanceSum
        tvPlansAuspicesOut.text =
            " ${getString(R.string.slide_title_auspices)} ${listauspice.progressMonth} ${getString(R.string.txv_de)} ${listauspice.cant}"
        pbAuspices.post {
            if (listauspice.cant != 0) {
                pbAuspices.progress = ((listauspice.progressMonth * 100) / listauspice.cant)
            }
        }
    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that does not implement the listener makes the fragment fail at attach
        // time.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The positive button gets a null listener in the builder, and its click handler is set after
     * show(). That way a failed validation leaves the dialog open; getButton returns the button
     * only once the dialog is shown.
     */
    private fun editGoal(goal: Wizard) {
        val viewInflate = layoutInflater.inflate(R.layout.item_edit_goals, null)
        val txtGoal = viewInflate.findViewById<EditText>(R.id.txt_goal)
        txtGoal.setText(goal.cant.toString())
        val dialog = AlertDialog.Builder(context)
            .setView(viewInflate)
            .setPositiveButton(getString(R.string.bt_acep), null)
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // The request identity comes from stored preferences, with the token prefixed by
            // "bearer ".
            val preferencesHelper = PreferencesHelper(dialog.context)
            val requestProfile = RequestProfile(
                "bearer ${preferencesHelper.deviceToken}",
                preferencesHelper.deviceImc,
                preferencesHelper.deviceRole
            )
            val points = txtGoal.text.toString()
            // Empty input shows an error on the field and keeps the dialog open; any other text
            // goes to toInt, which throws NumberFormatException if it is not a valid Int.
            if (txtGoal.text.isEmpty() || txtGoal.text.toString() == "")
                txtGoal.error = getString(R.string.string_not_values_zero)
            else {
                val editGoalBody = EditGoalBody(goal.name, points.toInt(), goal.period.toInt())
                // The local target changes and both cards are redrawn before the request is sent,
                // whatever the server later answers.
                goal.cant = points.toInt()
                this@MenuPlansAndAuspice.updateView()
                presenterMenuGoals.editGoal(requestProfile, editGoalBody)
                dialog.dismiss()
            }
        }
    }

    override fun showProgress() {
        // show() throws BadTokenException when the host window is no longer valid; that case is
        // swallowed so a late presenter callback does not crash.
        try {
            dialogProgress.show()
        } catch (exception: WindowManager.BadTokenException) {
        }
    }

    override fun hideProgress() {
        // Dismisses only when showing, so calling hideProgress without a prior showProgress does
        // nothing.
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }

    override fun error(error: String) {
        // The error dialog appears only while the fragment is attached to an activity.
        activity?.let { UtilViews.dialogError(error, it) }
    }

    override fun editGoalResponse(response: BaseResponse) {
        UtilViews.dialogSuccess(response.message, activity)
    }

    /**
     * Redraws both cards, as needed after editGoal changes either Wizard's cant.
     */
    private fun updateView() {
        updateViewPlans()
        updateViewAuspices()
    }

    /**
     * Must be implemented by the activity that contains this fragment
     * so it can receive the title to show.
     */
    interface OnFragmentInteractionListener {
        /**
         * Receives the title the host should display for this screen.
         */
        fun onFragmentInteraction(title: String)
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @param param1 Auspice goals.
         * @param param2 Plan goals.
         * @return A new instance of fragment MenuPlansAndAuspice.
         */
        @JvmStatic
        fun newInstance(param1: Wizard, param2: Wizard) =
            MenuPlansAndAuspice().apply {
                // param1, the auspice Wizard, goes under ARG_PARAM1 and param2, the plan Wizard,
                // under ARG_PARAM2, matching how onCreate reads them.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putParcelable(ARG_PARAM2, param2)
                }
            }
    }
}
