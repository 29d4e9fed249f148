package com.melteno.metas_amway.ui.goals.menupoints.twentyone

/**
 * Argument keys for the fragment's bundle; not read in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
