/*
 * Shows the login screen for a code passed in through the fragment arguments and turns the entered
 * password, the selected role and the device's Firebase token into a login request. LoginPresenter
 * gets this fragment as its view, so presenter calls arrive back here as showProgress,
 * hideProgress, success, successchangePassword and error. The token is fetched in the background,
 * and the login button does nothing until it has arrived. After a login, the user's state decides
 * the next step: the main activity opens, or the password-change screen opens in the same
 * container as the registration screen. A forgot-password dialog asks for a role and hands the
 * code and that role to the presenter.
 */
package com.melteno.metas_amway.ui.login

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.CodeAmway
import com.melteno.metas_amway.api.models.Roles
import com.melteno.metas_amway.api.models.UserRequest
import com.melteno.metas_amway.api.models.UserResponse
import com.melteno.metas_amway.ui.login.changepassword.ChangePassword
import com.melteno.metas_amway.ui.menustart.MenuPrincipal
import com.melteno.metas_amway.ui.register.RegisterInfo
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.ProviderLog
import com.melteno.metas_amway.utils.UtilDialog
import com.melteno.metas_amway.utils.Variables
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner
import java.util.Locale

class LogInFragment: Fragment(), ILogin.View {
    private var listener: OnFragmentInteractionListener? = null
    val isFirst = true
    private lateinit var materialDesignSpinner: MaterialBetterSpinner
    private lateinit var btnLogin: Button
    private lateinit var tvRegister: Button
    private lateinit var tvForgot: Button
    private lateinit var tvCode: TextView
    private lateinit var rolListIn: ArrayList<Roles>
    /**
     * Only the first entry is used, as the label of the register button; an empty list hides that
     * button.
     */
    private lateinit var rolListOut: ArrayList<Roles>
    private lateinit var response: CodeAmway
    private lateinit var presenter: ILogin.Presenter
    /**
     * Stays null until the Firebase token listener fires, and the login button ignores taps while
     * it is null.
     */
    private var applianceId: String? = null
    lateinit var SPINNERLIST: ArrayList<Roles>
    /**
     * Used as the suffix of the login user name and also passed to the password reset,
     * registration and change-password steps.
     */
    var code = ""
    private lateinit var userRequest: UserRequest
    private lateinit var dialogProgress: Dialog
    private lateinit var cbTerms: CheckBox
    private val providerLog = ProviderLog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only forwards to the presenter; the result comes back through success or error.
     */
    override fun auth(userRequest: UserRequest) {
        presenter.auth(userRequest)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_log_in, container, false)
        presenter = LoginPresenter(this)
        dialogProgress = UtilDialog(requireContext())
        btnLogin = view.findViewById(R.id.btLogin)
        tvRegister = view.findViewById(R.id.btRegister)
        tvForgot = view.findViewById(R.id.btForgotPass)
        tvCode = view.findViewById(R.id.tvCode)

        tvRegister.setOnClickListener {
            register()
        }
        tvForgot.setOnClickListener {
            sendMail()
        }
        cbTerms = view.findViewById<CheckBox>(R.id.cbTerms)
        cbTerms.setOnClickListener{
            terminos()
        }

        // Bundle.getString with a default returns "" both when the key is missing and when
        // newInstance stored a null code.
        arguments?.apply {
            code = getString("code", "")
            (getParcelable("response") as CodeAmway?)?.let { response = it }
            rolListIn = getParcelableArrayList<Roles>("roleIn") as ArrayList<Roles>
            rolListOut = getParcelableArrayList<Roles>("roleOut") as ArrayList<Roles>
            tvCode.text = "${getString(R.string.code)}: $code"
            // Starts the token fetch, so the login button may be tapped before applianceId is
            // filled.
            setIdDeviceFirebase()
        }

