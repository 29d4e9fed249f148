package com.melteno.metas_amway.ui.goals.menuplans.plans

import android.content.Context
import android.os.Bundle
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.ui.goals.GoalAdvanceFragment

/**
 * Argument keys for this fragment's bundle; ARG_PARAM2 is also the extra MenuPlansAndAuspice reads
 * the updated list from.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Logs the advances of the "plans" goal (plans shown).
 * The form, list and server calls are GoalAdvanceFragment's; this class supplies the screen's
 * views, title, goal type and adapter. The updated list goes back under ARG_PARAM2.
 */
class PlansFragment : GoalAdvanceFragment(
    layout = R.layout.fragment_plans,
    descriptionInputId = R.id.tiFragmentPlanDescription,
    descriptionLayoutId = R.id.teFragmentPlanDescription,
    dateInputId = R.id.tiFragmentPlanDate,
    dateLayoutId = R.id.teFragmentPlanDate,
    listId = R.id.rvPlans,
    emptyViewId = R.id.tvEmpty,
    saveButtonId = R.id.fbAccept,
    titleId = R.string.slide_title_plans,
    goalType = "plans",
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
    ) = PlansAdapter(items, context, title, delete, edit)

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: List<ListGoal>) =
            PlansFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
    }
}
