package com.melteno.metas_amway.ui.goals.menuevents.guests

/**
 * Argument bundle keys; they must match whatever writes the bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_GUEST = "guest"
