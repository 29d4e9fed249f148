/*
 * Shows the monthly goals menu. It reads a WizardResponse from its arguments, picks one Wizard per
 * goal type by name, and draws points and progress bars for training, reading, audio and events,
 * plus the days left in the month. Cards open child fragments with this fragment as their target,
 * and onActivityResult copies any list they send back into the matching Wizard before redrawing.
 * Edit buttons open a dialog that changes a goal's cant locally, redraws, and sends the new value
 * through MenuGoalsPresenter, whose replies come back as dialogs.
 */
package com.melteno.metas_amway.ui.goals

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
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.EditGoalBody
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.Wizard
import com.melteno.metas_amway.api.models.WizardResponse
import com.melteno.metas_amway.ui.goals.audios.AudiosFragment
import com.melteno.metas_amway.ui.goals.lecture.LectureFragment
import com.melteno.metas_amway.ui.goals.menuevents.MenuEventsFragment
import com.melteno.metas_amway.ui.goals.menuplans.MenuPlansAndAuspice
import com.melteno.metas_amway.ui.goals.menupoints.MenuPointsFragment
import com.melteno.metas_amway.ui.goals.training.TrainingFragment
import com.melteno.metas_amway.ui.menustart.MenuPrincipal
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews
import java.util.Calendar

private const val ARG_PARAM2 = "param2"

/**
 * Request codes passed to setTargetFragment; onActivityResult matches them to decide which
 * Wizard's list a returned result replaces.
 */
private const val REQUEST_CODE_TRAINING = 1002
private const val REQUEST_CODE_LECTURE = 1003
private const val REQUEST_CODE_AUDIOS = 1004
private const val REQUEST_CODE_EVENTS = 1005

private const val ARG_PARAM1 = "param1" // PARA OBTENER LA LISTA DE GOALS GENERAL

class MenuGoalsFragment : Fragment(), IMenuGoals.View {

    /**
     * Set to the host activity in onAttach and cleared in onDetach; it is told the screen title
     * when the view is created.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var param1: WizardResponse? = null //PARA OBTENER LA LISTA DE GOALS GENERAL RECIBIDA DE PARAMS

    /**
     * One Wizard per goal type, picked from param1 in onCreateView. They are handed to child
     * fragments and changed in place by onActivityResult and editGoal.
     */
    private lateinit var listGroupVolume: Wizard
    private lateinit var listAuspices: Wizard
    private lateinit var listLinesto21: Wizard
    private lateinit var listLinesto9: Wizard
    private lateinit var listPersonalPoints: Wizard
    private lateinit var listPlans: Wizard
    private lateinit var listAudios: Wizard
    private lateinit var listBooks: Wizard
    private lateinit var listEvents: Wizard
    private lateinit var listTraining: Wizard
    private lateinit var listGuest: Wizard

    /**
     * Text and progress bar pairs redrawn by the updateView methods.
     */
    private lateinit var tvTrainingPointsOut: TextView
    private lateinit var pbTraining: ProgressBar
    private lateinit var tvLecturePointsOut: TextView
    private lateinit var pbLecture: ProgressBar
    private lateinit var tvAudioPointsOut: TextView
    private lateinit var pbAudios: ProgressBar
    private lateinit var tvEventPointsOut: TextView
    private lateinit var pbEvents: ProgressBar

    private lateinit var editTrainingPoint: ImageButton
    private lateinit var editLecturePoints: ImageButton
    private lateinit var editAudiosPoints: ImageButton

    private lateinit var cvMenuPoints: CardView
    private lateinit var cvMenuPlans: CardView
    private lateinit var cvMenuTraining: CardView
    private lateinit var cvMenuLecture: CardView
    private lateinit var cvMenuAudio: CardView
    private lateinit var cvMenuEvents: CardView
    private lateinit var tvDaysLeft: TextView

    private lateinit var dialogProgress: Dialog

    private lateinit var presenterMenuGoals: IMenuGoals.Presenter

    //PARAMETROS DE GOALS TRAININGS
    private var paramResultListGoal: List<ListGoal>? = null //PARA OBTENER LA LISTA DE goals AL TERMINO DEL TRABAJO
    //PARAMETROS DE GOALS TRAININGS

    //PARAMETROS DE GOALS LECTURE
    private var paramResultListGoalLecture: List<ListGoal>? = null
    //PARAMETROS DE GOALS LECTURE

    //PARAMETROS DE GOALS AUDIOS
    private var paramResultListGoalAudios: List<ListGoal>? = null
    //PARAMETROS DE GOALS AUDIOS

