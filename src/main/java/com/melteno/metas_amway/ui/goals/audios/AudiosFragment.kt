package com.melteno.metas_amway.ui.goals.audios

import android.content.Context
import android.os.Bundle
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.ui.goals.GoalAdvanceFragment

/**
 * Bundle keys for fragment arguments; readers must use the same strings. ARG_PARAM2 is also the
 * extra MenuGoalsFragment reads the updated list from.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Logs the advances of the "audio" goal (audios listened to).
 * The form, list and server calls are GoalAdvanceFragment's; this class supplies the screen's
 * views, title, goal type and adapter. The updated list goes back under ARG_PARAM2.
 */
class AudiosFragment : GoalAdvanceFragment(
    layout = R.layout.fragment_audios,
    descriptionInputId = R.id.tiFragmentAudiosDescription,
    descriptionLayoutId = R.id.teFragmentGoalsDescription,
    dateInputId = R.id.tiFragmentAudiosDate,
    dateLayoutId = R.id.teFragmentAudiosDate,
    listId = R.id.rvAudios,
    emptyViewId = R.id.tvEmptyFragmentAudios,
    saveButtonId = R.id.fbSaveAudios,
    titleId = R.string.slide_title_audios,
    goalType = "audio",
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
    ) = AudiosAdapter(items, context, title, delete, edit)

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: List<ListGoal>) =
            AudiosFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
    }
}
