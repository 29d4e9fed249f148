/*
 * Collects a code of at least ten characters, passes it to an injected presenter as a Long, and
 * moves to a registration or a login screen depending on which view callback the presenter
 * invokes. The presenter is injected in onCreate, then attached and subscribed in onViewCreated,
 * after which it reports progress, errors and results through the ICode.View methods. Creating the
 * view also asks the Play update service for an immediate update, and the check repeats whenever
 * the update flow returns without RESULT_OK. One progress dialog is cached in the companion
 * object, shared by show and hide, and released in onDestroy.
 */
package com.melteno.metas_amway.ui.ui.validationcode

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.startUpdateFlowForResult
import com.mukesh.OtpView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.CodeAmway
import com.melteno.metas_amway.api.models.Roles
import com.melteno.metas_amway.di.components.DaggerFragmentComponent
import com.melteno.metas_amway.di.modules.FragmentModule
import com.melteno.metas_amway.ui.login.LogInFragment
import com.melteno.metas_amway.ui.register.RegisterInfo
import com.melteno.metas_amway.utils.PreferencesHelper
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner
import java.util.Locale
import javax.inject.Inject

class ValidationCodeFragment : Fragment(), ICode.View {

    /**
     * Filled by Dagger in injectDependency; it must be set before onViewCreated calls attach and
     * subscribe.
     */
    @Inject
    lateinit var presenter: ICode.Presenter