    //PARAMETROS DE GOALS EVENTOS
    private var paramResultListGoalEvents: List<ListGoal>? = null
    //PARAMETROS DE GOALS EVENTOS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When arguments are present they must hold a WizardResponse under ARG_PARAM1, or the
            // !! throws; with no arguments, param1 stays null.
            param1 = it.getParcelable<WizardResponse>(ARG_PARAM1)!!
        }
    }

    /**
     * Everything after inflation runs inside one try. Any exception shows a toast and an error
     * dialog, and the inflated view is still returned with whatever was set up before the failure.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_goals_type, container, false)
        // Gives the host the main menu title as soon as the view is built.
        listener?.let {
            it.onFragmentInteraction(getString(R.string.main_menu))
        }

        try {
            if (activity != null) {
                val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
                // setNavigationIcon returns Unit, so run executes only when a toolbar was found;
                // the back arrow then acts as the activity's back button.
                toolbar?.setNavigationIcon(R.drawable.ic_back)?.run {
                    toolbar.setNavigationOnClickListener {
                        activity?.onBackPressed()
                    }
                }
            }

            // single requires exactly one type with each name, so a missing or repeated name
            // throws and ends setup in the catch. If param1, payload or types is null, the fields
            // stay uninitialised and the first update call throws instead.
            param1?.payload?.types?.let {
                listGroupVolume = it.single { i -> i.name == "group_volume" }
                listAuspices = it.single { i -> i.name == "auspices" }
                listLinesto21 = it.single { i -> i.name == "lines_to_21" }
                listLinesto9 = it.single { i -> i.name == "lines_to_9" }
                listPersonalPoints = it.single { i -> i.name == "personal_points" }
                listPlans = it.single { i -> i.name == "plans" }
                listAudios = it.single { i -> i.name == "audio" }
                listBooks = it.single { i -> i.name == "book" }
                listEvents = it.single { i -> i.name == "event" }
                listTraining = it.single { i -> i.name == "training" }
                listGuest = it.single { i -> i.name == "guest" }
            }

            editTrainingPoint = view.findViewById(R.id.edit_entrenamiento)
            editLecturePoints = view.findViewById(R.id.edit_lectura)
            editAudiosPoints = view.findViewById(R.id.edit_audio)
            tvTrainingPointsOut = view.findViewById(R.id.tvTrainingPointsOut)
            pbTraining = view.findViewById(R.id.pbTraining)
            tvLecturePointsOut = view.findViewById(R.id.tvLecturePointsOut)
            pbLecture = view.findViewById(R.id.pbLecture)
            tvAudioPointsOut = view.findViewById(R.id.tvAudioPointsOut)
            pbAudios = view.findViewById(R.id.pbAudios)
            tvEventPointsOut = view.findViewById(R.id.tvEventPointsOut)
            pbEvents = view.findViewById(R.id.pbEvents)
            tvDaysLeft = view.findViewById(R.id.tvDaysLeft)

            // Counts the days from today to the month's last day, not counting today: on the 12th
            // of a 30-day month it is 30 - 12 = 18, and on the last day it is 0.
            val calendar = Calendar.getInstance()
            val daysLeft = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - calendar.get(
                Calendar.DAY_OF_MONTH
            )
            Log.w("Menu dias", "Dias restantes $daysLeft")

            tvDaysLeft.text = "${getString(R.string.day_restand_finish_goal)} $daysLeft"

            //CARDVIEW
            cvMenuPoints = view.findViewById(R.id.cvMenuMenuPoints)
            cvMenuPlans = view.findViewById(R.id.cvMenuPlans)
            cvMenuTraining = view.findViewById(R.id.cvMenutraining)
            cvMenuLecture = view.findViewById(R.id.cvMenuLecture)
            cvMenuAudio = view.findViewById(R.id.cvMenuAudios)
            cvMenuEvents = view.findViewById(R.id.cvMenuEvents)

            //SET FRAGMENTS ON CARDVIEW
            cvMenuPoints.setOnClickListener {

                val frag = MenuPointsFragment.newInstance(
                    listPersonalPoints,
                    listGroupVolume,
                    listLinesto9,
                    listLinesto21
                )
                fragmentSelected(frag, 4)
            }

            cvMenuPlans.setOnClickListener {
                val frag = MenuPlansAndAuspice.newInstance(listAuspices, listPlans)
                fragmentSelected(frag, 3)
            }

            // The training, lecture and audio children get only the goal list, and a list they
            // return replaces it in onActivityResult.
            cvMenuTraining.setOnClickListener {
                val frag = TrainingFragment.newInstance(listTraining.listGoals)
                fragmentSelected(frag, REQUEST_CODE_TRAINING)
            }

            cvMenuLecture.setOnClickListener {
                val frag = LectureFragment.newInstance(listBooks.listGoals)
                fragmentSelected(frag, REQUEST_CODE_LECTURE)
            }

            cvMenuAudio.setOnClickListener {
                val frag = AudiosFragment.newInstance(listAudios.listGoals)
                fragmentSelected(frag, REQUEST_CODE_AUDIOS)
            }

            cvMenuEvents.setOnClickListener {
                val frag = MenuEventsFragment.newInstance(listEvents, listGuest)
                fragmentSelected(frag, 5)
            }

            // Draws the four summaries from the values that came with param1.
            updateViewTraining()
            updateViewLecture()
            updateViewAudios()
            updateViewEventos()

            // The host must be a MenuPrincipal or null, because any other activity makes this cast
            // throw, which the catch then reports.
            val menuPrincipal = activity as MenuPrincipal?
            menuPrincipal?.showMenumetas()

            // Only training, audio and reading have edit buttons; each one opens editGoal on the
            // Wizard it changes.
            editTrainingPoint.setOnClickListener {
                editGoal(listTraining)
            }

            editAudiosPoints.setOnClickListener {
                editGoal(listAudios)
            }

            editLecturePoints.setOnClickListener {
                editGoal(listBooks)
            }

            // Created last in setup, so an exception earlier in the try leaves both unset.
            dialogProgress = UtilViews.dialogProgressDialog(requireContext())
            presenterMenuGoals = MenuGoalsPresenter(this@MenuGoalsFragment)

        } catch (e: Exception) {
            // Shows the raw exception message, then a generic error dialog if the fragment is
            // still attached to an activity.
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()

            activity?.let {
                UtilViews.dialogError(
                    getString(R.string.string_error),
                    it
                )
            }
        }

        return view
    }

    /**
     * Makes this fragment the target so the child can deliver onActivityResult here with cons. It
     * then swaps the child into contenedor_principal and records the change on the back stack, so
     * pressing back returns to this menu.
     */
    private fun fragmentSelected(frag: Fragment, cons: Int) {
        frag.setTargetFragment(this, cons)
        fragmentManager?.beginTransaction()
            ?.replace(R.id.contenedor_principal, frag)
            ?.addToBackStack("aa")
            ?.commit()

    }

    /**
     * Passes a title to the host listener, and does nothing while detached.
     */
    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    /**
     * Each branch needs RESULT_OK and a non-null Intent carrying a parcelable list. It replaces
     * that goal type's listGoals with a copy and redraws only that summary. Lecture results are
     * read under their own key; the others are read under "param2".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //PARA OBTENER LOS VALORES DE EL SIGUIENTE FRAGMENT

        if (requestCode == REQUEST_CODE_TRAINING && resultCode == Activity.RESULT_OK) {
            paramResultListGoal = data!!.getParcelableArrayListExtra("param2")
            listTraining.listGoals = ArrayList(paramResultListGoal!!)
            updateViewTraining()
        }
        if (requestCode == REQUEST_CODE_LECTURE && resultCode == Activity.RESULT_OK) {
            paramResultListGoalLecture = data!!.getParcelableArrayListExtra("PRUEABVSHVAS")
            listBooks.listGoals = ArrayList(paramResultListGoalLecture!!)
            updateViewLecture()
        }
        if (requestCode == REQUEST_CODE_AUDIOS && resultCode == Activity.RESULT_OK) {
            paramResultListGoalAudios = data!!.getParcelableArrayListExtra("param2")
            listAudios.listGoals = ArrayList(paramResultListGoalAudios!!)
            updateViewAudios()
        }
        if (requestCode == REQUEST_CODE_EVENTS && resultCode == Activity.RESULT_OK) {
            paramResultListGoalEvents = data!!.getParcelableArrayListExtra("param2")
            listEvents.listGoals = ArrayList(paramResultListGoalEvents!!)
            updateViewEventos()
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener; any other host fails at
     * attach with a RuntimeException.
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

    companion object {

        /**
         * Stores the whole WizardResponse as a parcelable argument so that onCreate can read it
         * back, including after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: WizardResponse) =
            MenuGoalsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }

    /**
     * Sums advance over the training goals into progressMonth, shows it against cant, and sets the
     * bar to a whole percent: 7 of 20 gives 700 / 20 = 35. A cant of 0 leaves the bar unchanged
     * instead of dividing by zero, and a percent above the bar's max is capped by the ProgressBar.
     */
    private fun updateViewTraining() {
        var pointsGoals = 0
        listTraining.listGoals.forEach { points1 -> pointsGoals += points1.advance }
        listTraining.progressMonth = pointsGoals
        tvTrainingPointsOut.text =
            "${getString(R.string.txv_entrenamiento)} ${listTraining.progressMonth} ${getString(R.string.txv_de)} ${listTraining.cant}"

        // Posting queues the bar update on the view's message queue, so it reads cant and
        // progressMonth when it runs.
        pbTraining.post {
            if (listTraining.cant != 0) {
                pbTraining.progress = (listTraining.progressMonth * 100) / listTraining.cant
            }
        }
    }

    /**
     * The same calculation as updateViewTraining, for the book goals, labelled as pages.
     */
    private fun updateViewLecture() {
        var cont = 0
        listBooks.listGoals.forEach { points1 -> cont += points1.advance }
        listBooks.progressMonth = cont

        tvLecturePointsOut.text =
            "${getString(R.string.txv_Paginas)} ${listBooks.progressMonth} ${getString(R.string.txv_de)} ${listBooks.cant}"
        pbLecture.post {
            if (listBooks.cant != 0) {
                pbLecture.progress = (listBooks.progressMonth * 100) / listBooks.cant
            }
        }
    }

    /**
     * The same calculation, for the audio goals.
     */
    private fun updateViewAudios() {
        var contP = 0
        listAudios.listGoals.forEach { points1 -> contP += points1.advance }
        listAudios.progressMonth = contP

        tvAudioPointsOut.text =
            "${getString(R.string.text_escutados)} ${listAudios.progressMonth} ${getString(R.string.txv_de)} ${listAudios.cant}"
        pbAudios.post {
            if (listAudios.cant != 0) {
                pbAudios.progress = (listAudios.progressMonth * 100) / listAudios.cant
            }
        }
    }

    /**
     * The same calculation, for the event goals.
     */
    private fun updateViewEventos() {
        var contGoal = 0
        listEvents.listGoals.forEach { points1 -> contGoal += points1.advance }
        listEvents.progressMonth = contGoal

        tvEventPointsOut.text =
            "${getString(R.string.text_realizado)} ${listEvents.progressMonth} ${getString(R.string.txv_de)} ${listEvents.cant}"

        pbEvents.post {
            if (listEvents.cant != 0) {
                pbEvents.progress = (listEvents.progressMonth * 100) / listEvents.cant
            }
        }
    }

    /**
     * Opens a dialog prefilled with the goal's current cant. An empty entry only marks the field
     * with an error, while a valid value is applied locally, sent to the server, and closes the
     * dialog.
     */
    private fun editGoal(goal: Wizard) {

        val dialogview = layoutInflater.inflate(R.layout.item_edit_goals, null)

        val txtEdit = dialogview.findViewById<EditText>(R.id.txt_goal)
        txtEdit.setText("${goal.cant}")

        //construir alert dialog
        val build = AlertDialog.Builder(context).setView(dialogview)
            .setPositiveButton(
                getString(R.string.bt_acep),
                null
            ) //se puso nulo el listener para sobreescribirlo debajo y que no se cierre al dar clic
            .setNegativeButton(getString(R.string.cancel), null)
            .show()

        build.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener { //PONER LISTENER PARA QUE NO SE DESPIDA EL DIALOG
            // Builds the request headers from stored preferences: the token gets a "bearer "
            // prefix, and the stored imc and role must be non-null, or the !! throws.
            val prefes = PreferencesHelper(build.context)
            val token = "bearer " + prefes.deviceToken
            val myImc = prefes.deviceImc!!
            val myRole = prefes.deviceRole!!
            val requestProfile = RequestProfile(token, myImc, myRole)
            val textP = txtEdit.text.toString()
            // The input must be non-empty, and it is later parsed with toInt, so it must be a
            // whole number within Int range.
            if (txtEdit.text.isNullOrEmpty() || textP == "") {
                val cad = getString(R.string.string_not_values_zero)
                txtEdit.error = cad
            } else {
                val requestEditGoal =
                    EditGoalBody(goal.name, textP.toInt(), goal.period.toInt())
                // cant and all four summaries change before the server replies; the reply only
                // produces a success or error dialog and leaves cant as set here.
                goal.cant = textP.toInt()
                updateView()
                presenterMenuGoals.editGoal(requestProfile, requestEditGoal)
                build.dismiss()
            }
        }
    }

    /**
     * A BadTokenException from show is swallowed, so showing while the window is unusable does
     * nothing.
     */
    override fun showProgress() {
        try {
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * Dismisses only while showing, so repeated calls have no effect.
     */
    override fun hideProgress() {
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    /**
     * Error text appears only while the fragment has an activity; otherwise it is dropped.
     */
    override fun error(error: String) {
        activity?.let { UtilViews.dialogError(error, it) }
    }

    /**
     * Shows the server's message in a success dialog; cant was already changed in editGoal.
     */
    override fun editGoalResponse(response: BaseResponse) {
        UtilViews.dialogSuccess(response.message, activity)
    }

    /**
     * Redraws all four summaries, because editGoal does not know which one its Wizard belongs to.
     */
    private fun updateView() {
        updateViewTraining()
        updateViewLecture()
        updateViewAudios()
        updateViewEventos()
    }

    /**
     * Host contract for receiving the screen title.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }
}