        SPINNERLIST =  rolListIn
        if(rolListOut.isNotEmpty()){
            // The label uses the role's toString, the same text the ArrayAdapter shows in the
            // spinner.
            tvRegister.text = "${getString(R.string.registre_as)} ${rolListOut.get(0)}"
        }else{
            tvRegister.visibility = View.GONE
        }

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, SPINNERLIST)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        materialDesignSpinner = view!!.findViewById(R.id.msRole2)
        materialDesignSpinner.setAdapter(adapter)
        btnLogin.setOnClickListener {
            view.findViewById<TextInputLayout>(R.id.tiPassLogin).error = null

            // The checks run in order: password, then role, then token. Only the first one that
            // fails is reported, and a missing token gives no message at all.
            if(view.findViewById<TextInputEditText>(R.id.tePassLogin).text.toString().isEmpty()){
                view.findViewById<TextInputLayout>(R.id.tiPassLogin).error = getString(R.string.password_valid)
            }else if(materialDesignSpinner.text!!.isEmpty()){
                materialDesignSpinner.error = getString(R.string.role_invalid)
            }else if(applianceId !=null){
                // User name is the initial of the selected role followed by the code
                val from = materialDesignSpinner.text.toString()
                val outputUserName = from.substring(0,1) + code
                val pass = view.findViewById<TextInputEditText>(R.id.tePassLogin).text.toString()

                // Along with the user name and password, the request carries the grant type
                // "password", the Firebase token and the platform "ANDROID".
                userRequest = UserRequest(
                    outputUserName
                    ,pass
                    ,"password"
                    ,applianceId!!
                    ,"ANDROID"
                )
                showProgress()
                auth(userRequest)
            }
        }

        // This warning dialog opens each time the view is created, including when the fragment
        // comes back from the back stack.
        dialogError(getString(R.string.modal_login_aviso_contrasena))
        return view

    }

    /**
     * The box is forced to checked before the test, so whichever way the click toggled it, the box
     * ends up checked and the terms dialog opens every time.
     */
    private fun terminos() {
        cbTerms.isChecked = true
        if(cbTerms.isChecked){
            val builder = AlertDialog.Builder(this.context)
            builder.setTitle(getString(R.string.terms_conditions_invalid))
            builder.setMessage(getString(R.string.terminos_condiciones))

            //performing positive action
            builder.setPositiveButton(getString(R.string.accept)) { dialogInterface, which ->
                cbTerms.isChecked = true
            }

            // Create the AlertDialog
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * Opens the reset-password dialog with the forgot-password text.
     */
    private fun sendMail(){
        val mensaje = getString(R.string.email_forgot_password)
        dialogEmail(
                mensaje

        )
    }

    /**
     * Reuses the shared custom dialog layout, with its role spinner shown and filled from
     * SPINNERLIST. The dialog cannot be closed by tapping outside it, only by its buttons.
     */
    private fun dialogEmail(mensaje: String){
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_custom_dialog,null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
        val msRole = view.findViewById<MaterialBetterSpinner>(R.id.msRoleModal)
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, SPINNERLIST)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        ivIcon.setImageDrawable(requireContext().getDrawable(
                R.drawable.ic_email
        ))
        msRole.setAdapter(adapter)
        msRole.visibility = View.VISIBLE
        msRole.requestFocus()
        tvTitle.text =  getString(R.string.reset_password)
        tvDescription.text = mensaje
        var builder = AlertDialog.Builder(activity)
        builder.setView(view)
        builder.setCancelable(false)
                .setPositiveButton(getString(R.string.accept)) { dialog, id ->

                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, id ->
                    dialog.cancel()
                }
        var alert = builder.create()
        alert.show()
        // The positive button's listener is replaced after show(), so an empty role keeps the
        // dialog open with an error instead of the default dismiss.
        alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener{
                    if(msRole.text!!.isEmpty()){
                        msRole.error = getString(R.string.role_invalid)
                    }else{
                        showProgress()
                        // The role text is uppercased with the default locale before it goes to
                        // the presenter with the code.
                        val rol = msRole.text.toString().uppercase(Locale.getDefault())
                        presenter.changePassword(code,rol)
                        alert.cancel()
                    }
                }
    }

    /**
     * Returns false for empty input before it runs the platform email pattern.
     */
    fun isValidEmail(email: CharSequence): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Uses hide rather than dismiss, so the same dialog object can be shown again by showProgress.
     */
    override fun hideProgress() {
        if(dialogProgress.isShowing){
            dialogProgress.hide()
        }
    }

    /**
     * The isAdded guard stops the dialog from being shown when the fragment is no longer attached
     * to an activity.
     */
    override fun showProgress() {
        if(isAdded){
            dialogProgress.show()
        }
    }

    /**
     * Closes the progress dialog first so that the error dialog is not hidden behind it.
     */
    override fun error(error: String?) {
        hideProgress()
        dialogError(error)
    }

    /**
     * Uses the same layout as dialogEmail but with a red background, an alert icon and no role
     * spinner. It can be cancelled, and its button only closes it.
     */
    private fun dialogError(mensaje: String?){
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_custom_dialog,null)
        val background = view.findViewById<View>(R.id.lyBackgroundDialog)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        val msRole = view.findViewById<MaterialBetterSpinner>(R.id.msRoleModal)
        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
        background.setBackgroundResource(R.color.amway_red)
        ivIcon.setImageDrawable(requireContext().getDrawable(
                R.drawable.ic_alert
        ))
        msRole.visibility = View.GONE
        tvTitle.text =  getString(R.string.invalido)
        tvDescription.text = mensaje
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        builder.setCancelable(true)
                .setPositiveButton(getString(R.string.accept)) { dialog, id ->

                }
        builder.create().show()
    }

    /**
     * If the message cannot be shown, the exception is logged and an error dialog with empty text
     * opens instead.
     */
    override fun successchangePassword(userResponse: BaseResponse) {
        try {
            hideProgress()
            Toast.makeText(context, userResponse.message.toString(), Toast.LENGTH_LONG).show()
            Log.wtf("Response",userResponse.message)
        } catch (e: Exception) {
            providerLog.exceptionControler(e)
            error("")
        }
    }

    /**
     * Does nothing after onDetach, because the listener is then null.
     */
    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }
    /**
     * Added to the back stack, so Back returns to this login screen.
     */
    private fun register(){
        val fragment = RegisterInfo.newInstance(response,code,rolListIn,rolListOut)
        val fragmentManager = requireFragmentManager()
        fragmentManager.beginTransaction().replace(R.id.contenedor_registro,fragment).addToBackStack("aa").commit()
    }

    /**
     * Only the states ACTIVE and PASSWORD_RESTART lead anywhere. Any other state, or a null
     * responseUser, just closes the progress dialog and leaves the user on this screen.
     */
    override fun success(userResponse: UserResponse) {
        hideProgress()
        try {
            val user = userResponse.responseUser?.user
            val helper = PreferencesHelper(requireContext())
            if(userResponse.responseUser?.user?.state == "ACTIVE"){
                // Nullable fields are stored through toString, so a missing value is saved as the
                // text "null".
                helper.deviceMail = user?.email.toString()
                helper.deviceNames = user?.names.toString()
                helper.deviceImc = user?.imcNumber.toString()
                helper.deviceRole = user?.role.toString()
                helper.deviceIdUser = user?.id.toString()
                helper.deviceToken = userResponse.accessToken
                helper.deviceCountry = user?.nombreZona.toString()
                Variables.imageProfile = null
                // The activity is finished after the menu starts, so Back does not return to the
                // login screen.
                startActivity(Intent(activity, MenuPrincipal::class.java))
                activity?.finish()
            }else if(userResponse.responseUser?.user?.state == "PASSWORD_RESTART"){
                // The access token from this response is passed on so that the change-password
                // screen can use it.
                val fragment = ChangePassword.newInstance(code,userResponse.responseUser?.user?.role.toString(),userResponse.accessToken)
                val fragmentManager = requireFragmentManager()
                fragmentManager.beginTransaction().replace(R.id.contenedor_registro,fragment).addToBackStack("aa").commit()
            }

        } catch (e: Exception) {
            providerLog.exceptionControler(e)
            error("")
        }
    }

    /**
     * The success listener is scoped to the activity. Only exceptions thrown while the request
     * starts reach the catch, and that path sets a non-null empty value, which passes the login
     * null check.
     */
    fun setIdDeviceFirebase(){
        try {
            this.activity?.let {
                FirebaseMessaging.getInstance().token.addOnSuccessListener(it){ token: String? ->
                    applianceId = token!!
                }

            }
        }catch (e: Exception) {
            Log.e("Excepción Firebase: ", e.toString())
            applianceId = ""
        }
    }

    /**
     * Any host activity that does not implement OnFragmentInteractionListener makes attaching fail
     * with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        private var ourInstance : AlertDialog? =  null
        @JvmStatic
        fun newInstance(code: String? = null, listRoleIn: ArrayList<Roles>, listRoleOut: ArrayList<Roles>, response: CodeAmway?): LogInFragment{
            val fragment = LogInFragment()
            val args = Bundle()
            args.putString("code", code)
            args.putParcelable("response" , response)
            args.putParcelableArrayList("roleIn" , listRoleIn)
            args.putParcelableArrayList("roleOut" , listRoleOut)
            fragment.arguments = args
            return fragment
        }
    }
}
