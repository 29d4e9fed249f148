/*
 * Entry screen that chooses between device registration and the main menu. On creation it inflates
 * its layout, hides the status bar on API 30 and later with swipe-to-reveal behaviour, then reads
 * the stored device token. A missing or empty token places a ValidationCodeFragment in the
 * registration container; otherwise MenuPrincipal is started. The activity implements the listener
 * interfaces of three fragments.
 */
package com.melteno.metas_amway.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.melteno.metas_amway.R
import com.melteno.metas_amway.ui.login.LogInFragment
import com.melteno.metas_amway.ui.menustart.MenuPrincipal
import com.melteno.metas_amway.ui.register.RegisterInfo
import com.melteno.metas_amway.ui.ui.validationcode.ValidationCodeFragment
import com.melteno.metas_amway.utils.PreferencesHelper

class BaseRegistroActivity : AppCompatActivity(), ValidationCodeFragment.OnFragmentInteractionListener, RegisterInfo.OnFragmentInteractionListener, LogInFragment.OnFragmentInteractionListener {
    override fun onFragmentInteraction(uri: Uri) {
        TODO("not implemented")
    }

    /**
     * Assigned only on the no-token path, so reading it after the menu branch would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var validation : Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_registro)

        // WindowInsetsController exists only from API 30, so older devices keep the status bar
        // visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsets.Type.statusBars())
            }
        }

        // Both null and empty tokens count as not yet registered.
        val prefs = PreferencesHelper(this).deviceToken
        if (prefs.isNullOrEmpty()) {
            validation = ValidationCodeFragment()
            supportFragmentManager.beginTransaction().add(R.id.contenedor_registro,validation).commit()
        } else {
            val intent = Intent(this, MenuPrincipal::class.java)
            startActivity(intent)
        }
    }
}
