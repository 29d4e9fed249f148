package com.melteno.metas_amway.ui.goals.audios

/**
 * Bundle keys for fragment arguments; readers must use the same strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
