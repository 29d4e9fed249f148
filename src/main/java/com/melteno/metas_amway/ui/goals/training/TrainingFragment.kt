package com.melteno.metas_amway.ui.goals.training

import android.content.Context
import android.os.Bundle
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.ui.goals.GoalAdvanceFragment

/**
 * Argument keys for the fragment's bundle: the goal list arrives under ARG_PARAM1 and the updated
 * list goes back to MenuGoalsFragment under ARG_PARAM2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Logs the advances of the "training" goal (training sessions attended).
 * The form, list and server calls are GoalAdvanceFragment's; this class supplies the screen's
 * views, title, goal type and adapter. The updated list goes back under ARG_PARAM2.
 */
class TrainingFragment : GoalAdvanceFragment(
    layout = R.layout.fragment_training,
    descriptionInputId = R.id.tiFragmentTrainningDescription,
    descriptionLayoutId = R.id.teFragmentTrainningDescription,
    dateInputId = R.id.tiFragmentTrainningDate,
    dateLayoutId = R.id.teFragmentTrainningDate,
    listId = R.id.rvTraining,
    emptyViewId = R.id.tvEmptyFragmentTraining,
    saveButtonId = R.id.fbSaveTraining,
    titleId = R.string.slide_title_trainning,
    goalType = "training",
    listKey = ARG_PARAM1,
    resultKey = ARG_PARAM2
) {

    override fun titleListener(context: Context): ((String) -> Unit)? =
        (context as? OnFragmentInteractionListener)?.let { it::onFragmentInteraction }

    override fun createAdapter(
        items: ArrayList<ListGoal>,
        title: String,
        delete: (ListGoal, Int) -> Unit,
        edit: (ListGoal, Int) -> Unit
    ) = TrainingAdapter(items, context, title, delete, edit)

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: List<ListGoal>) =
            TrainingFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
    }
}
