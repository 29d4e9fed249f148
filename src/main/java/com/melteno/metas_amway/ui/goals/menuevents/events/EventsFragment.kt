package com.melteno.metas_amway.ui.goals.menuevents.events

/**
 * Keys for this fragment's argument bundle; changing them breaks reading any bundle written with
 * the old keys.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_EVENTS = "events"
