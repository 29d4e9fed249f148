package com.melteno.metas_amway.ui.goals.history.HistoryGoalsFiscal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.api.models.WizardResponse
import com.melteno.metas_amway.goals.lectures.adapters.HistoricalLinesAdapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [HistoryLinesFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class HistoryLinesFragment : Fragment() {

    private lateinit var param1: WizardResponse
    private var param2: String? = null
    private val listLines = mutableListOf<ListGoal>()
    private var listener: OnFragmentInteractionListener? = null
    var listView: ListView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The bundle must hold a non-null WizardResponse; with no arguments at all param1
            // stays uninitialized and onCreateView throws.
            param1 = it.getParcelable<WizardResponse>(ARG_PARAM1)!!
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_history_lines, container, false)

        listView =  view.findViewById(R.id.listView1)

        // Requires exactly one type named "lines_to_9" and one named "lines_to_21"; zero or
        // several make single throw.
        val wizardLine9 = param1.payload.types.single { w -> w.name == "lines_to_9" }
        val wizardLine21 = param1.payload.types.single { w -> w.name == "lines_to_21" }
        val goals9 = param1.payload.types.single { w -> w.name == "lines_to_9" }.listGoals
        val goals21 = param1.payload.types.single { w -> w.name == "lines_to_21" }.listGoals

        // Labels are copied onto each goal so rows can show their line; the goal objects inside
        // param1 are modified in place.
        for (goal in goals9) {
            goal.nameLine = wizardLine9.label
            goal.cantLine = wizardLine9.cant
        }

        for (goal in goals21) {
            goal.nameLine = wizardLine21.label
            goal.cantLine = wizardLine21.cant
        }
        // listLines is a field, so it is cleared before each call of onCreateView fills it again.
        listLines.clear()
        listLines.addAll(goals9)
        listLines.addAll(goals21)

        // activity is nullable here; the view is only created while attached, so it is set at this
        // point.
        val adapter = HistoricalLinesAdapter(activity, listLines)

        listView?.adapter = adapter


        adapter.notifyDataSetChanged()

        return view
    }


    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener fails fast instead of silently
        // dropping onButtonPressed calls.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference avoids holding the detached activity; onButtonPressed then does
        // nothing.
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment HistoryLinesFragment.
         */
        @JvmStatic
        fun newInstance(param1: WizardResponse) = HistoryLinesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PARAM1, param1)
            }
        }
    }
}
