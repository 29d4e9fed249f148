/*
 * Defines two private file-level string constants named as argument keys.
 */
package com.melteno.metas_amway.goals.lectures.views

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
