/*
 * Dagger module holding the Activity passed to its constructor and binding ICode.Presenter to
 * ValidateCodePresenter; being unscoped, each request gets a new presenter.
 */
package com.melteno.metas_amway.di.modules

import android.app.Activity

import com.melteno.metas_amway.ui.ui.validationcode.ICode
import com.melteno.metas_amway.ui.ui.validationcode.ValidateCodePresenter

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private var activity: Activity) {

    @Provides
    fun provideActivity(): Activity = activity

    @Provides
    fun providePresenter() : ICode.Presenter {
        return ValidateCodePresenter()
    }
}
