/*
 * Dagger component that builds bindings from ActivityModule and injects them into
 * BaseRegistroActivity.
 */
package com.melteno.metas_amway.di.components

import com.melteno.metas_amway.di.modules.ActivityModule
import com.melteno.metas_amway.ui.BaseRegistroActivity

import dagger.Component

@Component(modules = [ActivityModule::class])
interface ActivityComponent {
    fun inject(activity: BaseRegistroActivity)
}
