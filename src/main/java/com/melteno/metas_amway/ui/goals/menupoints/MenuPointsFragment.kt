package com.melteno.metas_amway.ui.goals.menupoints

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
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

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.EditGoalBody
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.Wizard
import com.melteno.metas_amway.ui.goals.IMenuGoals
import com.melteno.metas_amway.ui.goals.MenuGoalsPresenter
import com.melteno.metas_amway.ui.goals.menupoints.ninepercentage.NineFragment
import com.melteno.metas_amway.ui.goals.menupoints.pointgroups.PointGroupFragment
import com.melteno.metas_amway.ui.goals.menupoints.twentyone.TwentyFragment
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews

import java.util.Calendar

/**
 * Acts as the View for MenuGoalsPresenter, which calls showProgress, hideProgress, error and
 * editGoalResponse while a goal edit is sent.
 */
class MenuPointsFragment : Fragment(), IMenuGoals.View {

    /**
     * Hold the last lists returned by the detail screens; each one is copied into its Wizard's
     * listGoals before that card is redrawn.
     */
    private var paramResultListPersonalPoints: List<ListGoal>? = null
    private var paramResultListVolumeGroup: List<ListGoal>? = null
    private var paramResultLine9: List<ListGoal>? = null
    private var paramResultLine21: List<ListGoal>? = null

    private var listener: OnFragmentInteractionListener? = null
    private lateinit var tvPersonalPointsOut: TextView
    private lateinit var pbPersonalPoint: ProgressBar
    private lateinit var tvVolumeGroup: TextView
    private lateinit var pbVolumeGroup: ProgressBar
    private lateinit var tvLine9: TextView
    private lateinit var pbLine9: ProgressBar
    private lateinit var tvLine21: TextView
    private lateinit var pbLine21: ProgressBar
    private lateinit var editpointgroup: ImageButton
    private lateinit var editpoint: ImageButton
    private lateinit var editlinea9: ImageButton
    private lateinit var editlinea21: ImageButton
    private lateinit var cvMenuPoints: CardView
    private lateinit var cvMenuVolumeGroup: CardView
    private lateinit var cvMenuLine9: CardView
    private lateinit var cvMenuLine21: CardView
    private lateinit var tvDaysLeftMenuPoints: TextView
    /**
     * These four Wizards come from the arguments and are changed in place by the update methods,
     * onActivityResult and editGoal.
     */
    private lateinit var personalPoint: Wizard
    private lateinit var groupVolume: Wizard
    private lateinit var line9: Wizard
    private lateinit var line21: Wizard
    private lateinit var dialogProgress: Dialog
    private lateinit var presenterMenuGoals: IMenuGoals.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key throws here through !!; if arguments is null, nothing is set and the
            // first use in onCreateView throws UninitializedPropertyAccessException.
            personalPoint = it.getParcelable(ARG_PARAM1)!!
            groupVolume = it.getParcelable(ARG_PARAM2)!!
            line9 = it.getParcelable(ARG_PARAM3)!!
            line21 = it.getParcelable(ARG_PARAM4)!!

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        onButtonPressed(getString(R.string.text_pontosamway))
        val v: View = inflater.inflate(
            R.layout.fragment_menu_points, container,
            false
        )
        editpointgroup = v.findViewById(R.id.edit_pointgroup)
        editpoint = v.findViewById(R.id.edit_point)
        editlinea9 = v.findViewById(R.id.edit_linea9)
        editlinea21 = v.findViewById(R.id.edit_linea21)
        cvMenuPoints = v.findViewById(R.id.cvMenuPoints)
        cvMenuVolumeGroup = v.findViewById(R.id.cvMenuVolumeGroup)
        cvMenuLine9 = v.findViewById(R.id.cvMenuLine9)
        cvMenuLine21 = v.findViewById(R.id.cvMenuLine21)

