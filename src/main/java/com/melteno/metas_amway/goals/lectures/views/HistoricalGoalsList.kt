package com.melteno.metas_amway.goals.lectures.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.NewWizardResponse
import com.melteno.metas_amway.goals.lectures.adapters.HistoryGoalAdapter

/**
 * A simple [Fragment] subclass.
 */
class HistoricalGoalsList : Fragment() {
    private lateinit var param1: NewWizardResponse
    private var listener: OnFragmentInteractionListener? = null
    var listView:ListView ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Requires arguments built by newInstance. The !! throws if "param1" is absent, and
            // with no arguments at all, param1 stays uninitialised until onCreateView reads it.
            param1 = it.getParcelable("param1")!!
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_historical_goals_list, container, false)
        listView = view.findViewById(R.id.listViewHistoricalGoals)
        val adaptador = HistoryGoalAdapter(activity,param1)
        listView?.adapter = adaptador
        adaptador.notifyDataSetChanged()
        return view
    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener, otherwise attaching throws.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no callback reaches a detached activity; onButtonPressed then does nothing.
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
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
         * @return A new instance of fragment HistoricalGoalsList.
         */
        @JvmStatic
        fun newInstance(param1: NewWizardResponse) =
                HistoricalGoalsList().apply {
                    // This key must match the "param1" string read back in onCreate.
                    arguments = Bundle().apply {
                        putParcelable("param1", param1)
                    }
                }
    }
}
