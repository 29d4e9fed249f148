/*
 * Lets the user add, edit and delete lines_to_21 progress entries through a form with a
 * description and a date, above a list of earlier entries. The list comes in through the arguments
 * and is shared by reference with TwentyAdapter, whose taps call deleteDetail or enabledItem.
 * Saves, edits and deletes go through GoalsPresenter, which answers through success, sucessEdit,
 * sucessDelete or error. Each success handler updates the shared list, refreshes the adapter on
 * the RecyclerView's queue and sends the list back to the target fragment. The flag field decides
 * whether the save button creates an entry or edits one.
 */
package com.melteno.metas_amway.ui.goals.menupoints.twentyone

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
 * Its value matches the "param2" extra key under which each success handler returns the list to
 * the target fragment.
 */
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TwentyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TwentyFragment : Fragment(), IGoals.View {


    /**
     * Host set in onAttach and cleared in onDetach; it is only used to change the screen title, so
     * every call goes through ?.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var tiFragmentTwentyDescription: TextInputEditText
    private lateinit var tiFragmentTwentyDate: TextInputEditText
    /**
     * This same instance is handed to TwentyAdapter in onCreateView, and success refills it in
     * place instead of replacing it, so the adapter keeps showing it.
     */
    private lateinit var twentyDetail: ArrayList<ListGoal>
    private lateinit var twentyAdapter: TwentyAdapter
    private lateinit var rvTwenty: RecyclerView
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var presenter: IGoals.Presenter
    private lateinit var dialogProgress: Dialog
    private lateinit var teFragmentTwentyDate: TextInputLayout
    private var flag = 0
    private lateinit var goal: ListGoal
    private lateinit var deletedGoal: ListGoal

    /**
     * Starts with an empty list, so the adapter can still be built when there are no arguments.
     */
    init {
        this.twentyDetail = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist they must hold the list under ARG_PARAM1, as newInstance puts it;
        // otherwise !! throws NullPointerException. This runs before onCreateView, so the adapter
        // receives this list.
        arguments?.let {
            twentyDetail = it.getParcelableArrayList(ARG_PARAM1)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        listener?.onFragmentInteraction(getString(R.string.string_title_add_lines_plat))
        // The presenter reports back through this class's IGoals.View overrides below.
        presenter = GoalsPresenter(this)
        preferencesHelper = PreferencesHelper(activity)


        // Handler for a row's delete icon. The dialog can't be dismissed by tapping outside it,
        // only Accept sends the request, and Cancel just closes it.
        fun deleteDetail (itemDto: ListGoal, position: Int) {

            val builder = AlertDialog.Builder(activity)
            builder.setMessage("¿" + getString(R.string.delete_advance_goal)  + "?")
                .setCancelable(false)
                .setPositiveButton(getString(R.string.accept)
                ) { _, _ ->

                    showProgress()
                    deletedGoal = itemDto

                    // deletedGoal is set before the request so sucessDelete can remove that same item
                    // when the response comes back.
                    presenter.deleteProgress(deletedGoal.id, "bearer " + preferencesHelper.deviceToken)

                }
                .setNegativeButton(getString(R.string.cancel)
                ) { dialog, _ ->
                    dialog.cancel()
                }
            val alert = builder.create()
            alert.show()
        }

        // Handler for a row tap. The adapter shares twentyDetail, so the entry at position is the
        // tapped item. It fills the form from that entry, switches the title and flag to edit mode
        // and keeps the item in goal for the save button.
        fun enabledItem(itemDto: ListGoal, position: Int) {

            val twentyDetail = twentyDetail[position]

            tiFragmentTwentyDescription.setText(twentyDetail.name)
            tiFragmentTwentyDate.setText(twentyDetail.ejecutedDate)
            listener?.onFragmentInteraction(getString(R.string.string_title_edit_lines21))
            flag = 1

            goal = itemDto

        }

        // By parameter order, deleteDetail becomes the delete-icon handler and enabledItem the
        // row-tap handler.
        twentyAdapter = TwentyAdapter(twentyDetail, context ,getString(R.string.string_title_lines_pla), ::deleteDetail, ::enabledItem)

        val view = inflater.inflate(R.layout.fragment_twenty, container, false)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())

        tiFragmentTwentyDescription = view.findViewById(R.id.tiFragmentTwentyDescripcion)
        tiFragmentTwentyDate = view.findViewById(R.id.tiFragmentTwentyDate)
        rvTwenty = view.findViewById(R.id.rvTwenty)
        teFragmentTwentyDate = view.findViewById(R.id.teFragmentTwentyDate)
        rvTwenty.layoutManager = LinearLayoutManager(activity)
        rvTwenty.addItemDecoration(
            androidx.recyclerview.widget.DividerItemDecoration(rvTwenty.context,
                androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
        )
        rvTwenty.adapter = twentyAdapter

        rvTwenty.setEmptyView(view.findViewById(R.id.tvEmptyTwenty))

        // The fab button saves a new line or the one being edited.
        val botonEnviar = view.findViewById<FloatingActionButton>(R.id.fbSaveTwenty)
        botonEnviar.setOnClickListener {

            // Nothing is sent until validateForm passes, and that check looks only at the date
            // field.
            if (validateForm()) {

                val userno = tiFragmentTwentyDescription.text.toString()
                val phone = tiFragmentTwentyDate.text.toString()
                // The description field is passed through emptyToNull, so a description that is
                // empty or not numeric is sent as 0.
                val fullName = emptyToNull(tiFragmentTwentyDescription.text.toString())

                // WizardProgress gets the description text, the date text and the description's
                // numeric value, in that order.
                val progress = WizardProgress(userno, phone, fullName)

                val token = preferencesHelper.deviceToken
                val idUser = preferencesHelper.deviceIdUser

                // flag is 0 for a new line and 1 once an item is picked for editing; sucessEdit
                // sets it back to 0, and sucessDelete does so when the edited item is deleted.
                if (flag == 0) {
                    // A new line is saved under the user's id with the goal type "lines_to_21".
                    presenter.saveProgress(idUser, "Bearer " + token, "lines_to_21", progress)
                } else {
                    // goal is only assigned by enabledItem, so with flag 1 it is always
                    // initialized here.
                    presenter.editProgress(goal.id, "Bearer " + token, progress)
                }

            }

        }

        // Put today's date in the date field.
        val simpleDateFormat = SimpleDateFormat(getString(R.string.format_date), Locale.US)
        // Uses the same format_date pattern the adapter parses with, so an entry saved with this
        // default date can be sorted.
        tiFragmentTwentyDate.setText(simpleDateFormat.format(Date().time))

        val tiFragmentDate = view.findViewById<TextInputEditText>(R.id.tiFragmentTwentyDate)
        // The keyboard is hidden before the calendar opens; activity!! throws if the fragment is
        // detached when the field is tapped.
        tiFragmentDate.setOnClickListener {
            UtilViews.hideSoftKeyboard(activity!!, view.findViewById(R.id.tiFragmentTwentyDate))
            UtilViews.setupCalendar(activity!!, tiFragmentTwentyDate)
        }


        return view
    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement OnFragmentInteractionListener, or attaching fails here.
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

    companion object {

        private const val ARG_PARAM1 = "param1"

        /**
         * putParcelableArrayList needs an ArrayList, so the list is copied into one; onCreate
         * reads it back under ARG_PARAM1.
         */
        @JvmStatic
        fun newInstance(param1: List<ListGoal>): TwentyFragment {

            return TwentyFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
        }
    }

    /**
     * Clears any earlier error first, so a corrected date no longer shows it. Returns false only
     * when the date field is empty.
     */
    fun validateForm(): Boolean {

        teFragmentTwentyDate.error = null

        if (tiFragmentTwentyDate.text.toString().isEmpty()) {
            teFragmentTwentyDate.error = getString(R.string.string_date_invalid)
            return false
        }

        return true

    }

    /**
     * Runs when the delete started in deleteDetail succeeds. The targetFragment!! call below needs
     * a target fragment to be set, or it throws.
     */
    override fun sucessDelete(response: BaseResponse) {

        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)

        // remove drops the first element equal to deletedGoal and does nothing if no element
        // matches.
        twentyDetail.remove(deletedGoal)
        // Because of the && short-circuit, goal (set only by enabledItem) is read only when flag
        // is 1. Deleting the entry being edited puts the form back in add mode.
        if (flag == 1 && goal.id == deletedGoal.id) flag = 0

        // Posting runs the refresh on the RecyclerView's message queue, after this handler
        // returns.
        rvTwenty.post {

            twentyAdapter.notifyDataSetChanged()

        }

        // Send the updated list back to the target fragment
        targetFragment!!.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("param2", twentyDetail)
        )


    }

    /**
     * Updates the entry whose id matches goal from the form's current text; if no entry matches,
     * firstOrNull gives null and nothing changes.
     */
    override fun sucessEdit(response: BaseResponse) {
        
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)

        twentyDetail.firstOrNull{ it.id == goal.id }?.name = tiFragmentTwentyDescription.text.toString()
        twentyDetail.firstOrNull{ it.id == goal.id }?.ejecutedDate = tiFragmentTwentyDate.text.toString()
        // Same numeric parse as in the save path, so a non-numeric description is stored as 0.
        twentyDetail.firstOrNull{ it.id == goal.id }?.advance = emptyToNull(tiFragmentTwentyDescription.text.toString())

        // This posted refresh runs after clearRecyclerEdit below has cleared the active flag, so
        // the highlight goes away in the same redraw.
        rvTwenty.post {
            twentyAdapter.notifyDataSetChanged()
        }

        // Send the updated list back to the target fragment
        targetFragment!!.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("param2", twentyDetail)
        )

        flag = 0
        listener?.onFragmentInteraction(getString(R.string.string_title_edit_lines21))

        clearRecyclerEdit()
        
    }

    /**
     * Unsets the first active row, which is the only one because a tap clears the rest. It empties
     * the description but keeps the date, and it leaves redrawing to the caller's posted refresh.
     */
    fun clearRecyclerEdit () {

        val actived = twentyDetail.firstOrNull { it.actived }
        actived?.actived = false
        tiFragmentTwentyDescription.text?.clear()
        tiFragmentTwentyDescription.requestFocus()

    }

    /**
     * Handles a successful save: the listGoals in the response payload replace the local list.
     */
    override fun success(userResponse: WizardProgressResponse) {

        Log.i("TwentyLines", userResponse.message)
        UtilViews.dialogSuccess(userResponse.message, activity)

        // Copied into an ArrayList because putParcelableArrayListExtra takes one.
        val listGoals = ArrayList(userResponse.payload.listGoals)

        // Send the new list back to the target fragment
        targetFragment!!.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("param2", listGoals)
        )

        // View all the detail in recycler
        rvTwenty.post {
            // Refilled in place so TwentyAdapter, which holds this same instance, shows the new
            // rows.
            twentyDetail.clear()
            twentyDetail.addAll(ArrayList(listGoals))
            twentyAdapter.notifyDataSetChanged()
        }

        // Only the description is cleared; the date keeps its value for the next line.
        tiFragmentTwentyDescription.text?.clear()
        tiFragmentTwentyDescription.requestFocus()

    }

    override fun hideProgress() {
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }

    override fun showProgress() {

        try {
            // Shows the dialog only while the fragment is added, and ignores a BadTokenException
            // thrown when the window is gone.
            if (isAdded) dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {}
    }

    override fun error(error: String) {
        // A failed delete leaves the progress dialog up otherwise, and it cannot be cancelled.
        hideProgress()
        Log.i("NineFragment", error)
        UtilViews.dialogError(error, activity)
    }

    /**
     * Maps null, empty or the literal text "null" to 0; any other text goes through toIntOrNull,
     * so non-numeric input also maps to 0.
     */
    fun emptyToNull(str:String?):Int{
        // For example, "7" gives 7, "-3" gives -3, and "7.5" or " 7" gives 0.
        return if (str == null || str.isEmpty() || str == "null") 0 else str.toIntOrNull() ?: 0
    }


}
