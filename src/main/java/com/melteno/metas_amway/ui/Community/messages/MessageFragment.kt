/*
 * Declares two file-private string key constants, "param1" and "param2".
 */
package com.melteno.metas_amway.ui.community.messages

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