        tvPersonalPointsOut = v.findViewById(R.id.tvPersonalPointsOut)
        pbPersonalPoint = v.findViewById(R.id.pbPersonalPoints)
        tvVolumeGroup = v.findViewById(R.id.tvVolumenGroupOut)
        pbVolumeGroup = v.findViewById(R.id.pbVolumeGroupPoints)
        tvLine9 = v.findViewById(R.id.tvNineLineOut)
        pbLine9 = v.findViewById(R.id.pbNineLine)
        tvLine21 = v.findViewById(R.id.tvTwentyOneLine)
        pbLine21 = v.findViewById(R.id.pbTwentyOneLine)

        // The personal points card opens an info dialog with the two point totals rather than a
        // detail screen.
        cvMenuPoints.setOnClickListener {
            val builder = AlertDialog.Builder(activity as Context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setMessage(
                    Html.fromHtml(
                        getString(R.string.dialog_points) + "<br><br><b>"
                                + getString(R.string.dialog_points_personal) + ": </b>"
                                + personalPoint.totalPuntospersonales + "<br>" + "<b>"
                                + getString(R.string.dialog_points_volum) + "</b>: " + personalPoint.totalPuntosCliente,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                builder.setMessage(
                    Html.fromHtml(
                        getString(R.string.dialog_points) + "<br><br><b>"
                                + getString(R.string.dialog_points_personal) + ": </b>"
                                + personalPoint.totalPuntospersonales + "<br>" + "<b>"
                                + getString(R.string.dialog_points_volum) + "</b>:" + personalPoint.totalPuntosCliente
                    )
                )
            }
            // The empty handler means the button only closes the dialog.
            builder.setPositiveButton(
                getString(
                    R.string.accept
                )
            ) { dialogInterface, i -> }
            builder.show()
        }

        // Each request code must match a branch in onActivityResult, so the returned list reaches
        // the right Wizard.
        cvMenuVolumeGroup.setOnClickListener { fragmentSelected(PointGroupFragment.newInstance(groupVolume.listGoals), 1009) }
        cvMenuLine9.setOnClickListener { fragmentSelected(NineFragment.newInstance(line9.listGoals), 1010) }
        cvMenuLine21.setOnClickListener { fragmentSelected(TwentyFragment.newInstance(line21.listGoals), 1011) }

        tvDaysLeftMenuPoints = v.findViewById(R.id.tvDaysLeftMenuPoints)
        // Days left in the month is the month's last day minus today, e.g. day 12 of a 30-day
        // month gives 18, and the last day gives 0.
        val c = Calendar.getInstance()
        val finCal = c.getActualMaximum(
            Calendar.DAY_OF_MONTH
        )
        val actualDate = c[Calendar.DAY_OF_MONTH]
        val dias = finCal - actualDate
        Log.w(
            "Menú dias",
            "Días restantes $dias"
        )
        tvDaysLeftMenuPoints.text = getString(R.string.day_restand_finish_goal
        ) + " " + dias
        // First render; the Views bound above must exist before these run.
        updateViewPersonalPoints()
        updateViewVolumeGroup()
        updateViewLines9()
        updateViewLines21()

        editpointgroup.setOnClickListener { editGoal(groupVolume) }
        editpoint.setOnClickListener { editGoal(personalPoint) }
        editlinea9.setOnClickListener { editGoal(line9) }
        editlinea21.setOnClickListener { editGoal(line21) }
        // The presenter must exist before the first edit is confirmed, because the edit dialog's
        // button calls it.
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        presenterMenuGoals = MenuGoalsPresenter(this)
        return v
    }

    /**
     * setTargetFragment lets the opened fragment return its list to this fragment's
     * onActivityResult with cons as the request code; the back stack entry brings the user back
     * here.
     */
    private fun fragmentSelected(frag: Fragment, cons: Int) {
        frag.setTargetFragment(this, cons)
        fragmentManager?.beginTransaction()
            ?.replace(R.id.contenedor_principal, frag)
                ?.addToBackStack("aa")
                ?.commit()
    }

    /**
     * Each branch runs only on RESULT_OK, reads the list from the "param2" extra and redraws only
     * that card; a null data or a missing extra throws through !!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /**
         * Personal Points
         */
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            paramResultListPersonalPoints = data!!.getParcelableArrayListExtra("param2")
            personalPoint.listGoals = ArrayList(paramResultListPersonalPoints!!)
            updateViewPersonalPoints()
        }

