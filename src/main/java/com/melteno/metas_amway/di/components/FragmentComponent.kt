/*
 * Dagger component over FragmentModule with one inject overload per fragment type; Kotlin picks
 * the overload by the argument's static type.
 */
package com.melteno.metas_amway.di.components

import com.melteno.metas_amway.di.modules.FragmentModule
import com.melteno.metas_amway.ui.register.RegisterInfo
import com.melteno.metas_amway.ui.ui.validationcode.ValidationCodeFragment

import dagger.Component

@Component(modules = [FragmentModule::class])
interface FragmentComponent {
    fun inject(validationCodeFragment: ValidationCodeFragment?)
    fun inject(fragment: RegisterInfo?)
}
