/*
 * Groups the auth, rol and imcNumber strings into one mutable value.
 */
package com.melteno.metas_amway.api.models

data class BaseRequest(var auth: String,var rol: String,var imcNumber: String)
