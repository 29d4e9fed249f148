/*
 * Shows a person's point entries in a list and lets the user add one from a description field and
 * a date field. The entries come from the fragment arguments as a parcelable list, and the adapter
 * holds that same list object. Saving goes through the goals presenter, which calls back
 * showProgress, hideProgress, success or error. On success, the returned list goes to the target
 * fragment and also replaces the rows on screen. The host activity must implement
 * OnFragmentInteractionListener, and it receives the screen title.
 */
package com.melteno.metas_amway.ui.goals.menupoints.pointperson

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.melteno.metas_amway.utils.UtilViews
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PersonalPointFragment : Fragment(), IGoals.View {

    private var listener: OnFragmentInteractionListener? = null
    /**
     * The adapter is built with this same list object, so later updates must change its contents
     * in place and must not assign a new list.
     */
    private var personalPointDetail : ArrayList<ListGoal> = arrayListOf()

    private lateinit var rvPersonalPoints: com.melteno.metas_amway.utils.RecyclerView
    private lateinit var tiFragmentPersonalDescription: TextInputEditText
    private lateinit var tiFragmentPersonalDate: TextInputEditText
    private lateinit var teFragmentPersonalDate: TextInputLayout

    private lateinit var dialogProgress: Dialog
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var presenter: IGoals.Presenter
    private lateinit var personalPointAdapter: PersonalPointAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but have no list under ARG_PARAM1, the non-null assertion throws.
            personalPointDetail = it.getParcelableArrayList(ARG_PARAM1)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // listener is only set in onAttach, so the title goes to the host once the fragment is
        // attached.
        if (listener != null) {
            val title = getString(R.string.string_points_personal)
            listener?.onFragmentInteraction(title)
        }

        val rootView = inflater.inflate(R.layout.fragment_personal_point, container, false)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        presenter = GoalsPresenter(this)
        preferencesHelper = PreferencesHelper(activity)

        personalPointAdapter = PersonalPointAdapter(personalPointDetail,context,getString(R.string.string_puntos))

        tiFragmentPersonalDescription= rootView.findViewById(R.id.tiFragmentPersonalDescription)
        tiFragmentPersonalDate= rootView.findViewById(R.id.tiFragmentPersonalDate)
        teFragmentPersonalDate= rootView.findViewById(R.id.teFragmentPersonalDate)
        rvPersonalPoints = rootView.findViewById(R.id.rvPersonalPoints)
        rvPersonalPoints.layoutManager = LinearLayoutManager(activity)
        rvPersonalPoints.addItemDecoration(DividerItemDecoration(rvPersonalPoints.context,
            DividerItemDecoration.VERTICAL))
        rvPersonalPoints.adapter = personalPointAdapter



        // The custom RecyclerView shows tvEmptyPersonalPoint when the adapter has no rows.
        rvPersonalPoints.setEmptyView(rootView.findViewById<TextView>(R.id.tvEmptyPersonalPoint))

        rootView.findViewById<FloatingActionButton>(R.id.fbSavePersonalPoint).setOnClickListener {

            if (validateForm()) {
                val wiz = WizardProgress(
                    tiFragmentPersonalDescription.text.toString(),
                    tiFragmentPersonalDate.text.toString(),
                    emptyToNull(tiFragmentPersonalDescription.text.toString())
                )
                val deviceToken = preferencesHelper.deviceToken
                val deviceIdUser = preferencesHelper.deviceIdUser
                // The stored user id and device token are sent with the "personal_points"
                // category. The token goes in as a Bearer authorization value.
                presenter.saveProgress(deviceIdUser, "Bearer $deviceToken", "personal_points", wiz)
            }
        }

        @SuppressLint("SimpleDateFormat")
        val sdf = SimpleDateFormat(getString(R.string.format_date), Locale.US)
        // The date field is filled with today's date, formatted with the same pattern the adapter
        // uses to parse dates when it sorts.
        tiFragmentPersonalDate.setText(sdf.format(Date().time))
        tiFragmentPersonalDate.setOnClickListener {
            // The keyboard is hidden before the calendar opens, so only the picker edits the
            // field. activity!! throws if the fragment is detached.
            UtilViews.hideSoftKeyboard(activity!!, tiFragmentPersonalDate)
            UtilViews.setupCalendar(activity!!, tiFragmentPersonalDate)
        }

        return rootView
    }
    /**
     * Only the date is checked. The old error is cleared first, so a corrected field no longer
     * shows it.
     */
    fun validateForm(): Boolean {
        teFragmentPersonalDate.error = null
        return if (tiFragmentPersonalDate.text.toString().isEmpty()) {
            teFragmentPersonalDate.error = getString(R.string.string_date_invalid)
            false
        } else true
    }
    override fun sucessDelete(response: BaseResponse) {
        TODO("not implemented")
    }

    override fun sucessEdit(response: BaseResponse) {
        TODO("not implemented")
    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener throws, so newInstance callers
        // must use such an activity.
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
    override fun success(userResponse: WizardProgressResponse) {
        Log.i("PersonalPointAdapter", userResponse.message)
        UtilViews.dialogSuccess(userResponse.message, activity)
        // The list is copied so the same data can go into the result intent and the local refresh
        // without sharing one list object.
        val res = ArrayList(userResponse.payload.listGoals)
        // -1 is Activity.RESULT_OK. This call needs a target fragment to have been set; without
        // one, the non-null assertion throws.
        targetFragment!!.onActivityResult(targetRequestCode, -1,
            Intent().putParcelableArrayListExtra("param2", res))

        // The refresh is posted to the list view's queue. The shared list is cleared and refilled
        // in place because the adapter keeps that exact object. notifyDataSetChanged then rebinds
        // every row.
        rvPersonalPoints.post {
            personalPointDetail.clear()
            personalPointDetail.addAll(ArrayList(res))
            personalPointAdapter.notifyDataSetChanged()

        }
        // The description is cleared for the next entry, while the date keeps its last value.
        tiFragmentPersonalDescription.requestFocus()
        tiFragmentPersonalDescription.text?.clear()
    }
    override fun hideProgress() {
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }
    override fun showProgress() {
        // The dialog is shown only while the fragment is added to an activity. hideProgress
        // dismisses it only if it is showing.
        if (isAdded) dialogProgress.show()
    }

    override fun error(error: String) {
        Log.i("PersonalFragment", error)
        UtilViews.dialogError(error, activity)
    }

    companion object {

        /**
         * The goals are copied into an ArrayList because Bundle stores parcelable lists only in
         * that type.
         */
        @JvmStatic
        fun newInstance(param1: List<ListGoal>) =
            PersonalPointFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
    }

    /**
     * Returns 0 for null, empty text or the literal text "null". Any other value goes through
     * toInt, which throws NumberFormatException if the text is not a whole number, such as "12a".
     */
    fun emptyToNull(value: String?): Int {
        return if (value.isNullOrEmpty() || value == "null") 0 else value.toInt()
    }


}
