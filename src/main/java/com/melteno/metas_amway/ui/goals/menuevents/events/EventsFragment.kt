package com.melteno.metas_amway.ui.goals.menuevents.events

import android.content.Context
import android.os.Bundle
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.ui.goals.GoalAdvanceFragment

/**
 * Keys for this fragment's argument bundle; changing them breaks reading any bundle written with
 * the old keys. ARG_EVENTS is also the extra MenuEventsFragment reads the updated list from.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_EVENTS = "events"

/**
 * Logs the advances of the "event" goal (events attended).
 * The form, list and server calls are GoalAdvanceFragment's; this class supplies the screen's
 * views, title, goal type and adapter. The updated list goes back under ARG_EVENTS.
 */
class EventsFragment : GoalAdvanceFragment(
    layout = R.layout.fragment_events,
    descriptionInputId = R.id.tiFragmentEventsDescription,
    descriptionLayoutId = R.id.teFragmentGoalsDescription,
    dateInputId = R.id.tiFragmentEventsDate,
    dateLayoutId = R.id.teFragmentEventsDate,
    listId = R.id.rvEvents,
    emptyViewId = R.id.tvEmptyFragmentEvents,
    saveButtonId = R.id.fbSaveEvents,
    titleId = R.string.slide_title_events,
    goalType = "event",
    listKey = ARG_PARAM1,
    resultKey = ARG_EVENTS
) {

    override fun titleListener(context: Context): ((String) -> Unit)? =
        (context as? OnFragmentInteractionListener)?.let { it::onFragmentInteraction }

    override fun createAdapter(
        items: ArrayList<ListGoal>,
        title: String,
        delete: (ListGoal, Int) -> Unit,
        edit: (ListGoal, Int) -> Unit
    ) = EventsAdapter(items, context, title, delete, edit)

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: List<ListGoal>) =
            EventsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, ArrayList(param1))
                }
            }
    }
}
