/*
 * Data holder pairing a text message with an integer code.
 */
package com.melteno.metas_amway.api.models

data class RegisterModelResponse (
    val message: String,
    val code: Int,
)
