/*
 * Shows a full-screen splash layout with no title bar. After SPLASH_DELAY, a posted runnable opens
 * BaseRegistroActivity and finishes the splash.
 */
package com.melteno.metas_amway.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.melteno.metas_amway.R
import com.melteno.metas_amway.ui.BaseRegistroActivity

class SplashScreen : AppCompatActivity() {
    private var mDelayHandler: Handler? = null
    private val SPLASH_DELAY: Long = 3000 //3 seconds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window
            .setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        setContentView(R.layout.activity_splash_screen)

        //Initialize the Handler
        mDelayHandler = Handler()

        //Navigate with delay
        mDelayHandler!!.postDelayed(mRunable, SPLASH_DELAY)
    }

    internal val mRunable: Runnable = Runnable {
        // Navigation is skipped if the activity is already finishing, for example after the user
        // pressed back.
        if (!isFinishing) {
            startActivity(Intent(applicationContext, BaseRegistroActivity::class.java))
            finish()
        }
    }

    /**
     * The pending runnable is removed so it cannot fire after the activity is destroyed.
     */
    override fun onDestroy() {
        if (mDelayHandler != null) {
            mDelayHandler!!.removeCallbacks(mRunable)
        }
        super.onDestroy()
    }
}
