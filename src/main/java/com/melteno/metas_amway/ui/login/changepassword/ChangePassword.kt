/*
 * A fragment that lets the user enter and confirm a new password and submits it together with the
 * code, role and token it received as arguments. A click validates the form, shows a
 * non-cancelable progress dialog and hands the data to ChangePasswordPresenter. The presenter
 * later calls changePasswordResponse or errorResponse, and each of these hides the dialog. On
 * success the fragment also shows the server message, opens BaseRegistroActivity and finishes the
 * host activity. The arguments must be set, as newInstance does, before onCreate reads them.
 */
package com.melteno.metas_amway.ui.login.changepassword

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.UserResponse
import com.melteno.metas_amway.ui.BaseRegistroActivity

class ChangePassword : Fragment(), IChangePassword.View {

    private lateinit var btChangePassword: Button
    private lateinit var presenter: ChangePasswordPresenter
    private var loadingDialog: AlertDialog? = null
    /**
     * These three are filled from the arguments bundle in onCreate and stay null when no arguments
     * were set.
     */
    private var codeImc: String? = null
    private var role: String? = null
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys read here are the same strings as the CODE_IMC, ROLE and TOKEN constants that
        // newInstance writes with.
        arguments?.let {
            codeImc = it.getString("code_imc")
            role = it.getString("role")
            token = it.getString("token")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)
        // A new presenter, which builds its own model, is created each time the view is inflated.
        presenter = ChangePasswordPresenter(this)
        btChangePassword = view.findViewById(R.id.btChangePassword)
        btChangePassword.setOnClickListener {
            // The request is sent only when validateForm passes. The token must be present in the
            // arguments, because token!! throws if it is null.
            if (validateForm()) {
                changePassword(
                    token!!,
                    view.findViewById<TextInputEditText>(R.id.tePasswordChange).text.toString(),
                    codeImc.toString(),
                    role.toString(),
                )
            }
        }

        // The dialog is built only when a context is available; showProgress and hideProgress use
        // a safe call, so they do nothing if it was not built.
        context?.let {
            loadingDialog = AlertDialog.Builder(it)
                .setCancelable(false)
                .setView(R.layout.fragment_custom_progress)
                .create()

        }

        return view
    }

    override fun onDetach() {
        // Dismisses any dialog still showing when the fragment detaches, for example when no
        // response has arrived yet.
        loadingDialog?.dismiss()
        super.onDetach()
    }

    override fun changePassword(token: String, password: String, codeImc: String, role: String) {
        // Progress is shown before the request, so the non-cancelable dialog blocks input until
        // one of the two response callbacks hides it.
        showProgress()
        presenter.changePassword(
            "Bearer " + token,
            password,
            codeImc,
            role
        )
    }

    override fun changePasswordResponse(userResponse: UserResponse) {
        hideProgress()
        // hideProgress runs first. The isAdded check then drops the result if the fragment is no
        // longer attached, since Toast with context, startActivity and activity all need an
        // attached fragment.
        if (!isAdded) return
        Toast.makeText(context, userResponse.message, Toast.LENGTH_LONG).show()
        startActivity(Intent(context, BaseRegistroActivity::class.java))
        activity?.finish()
    }

    override fun errorResponse(error: String) {
        hideProgress()
        if (!isAdded) return
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }

    override fun hideProgress() {
        // The safe cast and the == false test mean nothing happens when context is null or is not
        // an Activity.
        if ((context as? Activity)?.isFinishing == false) {
            if (isAdded)
                loadingDialog?.dismiss()
        }
    }

    override fun showProgress() {
        // Unlike hideProgress, this uses a direct cast, so it expects the fragment to be attached
        // to an Activity when a request starts.
        if (!(context as Activity).isFinishing) {
            if (isAdded)
                loadingDialog?.show()
        }
    }

    /**
     * Clears both field errors, then checks in order and stops at the first failure: empty
     * password, empty confirmation, mismatch, then a length under 6. For example, "abc" typed in
     * both fields passes the match check and fails on length, which sets password_min on the first
     * field.
     */
    fun validateForm(): Boolean {
        var valid = true

        view!!.findViewById<TextInputLayout>(R.id.tiPasswordChange).error = null
        view!!.findViewById<TextInputLayout>(R.id.tiConfirmPasswordChange).error = null

        if (view!!.findViewById<TextInputEditText>(R.id.tePasswordChange).text!!.isEmpty()) {
            view!!.findViewById<TextInputLayout>(R.id.tiPasswordChange).error = getString(R.string.password_valid)
            valid = false
        } else if (view!!.findViewById<TextInputEditText>(R.id.teConfirmPasswordChange).text!!.isEmpty()) {
            view!!.findViewById<TextInputLayout>(R.id.tiConfirmPasswordChange).error = getString(R.string.password_valid_confirm)
            valid = false
        } else if (view!!.findViewById<TextInputEditText>(R.id.tePasswordChange).text.toString() != view!!.findViewById<TextInputEditText>(
                R.id.teConfirmPasswordChange
            ).text.toString()
        ) {
            view!!.findViewById<TextInputLayout>(R.id.tiPasswordChange).error =
                getString(R.string.password_not_match)
            view!!.findViewById<TextInputLayout>(R.id.tiConfirmPasswordChange).error =
                getString(R.string.password_not_match)
            valid = false
        } else if (view!!.findViewById<TextInputEditText>(R.id.tePasswordChange).text.toString().length < 6) {
            view!!.findViewById<TextInputLayout>(R.id.tiPasswordChange).error =
                getString(R.string.password_min)
            valid = false
        } else if (view!!.findViewById<TextInputEditText>(R.id.teConfirmPasswordChange).text.toString().length < 6) {
            view!!.findViewById<TextInputLayout>(R.id.tiConfirmPasswordChange).error =
                getString(R.string.password_min)
            valid = false
        }

        return valid
    }

    companion object {
        /**
         * Puts the three values into the arguments bundle, which onCreate reads back and which is
         * kept when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(codeImc: String, role: String, token: String) =
            ChangePassword().apply {
                arguments = Bundle().apply {
                    putString(CODE_IMC, codeImc)
                    putString(ROLE, role)
                    putString(TOKEN, token)
                }
            }
    }
}