        /**
         * Volume Group Points
         */
        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            paramResultListVolumeGroup = data!!.getParcelableArrayListExtra("param2")
            groupVolume.listGoals = ArrayList(paramResultListVolumeGroup!!)
            updateViewVolumeGroup()
        }

        /**
         * Line 9
         */
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            paramResultLine9 = data!!.getParcelableArrayListExtra("param2")
            line9.listGoals = ArrayList(paramResultLine9!!)
            updateViewLines9()
        }

        /**
         * Line 21
         */
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            paramResultLine21 = data!!.getParcelableArrayListExtra("param2")
            line21.listGoals = ArrayList(paramResultLine21!!)
            updateViewLines21()
        }
    }

    /**
     * progressMonth is set from the summed advances, but the text and bar use totalPuntosCliente
     * plus totalPuntospersonales. For example, 120 and 80 give 200; with cant 500 the bar gets 200
     * * 100 / 500 = 40.
     */
    private fun updateViewPersonalPoints() {
        var sumPP = 0
        for (goal in personalPoint.listGoals) {
            sumPP += goal.advance
        }
        personalPoint.progressMonth = sumPP

        tvPersonalPointsOut.text = getString(R.string.text_points_pontos)
            .toString() + " " + (personalPoint.totalPuntosCliente + personalPoint.totalPuntospersonales) + " de " + personalPoint.cant
        // The progress is set inside post so it runs after the bar is laid out; when cant is 0 the
        // division is skipped and the bar keeps its previous value.
        pbPersonalPoint.post {
            if (personalPoint.cant != 0) {
                val advance: Int =
                    (personalPoint.totalPuntosCliente + personalPoint.totalPuntospersonales).toInt() * 100 / personalPoint.cant
                pbPersonalPoint.progress = advance
            }
        }
    }

    /**
     * The sum of goal advances is both progressMonth and the shown value. For example, advances
     * 30, 45 and 25 give 100; with cant 400 the bar gets 100 * 100 / 400 = 25, with integer
     * division dropping any fraction.
     */
    private fun updateViewVolumeGroup() {
        var sumVG = 0
        for (goal in groupVolume.listGoals) {
            sumVG += goal.advance
        }
        groupVolume.progressMonth = sumVG

        tvVolumeGroup.text = getString(R.string.text_points)
            .toString() + " " + groupVolume.progressMonth + " de " + groupVolume.cant
        pbVolumeGroup.post {
            if (groupVolume.cant != 0) {
                val advance: Int =
                    groupVolume.progressMonth * 100 / groupVolume.cant
                pbVolumeGroup.progress = advance
            }
        }
    }

    /**
     * Same pattern as the group volume card; the line-9 total is the sum of the goal advances,
     * shown against cant.
     */
    private fun updateViewLines9() {
        var sumLn9 = 0
        for (goal in line9.listGoals) {
            sumLn9 += goal.advance
        }
        line9.progressMonth = sumLn9

        tvLine9.text = getString(R.string.text_line)
            .toString() + " " + line9.progressMonth + " de " + line9.cant
        pbLine9.post {
            if (line9.cant != 0) {
                val advance: Int =
                    line9.progressMonth * 100 / line9.cant
                pbLine9.progress = advance
            }
        }
    }

    private fun updateViewLines21() {
        var sumLn21 = 0
        for (goal in line21.listGoals) {
            sumLn21 += goal.advance
        }
        line21.progressMonth = sumLn21

        tvLine21.text = getString(R.string.text_line)
            .toString() + " " + line21.progressMonth + " de " + line21.cant
        pbLine21.post {
            if (line21.cant != 0) {
                val advance: Int =
                    line21.progressMonth * 100 / line21.cant
                pbLine21.progress = advance
            }
        }
    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    /**
     * Fails fast when the host activity cannot receive title updates.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    /**
     * Opens a dialog prefilled with the goal's current target (cant). getButton is only called
     * after show(), because the buttons do not exist before the dialog is shown.
     */
    private fun editGoal(goalEdit: Wizard) {
        val inflater = layoutInflater
        val content = inflater.inflate(R.layout.item_edit_goals, null)
        val editTextGoal = content.findViewById<EditText>(R.id.txt_goal)
        editTextGoal.setText(goalEdit.cant.toString())
        val dialog: AlertDialog = AlertDialog.Builder(requireContext())
                .setView(content)
                .setPositiveButton(getString(R.string.bt_acep), null)
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
        // Replaces the default listener so the dialog stays open on invalid input
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener {
                // Builds the request credentials from stored preferences, with "bearer " prefixed
                // to the device token.
                val context: Context = dialog.context
                val preferencesHelper = PreferencesHelper(context)
                val tokenBearer = "bearer " + preferencesHelper.deviceToken
                val imcToken: String = preferencesHelper.deviceImc
                val rolToken: String = preferencesHelper.deviceRole
                val profile= RequestProfile(tokenBearer, imcToken, rolToken)
                val goal = editTextGoal.text.toString()
                // Blank, non-numeric or out-of-range input keeps the dialog open with an error.
                if (!editTextGoal.text.isNullOrEmpty()
                    && goal != "" && goal.toIntOrNull() != null
                ) {
                    // Any text that parses as an Int is accepted, e.g. "250" becomes 250, while
                    // "12a" or a number beyond Int range shows the error. The new cant is applied
                    // and all cards are redrawn before the request is sent, without waiting for
                    // the presenter's reply.
                    val newGoal = EditGoalBody(goalEdit.name, goal.toInt(), goalEdit.period.toInt())
                    goalEdit.cant = goal.toInt()
                    updateView()
                    presenterMenuGoals.editGoal(profile, newGoal)

                    dialog.dismiss()
                } else {
                    editTextGoal.error = getString(R.string.string_not_values_zero)
                }
            }
    }

    /**
     * A BadTokenException, which is thrown when the window cannot be added, is swallowed, so no
     * progress dialog appears.
     */
    override fun showProgress() {
        try {
            dialogProgress.show()
        } catch (ignored: WindowManager.BadTokenException) {

        }
    }

    /**
     * Dismisses only when the dialog is showing.
     */
    override fun hideProgress() {
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    /**
     * If the fragment is no longer attached to an activity, the error is dropped without a dialog.
     */
    override fun error(error: String) {
        activity?.let {
            UtilViews.dialogError(error, it as Activity)
        }
    }

    /**
     * Shows the server's message in a success dialog once the edit request completes.
     */
    override fun editGoalResponse(response: BaseResponse) {
        UtilViews.dialogSuccess(response.message, activity as Activity?)
    }

    /**
     * Redraws all four cards, because editGoal does not track which card changed.
     */
    private fun updateView() {
        updateViewPersonalPoints()
        updateViewVolumeGroup()
        updateViewLines9()
        updateViewLines21()
    }

    /**
     * These argument keys are read back in onCreate; "param2" is the same string as the result
     * extra key read in onActivityResult.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"

        /**
         * Creates the fragment with the four goals it shows.
         *
         * @return A new instance of fragment MenuPointsFragment.
         */
        @JvmStatic
        fun newInstance(
            personalPoint: Wizard,
            groupVolume: Wizard,
            line9: Wizard,
            line21: Wizard
        ): MenuPointsFragment {
            // Packs the four Wizards as parcelables under the keys that onCreate reads.
            val fragment = MenuPointsFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, personalPoint)
            args.putParcelable(ARG_PARAM2, groupVolume)
            args.putParcelable(ARG_PARAM3, line9)
            args.putParcelable(ARG_PARAM4, line21)
            fragment.arguments = args
            return fragment
        }
    }
}
