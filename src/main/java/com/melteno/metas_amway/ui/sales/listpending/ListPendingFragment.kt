/*
 * Argument keys private to this file, with the same values as those in InventoryBuyFragment.
 */
package com.melteno.metas_amway.ui.sales.listpending

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
