/*
 * Declares two private string keys, "param1" and "param2", visible only inside this file.
 */
package com.melteno.metas_amway.ui.customers.newclient.adapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
