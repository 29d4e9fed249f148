/*
 * Dagger component over ApplicationModule whose inject fills the injectable members of a nullable
 * BaseApp.
 */
package com.melteno.metas_amway.di.components

import com.melteno.metas_amway.BaseApp
import com.melteno.metas_amway.di.modules.ApplicationModule

import dagger.Component

@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {
    fun inject(baseApp: BaseApp?)
}
