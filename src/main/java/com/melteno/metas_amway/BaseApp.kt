package com.melteno.metas_amway

import android.app.Application
import android.content.Context

import com.melteno.metas_amway.di.components.DaggerApplicationComponent
import com.melteno.metas_amway.di.modules.ApplicationModule

/**
 * The Application (manifest android:name). It keeps itself in [instance], so code without a
 * Context of its own (UtilViews, ValidateCodePresenter) can read strings and start activities
 * through [context]; [instance] is only set once onCreate has run.
 */
class BaseApp : Application() {

    /**
     * The application context. Starting an Activity from it needs FLAG_ACTIVITY_NEW_TASK, which
     * UtilViews.validateResponse sets.
     */
    val context: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        // Set before the graph is built, so anything that reads BaseApp.instance while the graph
        // is being built already finds it.
        instance = this
        injectDependency()
    }

    /**
     * ApplicationComponent has no scope of its own and BaseApp no @Inject fields, so this only
     * builds the graph; ValidationCodeFragment builds its own FragmentComponent.
     */
    private fun injectDependency() {
        DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
            .inject(this)
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException. Only
         * this class can assign it.
         */
        lateinit var instance: BaseApp
            private set
    }
}
