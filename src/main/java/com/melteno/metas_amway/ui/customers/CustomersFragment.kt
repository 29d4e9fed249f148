package com.melteno.metas_amway.ui.customers

/**
 * Argument key under which the client option is stored in the fragment's arguments.
 */
private const val  ARG_OPTIONCLIENT = "OptionClient"
