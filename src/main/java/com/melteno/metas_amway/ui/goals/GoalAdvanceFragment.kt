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
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.RecyclerView
import com.melteno.metas_amway.utils.UtilViews
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Logs the advances of one goal type: a date and a description are saved as a new advance, a
 * tapped row is edited, the delete icon removes it. Every change is handed back to the target
 * fragment through onActivityResult with the updated list under resultKey.
 *
 * The goal list arrives in the arguments under listKey. With typedAdvance the description is a
 * number, sent as the advance; otherwise every advance counts 1.
 */
abstract class GoalAdvanceFragment(
    private val layout: Int,
    private val descriptionInputId: Int,
    private val descriptionLayoutId: Int,
    private val dateInputId: Int,
    private val dateLayoutId: Int,
    private val listId: Int,
    private val emptyViewId: Int,
    private val saveButtonId: Int,
    private val titleId: Int,
    private val goalType: String,
    private val listKey: String,
    private val resultKey: String,
    private val typedAdvance: Boolean = false
) : Fragment(), IGoals.View {

    private var listener: ((String) -> Unit)? = null
    private lateinit var presenter: IGoals.Presenter
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var dialogProgress: Dialog
    private lateinit var tiDescription: TextInputEditText
    private lateinit var teDescription: TextInputLayout
    private lateinit var tiDate: TextInputEditText
    private lateinit var teDate: TextInputLayout
    private lateinit var rvAdvances: RecyclerView
    private lateinit var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>
    private lateinit var goal: ListGoal
    /**
     * Set when a deletion is confirmed; sucessDelete reads it to know which row to drop.
     */
    private lateinit var deletedGoal: ListGoal
    /**
     * 0 while creating a new advance, 1 while editing the row stored in goal.
     */
    private var flag = 0
    /**
     * The same list instance is handed to the adapter, so it is changed in place, never
     * reassigned after the adapter is built.
     */
    private var detail = ArrayList<ListGoal>()

    /**
     * The activity's title callback through the subclass's own OnFragmentInteractionListener, or
     * null when the activity does not implement it.
     */
    protected abstract fun titleListener(context: Context): ((String) -> Unit)?

    /**
     * Builds the subclass's adapter over items; delete is called by a row's delete icon, edit by a
     * tap on the row.
     */
    protected abstract fun createAdapter(
        items: ArrayList<ListGoal>,
        title: String,
        delete: (ListGoal, Int) -> Unit,
        edit: (ListGoal, Int) -> Unit
    ): androidx.recyclerview.widget.RecyclerView.Adapter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing list leave an empty list.
            detail = it.getParcelableArrayList(listKey) ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listener?.invoke(getString(titleId))
        val view = inflater.inflate(layout, container, false)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        presenter = GoalsPresenter(this)
        preferencesHelper = PreferencesHelper(requireContext())

        tiDescription = view.findViewById(descriptionInputId)
        teDescription = view.findViewById(descriptionLayoutId)
        tiDate = view.findViewById(dateInputId)
        teDate = view.findViewById(dateLayoutId)
        rvAdvances = view.findViewById(listId)

        // The adapter gets this exact list, so changes to detail show after notifyDataSetChanged.
        adapter = createAdapter(detail, getString(titleId), ::deleteAdvance, ::editAdvance)
        rvAdvances.layoutManager = LinearLayoutManager(activity)
        rvAdvances.addItemDecoration(DividerItemDecoration(rvAdvances.context, DividerItemDecoration.VERTICAL))
        rvAdvances.adapter = adapter
        rvAdvances.setEmptyView(view.findViewById<TextView>(emptyViewId))

        view.findViewById<FloatingActionButton>(saveButtonId).setOnClickListener {
            if (validateForm()) {
                val description = tiDescription.text.toString()
                // validateForm has already rejected a description that is not a number above zero,
                // so toInt() cannot fail here.
                val advance = if (typedAdvance) description.toInt() else 1
                val progress = WizardProgress(description, tiDate.text.toString(), advance)
                val token = "Bearer ${preferencesHelper.deviceToken}"
                showProgress()
                // flag is 1 only after editAdvance has set goal, so goal.id is initialised in the
                // edit branch.
                if (flag == 0) {
                    presenter.saveProgress(preferencesHelper.deviceIdUser, token, goalType, progress)
                } else {
                    presenter.editProgress(goal.id, token, progress)
                }
            }
        }

        // The date field starts at today, in the format the adapter parses when sorting.
        val dateFormat = SimpleDateFormat(getString(R.string.format_date), Locale.US)
        // SimpleDateFormat formats the Long millisecond value as a date.
        tiDate.setText(dateFormat.format(Date().time))
        tiDate.setOnClickListener {
            UtilViews.hideSoftKeyboard(requireActivity(), tiDate)
            UtilViews.setupCalendar(requireActivity(), tiDate)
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
                deletedGoal = itemDto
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
        // A typed advance shows its number; an untyped one shows its name.
        tiDescription.setText(if (typedAdvance) itemDto.advance.toString() else itemDto.name)
        tiDate.setText(itemDto.ejecutedDate)
        listener?.invoke("${getString(R.string.edit)} ${getString(titleId)}")
        flag = 1
        goal = itemDto
    }

    private fun validateForm(): Boolean {
        teDate.error = null
        teDescription.error = null
        if (tiDate.text.toString().isEmpty()) {
            teDate.error = getString(R.string.string_date_invalid)
            return false
        }
        // A typed advance must be a number above zero.
        if (typedAdvance && (tiDescription.text.toString().toIntOrNull() ?: 0) <= 0) {
            teDescription.error = getString(R.string.string_not_values_zero)
            return false
        }
        return true
    }

    /**
     * Leaves edit mode and empties the description for the next advance.
     */
    private fun clearForm() {
        flag = 0
        // Resets the actived mark on every row once the form returns to create mode.
        detail.forEach { it.actived = false }
        listener?.invoke(getString(titleId))
        tiDescription.text?.clear()
        tiDescription.requestFocus()
    }

    /**
     * Hands the current list back to the fragment that opened this one.
     */
    private fun sendResult() {
        targetFragment?.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(resultKey, ArrayList(detail))
        )
    }

    override fun success(userResponse: WizardProgressResponse) {
        hideProgress()
        Log.i(javaClass.simpleName, userResponse.message)
        UtilViews.dialogSuccess(userResponse.message, activity)
        // The server answers with the whole list of advances of this goal.
        detail.clear()
        detail.addAll(userResponse.payload.listGoals)
        adapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun sucessEdit(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)
        // The row is updated locally from the form, without fetching again. If no row has that id,
        // nothing changes, but the result is still sent.
        detail.firstOrNull { it.id == goal.id }?.let {
            it.name = tiDescription.text.toString()
            it.ejecutedDate = tiDate.text.toString()
            // The description passed validateForm, so it parses as an Int.
            if (typedAdvance) it.advance = it.name.toInt()
        }
        adapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun sucessDelete(response: BaseResponse) {
        hideProgress()
        UtilViews.dialogSuccess(response.message, activity)
        // Every row with the deleted id is removed.
        detail.removeAll { it.id == deletedGoal.id }
        adapter.notifyDataSetChanged()
        sendResult()
        clearForm()
    }

    override fun error(error: String) {
        hideProgress()
        Log.i(javaClass.simpleName, error)
        UtilViews.dialogError(error, activity)
    }

    override fun hideProgress() {
        // dismiss is only called while the dialog is showing.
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
        listener?.invoke(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null from titleListener leaves the listener as it is.
        titleListener(context)?.let { listener = it }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
