/*
 * Dagger module for fragment presenters; both providers are unscoped, so each injection builds a
 * new presenter, and the register presenter takes its IRegister.View from the graph, which must
 * supply one.
 */
package com.melteno.metas_amway.di.modules

import com.melteno.metas_amway.ui.register.IRegister
import com.melteno.metas_amway.ui.register.RegisterInfoPresenter
import com.melteno.metas_amway.ui.ui.validationcode.ICode
import com.melteno.metas_amway.ui.ui.validationcode.ValidateCodePresenter

import dagger.Module
import dagger.Provides

@Module
class FragmentModule {

    @Provides
    fun provideValidationCodePresenter() : ICode.Presenter {
        return ValidateCodePresenter()
    }

    @Provides
    fun provideRegisterPresenter(view: IRegister.View): IRegister.Presenter {
        return RegisterInfoPresenter(view)
    }
}
