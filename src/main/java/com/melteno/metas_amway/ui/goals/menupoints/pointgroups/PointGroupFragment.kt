package com.melteno.metas_amway.ui.goals.menupoints.pointgroups

import android.content.Context
import android.os.Bundle
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.ui.goals.GoalAdvanceFragment

/**
 * Argument keys for this fragment's bundle; ARG_PARAM2 is also the extra MenuPointsFragment reads
 * the updated list from.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Logs the advances of the "group_volume" goal (group volume points).
 * The form, list and server calls are GoalAdvanceFragment's; this class supplies the screen's
 * views, title, goal type and adapter. The updated list goes back under ARG_PARAM2.
 * The description is typed as a number and is sent as the advance.
 */
class PointGroupFragment : GoalAdvanceFragment(
    layout = R.layout.fragment_point_group,
    descriptionInputId = R.id.tiFragmentGroupPointDescripcion,
    descriptionLayoutId = R.id.teFragmentGoalsDescription,
    dateInputId = R.id.tiFragmentGroupPointDate,
    dateLayoutId = R.id.teFragmentGroupPointDate,
    listId = R.id.rvPointGroup,
    emptyViewId = R.id.tvEmptyPointGroup,
    saveButtonId = R.id.fbSaveGroup,
    titleId = R.string.txv_group,
    goalType = "group_volume",
    listKey = ARG_PARAM1,
    resultKey = ARG_PARAM2,
    typedAdvance = true
) {

    override fun titleListener(context: Context): ((String) -> Unit)? =
        (context as? OnFragmentInteractionListener)?.let { it::onFragmentInteraction }

    override fun createAdapter(
        items: ArrayList<ListGoal>,
        title: String,
        delete: (ListGoal, Int) -> Unit,
        edit: (ListGoal, Int) -> Unit
    ) = PointGroupAdapter(items, context, title, delete, edit)

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: List<ListGoal>) =
            PointGroupFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
    }
}
