package com.melteno.metas_amway.ui.goals

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Request codes must stay distinct so each returning result can be matched to the screen that
 * produced it.
 */
private const val REQUEST_CODE_TRAINING = 1002
private const val REQUEST_CODE_LECTURE = 1003
private const val REQUEST_CODE_AUDIOS = 1004
private const val REQUEST_CODE_EVENTS = 1005
