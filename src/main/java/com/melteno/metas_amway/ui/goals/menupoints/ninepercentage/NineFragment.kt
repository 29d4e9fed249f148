package com.melteno.metas_amway.ui.goals.menupoints.ninepercentage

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
 * Logs the advances of the "lines_to_9" goal (lines at 9%).
 * The form, list and server calls are GoalAdvanceFragment's; this class supplies the screen's
 * views, title, goal type and adapter. The updated list goes back under ARG_PARAM2.
 * The description is typed as a number and is sent as the advance.
 */
class NineFragment : GoalAdvanceFragment(
    layout = R.layout.fragment_nine,
    descriptionInputId = R.id.tiFragmentNineDescripcion,
    descriptionLayoutId = R.id.teFragmentGoalsDescription,
    dateInputId = R.id.tiFragmentNineDate,
    dateLayoutId = R.id.teFragmentNineDate,
    listId = R.id.rvNine,
    emptyViewId = R.id.tvEmptyNine9Point,
    saveButtonId = R.id.fbSaveNine,
    titleId = R.string.slide_title_line_9,
    goalType = "lines_to_9",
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
    ) = NineAdapter(items, context, title, delete, edit)

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: List<ListGoal>) =
            NineFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
    }
}
