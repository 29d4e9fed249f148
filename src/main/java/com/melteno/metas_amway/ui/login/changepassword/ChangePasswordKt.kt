/*
 * Bundle keys under which ChangePassword.newInstance stores its three arguments.
 */
@file:JvmName("ChangePasswordKt")

package com.melteno.metas_amway.ui.login.changepassword

internal const val CODE_IMC = "code_imc"
internal const val ROLE = "role"
internal const val TOKEN = "token"