    private var listener: OnFragmentInteractionListener? = null
    private lateinit var btValidateCode: Button
    private lateinit var etCode: OtpView
    private lateinit var textVesion: TextView
    private lateinit var textViewMessage: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before the view exists, so the presenter is ready when
        // onViewCreated uses it.
        injectDependency()
        arguments?.let {
        }
    }

    private fun injectDependency() {
        DaggerFragmentComponent.builder().
                fragmentModule(FragmentModule())
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach comes before subscribe so the presenter already has a view to call back into.
        presenter.attach(this)
        presenter.subscribe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_validation_code, container, false)

        // The update check is asynchronous; its success listener runs later, after this method has
        // returned the view.
        checkForAppUpdate()

        btValidateCode = view.findViewById(R.id.btValidatecode)
        etCode = view.findViewById(R.id.otp_view)
        textVesion = view.findViewById(R.id.txv_version)
        etCode.requestFocus()
        textViewMessage = view.findViewById(R.id.textViewMessage)

        // The message string is chosen by the default locale's language; any language other than
        // the three tested falls to the same string as "es".
        if (Locale.getDefault().language == "en"){
            textViewMessage.text = getString(R.string.i18nmsgespañol)
        }else if (Locale.getDefault().language == "es"){
            textViewMessage.text = getString(R.string.i18nespañol)
        }else if (Locale.getDefault().language == "pt"){
            textViewMessage.text = getString(R.string.i18portugues)
        }else{
            textViewMessage.text = getString(R.string.i18nespañol)
        }

        btValidateCode.setOnClickListener {
            // An empty field or fewer than ten characters shows the error, e.g. a nine-character
            // entry is rejected; only ten or more characters reach the presenter.
            if (etCode.text!!.length == 0 || etCode.text.toString().length <10){
                etCode.error = getString(R.string.code_is_empty)
                etCode.requestFocus()

                // Only on API 21 is the soft keyboard forced open with SHOW_FORCED after a
                // rejected entry.
                if (Build.VERSION.SDK_INT == 21) {
                    val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInputFromWindow(etCode.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                }

            } else {
                // The text is parsed to Long here; the same text is read again later when building
                // the next screen.
                presenter.validateCode(etCode.text.toString().toLong())
            }
        }

        // Tapping the field repeats the API 21 keyboard toggle used by the button handler.
        etCode.setOnClickListener() {
            if (Build.VERSION.SDK_INT == 21) {
                val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInputFromWindow(etCode.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
            }
        }
        textVesion.text = getVersionName()
        return view

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Dismissing and nulling the static dialog makes the next dialogProgress call build a new
        // one on a live context.
        ourInstance?.dismiss()
        ourInstance = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the update request is handled; any non-OK result, such as a cancel, starts the
        // check again, so an available immediate update keeps being offered.
        if (requestCode == REQUEST_CODE_UPDATE) {
            if (resultCode != Activity.RESULT_OK) {
                checkForAppUpdate()
            }
        }
    }

    private fun checkForAppUpdate() {
        val context = requireContext()
        if (context.verifyInstallerId()) {
            val manager = AppUpdateManagerFactory.create(requireContext())
            val appUpdateInfoTask = manager.appUpdateInfo
            // An update is started only when one is available and the IMMEDIATE type is allowed; a
            // failed info task does nothing.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        IMMEDIATE
                    )
                ) {
                    try {
                        // Passing this fragment and REQUEST_CODE_UPDATE routes the flow's result
                        // back to onActivityResult; any exception is printed and swallowed.
                        manager.startUpdateFlowForResult(
                            appUpdateInfo,
                            IMMEDIATE,
                            this,
                            REQUEST_CODE_UPDATE
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // Only installs coming from the Play Store are offered in-app updates
    private fun Context.verifyInstallerId(): Boolean {
        val validInstallerPackages = listOf("com.android.vending", "com.google.android.feedback")
        // API 30 and later read the installer from getInstallSourceInfo; older versions use
        // getInstallerPackageName.
        val installerPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            packageManager.getInstallerPackageName(packageName)
        }
        // A null installer name yields false, so no update check runs.
        return installerPackageName?.let { validInstallerPackages.contains(it) } ?: false
    }




    override fun hideProgress() {
        // Both calls go through dialogProgress, which builds the dialog if none is cached.
        if (dialogProgress(context).isShowing) {
            dialogProgress(context).dismiss()
        }
    }

    override fun showProgress() {
        try {
            // The dialog is shown only while the fragment is attached; any exception from showing
            // it is ignored.
            if (isAdded){
                dialogProgress(context).show()
            }
        }catch (e:Exception){

        }

    }

    override fun successfulValidation(
        response: CodeAmway,
        listRoleIn: ArrayList<Roles>,
        listRoleOut: ArrayList<Roles>
    ) {

        // The entered text is read here, before the field is cleared below.
        val registerInfo = RegisterInfo.newInstance(response, etCode.text.toString(), listRoleIn, listRoleOut)

        val transaction = requireFragmentManager().beginTransaction()

        val cargar = PreferencesHelper(requireContext())
        // The country name is stored only when both pais and its nombre are non-null.
        response.payload.pais?.nombre?.let { cargar.deviceCountry = it }

        // Registration replaces this screen in contenedor_registro with an unnamed back stack
        // entry.
        transaction.replace(R.id.contenedor_registro, registerInfo).addToBackStack(null).commit()

        etCode.setText("")

    }

    override fun loginValidation(
        code: String,
        response: CodeAmway,
        listRoleIn: ArrayList<Roles>,
        listRoleOut: ArrayList<Roles>
    ) {
        // messageEnd is asserted non-null; when true, the error dialog is shown first and
        // navigation waits 3000 ms.
        if (response.messageEnd!!) {

            val message = getString(R.string.msj_baja_APP)

            error(message)

            // The delayed runnable does nothing if the fragment has been detached during the 3 s
            // delay.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isAdded) return@postDelayed

                // The code text is read when the runnable runs, so it is whatever the field holds
                // after the delay.
                val transaction = requireFragmentManager().beginTransaction()
                transaction.replace(
                    R.id.contenedor_registro,
                    LogInFragment.newInstance(etCode.text.toString(), listRoleIn, listRoleOut, response)
                ).addToBackStack("code").commit()

                etCode.setText("")

            }, 3000)

        } else {
            // Without the message, navigation happens at once under the back stack name "code", as
            // in the delayed branch.
            val transaction = requireFragmentManager().beginTransaction()
            transaction.replace(
                R.id.contenedor_registro,
                LogInFragment.newInstance(etCode.text.toString(), listRoleIn, listRoleOut, response)
            ).addToBackStack("code").commit()

            etCode.setText("")
        }
    }



    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {

        /**
         * Matched in onActivityResult to recognise the result of the update flow.
         */
        private const val REQUEST_CODE_UPDATE = 1206

        /**
         * Stored statically, so the dialog and its context outlive a single call until onDestroy
         * clears them.
         */
        @SuppressLint("StaticFieldLeak")
        private var ourInstance: AlertDialog? = null

        /**
         * The dialog is created once and cached until the fragment is destroyed, bound to the
         * context of the first call. Later calls return that same dialog, even when given another context.
         */
        @JvmStatic
        fun dialogProgress(context: Context?): AlertDialog{
            if (ourInstance == null){
                val dialog = android.app.AlertDialog.Builder(context)
                dialog.setCancelable(false)
                dialog.setView(R.layout.fragment_custom_progress)
                ourInstance = dialog.create()
            }
            return ourInstance!!
        }
    }

    /**
     * Any failure while building or showing the error dialog is logged with Log.wtf instead of
     * being thrown to the presenter.
     */
    override fun error(error: String) {
        try {
            dialogEmail(error)
        }catch (e: Exception) {
            Log.wtf(ValidationCodeFragment::class.simpleName, e)
        }
    }

    /**
     * Builds the error dialog from fragment_custom_dialog with a red background, an alert icon,
     * the "invalido" title and the given text as description.
     */
    private fun dialogEmail(error: String){

        // Custom AlertDialog
        val viewError = LayoutInflater.from(activity).inflate(R.layout.fragment_custom_dialog, null)

        // Get to find view of the XML layout
        val backgroundDialog = viewError.findViewById<View>(R.id.lyBackgroundDialog)
        val title = viewError.findViewById<TextView>(R.id.tvTitle)
        val description = viewError.findViewById<TextView>(R.id.tvDescription)
        val msSelect = viewError.findViewById<MaterialBetterSpinner>(R.id.msRoleModal)
        val ivIcon = viewError.findViewById<ImageView>(R.id.ivIcon)

        backgroundDialog.setBackgroundResource(R.color.amway_red)
        ivIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_alert))
        // The role spinner in the shared dialog layout is hidden because this dialog only shows a
        // message.
        msSelect.visibility = View.GONE

        title.text = getString(R.string.invalido)
        description.text = error

        val builderError = AlertDialog.Builder(activity)
        builderError.setView(viewError)

        // Pressing accept calls hideProgress, so the shared progress dialog also closes once the
        // error is acknowledged.
        builderError.setCancelable(true)
            .setPositiveButton(getString(R.string.accept)) { _: DialogInterface, _: Int ->
                hideProgress()
            }

        val dialogError = builderError.create()

        dialogError.show()
    }

    /**
     * Returns a fixed string shown in txv_version rather than reading it from the package manager.
     */
    private fun getVersionName(): String {
        return "2.1.3"
    }


}
