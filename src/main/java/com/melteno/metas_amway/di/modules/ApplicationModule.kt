/*
 * Dagger module exposing BaseApp as the Application binding; the PerApplication qualifier means
 * consumers must request it as @PerApplication Application.
 */
package com.melteno.metas_amway.di.modules

import android.app.Application

import com.melteno.metas_amway.BaseApp
import com.melteno.metas_amway.di.scope.PerApplication

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApplicationModule(private val baseApp: BaseApp) {
    @PerApplication
    @Singleton
    @Provides
    fun provideApplication(): Application {
        return baseApp
    }

}
