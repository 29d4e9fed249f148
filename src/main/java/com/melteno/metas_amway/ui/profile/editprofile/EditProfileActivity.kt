/*
 * Lets the user edit their profile (name, birthday, email, password, province and city) pre-filled
 * from a PayloadProfile passed in the intent, then validates the form and sends the changes
 * through an IEditProfile.Presenter. When the shared Variables flag says the photo changed, saving
 * runs in two steps: the image is uploaded as multipart first, and responseUpdateImageProfile
 * stores the returned photo name and then sends the profile update. Otherwise the profile update
 * is sent at once with the current photo name. The province and city dropdowns are built from
 * data.zones, and the chosen city name is turned back into an id at save time. The success dialog
 * clears the shared image state and closes the screen.
 */
package com.melteno.metas_amway.ui.profile.editprofile

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.material.textfield.TextInputEditText
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.PayloadProfile
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.UpdateImageProfileResponse
import com.melteno.metas_amway.api.models.UpdateProfile
import com.melteno.metas_amway.api.models.UpdateProfileResponse
import com.melteno.metas_amway.utils.DateFormatValidator
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.ProviderLog
import com.melteno.metas_amway.utils.UtilDatePickerFragment
import com.melteno.metas_amway.utils.UtilPhotos
import com.melteno.metas_amway.utils.UtilViews
import com.melteno.metas_amway.utils.Variables
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.DecimalFormat
import java.text.ParseException

import kotlinx.android.synthetic.main.activity_edit_profile.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditProfileActivity : AppCompatActivity(), View.OnClickListener, IEditProfile.View {

    /**
     * Created in onCreate and shown or dismissed only when the presenter calls showProgress and
     * hideProgress.
     */
    private lateinit var dialogProgress : Dialog
    /**
     * Filled from the "editprofile" extra and read for pre-filling, the province and city lists,
     * and the photo name; responseUpdateImageProfile replaces its nombreFoto.
     */
    private lateinit var data : PayloadProfile
    /**
     * Built with this activity as its view, so its results come back through hideProgress,
     * showProgress, error and the two response methods.
     */
    private lateinit var presenter: IEditProfile.Presenter

    private val providerLog = ProviderLog()

    /**
     * Order matters: data must be assigned before setupDisableSpinner, getProvinces and setCities,
     * because they all read it, so the screen expects the "editprofile" extra to be present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        setSupportActionBar(toolbar)
        dialogProgress = UtilViews.dialogProgressDialog(this)
        presenter = EditProfilePresenter(this)

        if(intent.hasExtra("editprofile")){
            // The !! throws if the extra key exists but holds no PayloadProfile.
            data = intent.getParcelableExtra<PayloadProfile>("editprofile")!!
            setDataToView()
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The title changes only when the optional "titleeditprofile" extra is given; otherwise
        // the toolbar keeps its layout title.
        if (intent.hasExtra("titleeditprofile")) {
            toolbar.title = intent.getStringExtra("titleeditprofile")
        }
        toolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(toolbar)

        toolbar?.setNavigationOnClickListener { onBackPressed() }

        // Both fields are display-only: each gets the current value as text, a zero-height
        // dropdown and is disabled.
        setupDisableSpinner(msRole, data.user.role)
        setupDisableSpinner(msAño,data.zones.nombre)
        msState.setAdapter(getProvinces())
        // With false, setCities selects the user's saved province by id, fills the city list and
        // returns the saved city's name, or "" if its id is not found.
        msCity.setText(setCities(false))

        // Choosing a province rebuilds the city list and puts that province's first city in the
        // field.
        msState.setOnItemClickListener { parent, view, position, id ->
            msCity.setText(setCities(true))
        }
        etBirthday.setOnClickListener(this)
        btSaveChanges.setOnClickListener(this)
        tvTerms.setOnClickListener(this)

        // A birthday is entered only through the picker: gaining focus hides the keyboard and
        // opens it, and a click opens it again.
        etBirthday.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideSoftKeyboard(etBirthday)
                showDatePickerDialog()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            btSaveChanges.id -> {
                if(validateForm()){
                    // The same bearer-token request header data is rebuilt in
                    // responseUpdateImageProfile for the second step.
                    val preferences = PreferencesHelper(this)
                    val requestProfile = RequestProfile(
                        "bearer ${preferences.deviceToken}",
                        preferences.deviceImc,
                        preferences.deviceRole)

                    // A changed photo is uploaded first and the profile is sent later from
                    // responseUpdateImageProfile; if the flag is set but imageProfile is null,
                    // nothing is sent.
                    if(Variables.changedImageProfile){
                        Variables.imageProfile?.let { callServiceUpdateImageProfile(requestProfile, getMultipart(it) ) }
                    }else {
                        Log.v("MENSAJE", data.user.nombreFoto)
                        // Argument order is email, name, city id, password, birthday, photo name;
                        // getIdCity yields "" when the city name is not in the selected province.
                        val updateProfile = UpdateProfile(
                            etEmail.text.toString(),
                            etName.text.toString(),
                            getIdCity(msCity.text.toString()),
                            etPassword.text.toString(),
                            etBirthday.text.toString(),
                            data.user.nombreFoto)

                        callServiceUpdateProfile(requestProfile,updateProfile)
                    }
                }

            }R.id.etBirthday -> { showDatePickerDialog() }
            R.id.tvTerms -> {
                val dialog =  AlertDialog.Builder(this)
                dialog.setTitle(R.string.text_term_conditions)
                dialog.setMessage(getString(R.string.terminos_condiciones) + " " + getString(R.string.terminos_condiciones2))
                // The button has no action of its own; pressing it only closes the dialog.
                dialog.setPositiveButton(R.string.accept,
                    { dialog, whichButton ->
                    })
                val conditions = dialog.create()
                conditions.show()
            }
        }
    }

    private fun setDataToView() {
        etName.setText(data.user.nombres)
        try {
            etBirthday.setText(data.user.dateBirthay)
        } catch (e: ParseException) {
            Log.v("Error", "Error al convertir la fecha.")
        }
        etEmail.setText(data.user.email)
    }

    /**
     * Reads the selected image through MediaStore, compresses it to JPEG at quality 100 and
     * Base64-encodes it with DEFAULT flags; returns "" when no image is set.
     */
    private fun encodeImage(): String {
        var encoded = ""
        Variables.imageProfile?.let {
            val bitmap =  MediaStore.Images.Media.getBitmap(contentResolver, Variables.imageProfile)
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val b = baos.toByteArray()
            encoded = Base64.encodeToString(b, Base64.DEFAULT)
            Log.v("IMAGEN", encoded)
        }
        return encoded
    }

    /**
     * If the Uri's path is not an existing file, the bitmap is loaded through the content resolver
     * and written to a file by UtilPhotos; otherwise the file itself is sent. The part is named
     * "photoUser".
     */
    private fun getMultipart(uri: Uri) : MultipartBody.Part {
        val filen = File(uri.path)
        val requestBody = if(!filen.exists()){
            val bitmap =  MediaStore.Images.Media.getBitmap(contentResolver, uri)
            RequestBody.create(MediaType.parse("image/*"),
                UtilPhotos.getFilefromBitmap(this,bitmap))
        }else{
            RequestBody.create(MediaType.parse("image/*"), filen)
        }

        return MultipartBody.Part.createFormData("photoUser", "foto_perfil_${data.user.imcNumber}_${data.user.imcNumber}", requestBody)
    }

    /**
     * The when stops at the first failing check, so only that field gets an error; for example, an
     * empty name and a bad email show only the name error. Every error branch falls through to
     * return false, and only the final else returns true. In the terms case, the dialog's accept
     * button ticks the box, so the user must press save again.
     */
    fun validateForm(): Boolean {
        when {
            etName.text!!.isEmpty() -> { etName.error = getString(R.string.name_invalid) }
            // The picker writes dates as day/month/year with two-digit day and month, for example
            // "05/03/1990".
            etBirthday.text!!.isEmpty() || !DateFormatValidator().validate(etBirthday.text.toString())-> {
                etBirthday.error = getString(R.string.date_birthday_invalid) }
            etEmail.text!!.isEmpty() || !isValidEmail(etEmail.text.toString()) -> {
                etEmail.error = getString(R.string.email_invalid) }
            etPassword.text!!.isEmpty() -> {
                etPassword.error = getString(R.string.password_valid) }
            etConfirmPassword.text!!.isEmpty() -> {
                etConfirmPassword.error = getString(R.string.password_valid_confirm)  }
            etPassword.text.toString() != etConfirmPassword.text.toString() -> {
                etPassword.error = getString(R.string.password_not_match)
                etConfirmPassword.error = getString(R.string.password_not_match)
            }
            msRole.text.toString().isEmpty() -> { msRole.error = getString(R.string.role_invalid)}
            msAño.text.toString().isEmpty() -> { msAño.error = getString(R.string.name_invalid)}
            msState.text.toString().isEmpty() -> { msState.error = getString(R.string.departament_invalid)}
            msCity.text.toString().isEmpty() -> { msCity.error = getString(R.string.city_invalid)}


            !cbTerms.isChecked -> {
                val dialog =  AlertDialog.Builder(this)
                dialog.setTitle(R.string.tv_term_conditions)
                dialog.setMessage(getString(R.string.terms_conditions_invalid))
                dialog.setPositiveButton(R.string.accept,
                    { dialog, whichButton ->
                        cbTerms.isChecked = true
                    })
                val conditions = dialog.create()
                conditions.setCanceledOnTouchOutside(false)
                conditions.show()
                return false
            }else -> return true
        }
        return false
    }

    /**
     * DatePickerDialog months start at zero, hence month + 1; DecimalFormat("00") pads, so year
     * 1990, month 2, day 5 becomes "05/03/1990".
     */
    private fun showDatePickerDialog() {
        val newFragment = UtilDatePickerFragment.newInstance(
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val date = DecimalFormat("00").format(day.toDouble()) + "/" + DecimalFormat("00").format((month + 1).toDouble()) + "/" + year
                etBirthday.setText(date)
            })
        newFragment.show(supportFragmentManager, "datePicker")
    }

    fun isValidEmail(email: CharSequence): Boolean {
        return if (TextUtils.isEmpty(email)) {
            false
        } else {
            // The pattern must match the whole string, so leading or trailing spaces make it
            // invalid.
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }

    /**
     * Setting TYPE_NULL keeps this field from opening the keyboard again, not just this time; the
     * call then hides any keyboard already open for its window.
     */
    fun hideSoftKeyboard(input: EditText) {
        input.setInputType(InputType.TYPE_NULL)
        val imManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imManager.hideSoftInputFromWindow(input.getWindowToken(), 0)
    }

    /**
     * The resource array only fills the adapter; the shown value is the text set afterwards, and
     * zero dropdown height plus disabling keep the list from opening.
     */
    fun setupDisableSpinner(spinner: MaterialBetterSpinner, text: String){
        val adapter = ArrayAdapter.createFromResource(
            this,
            R.array.default_options_array, R.layout.custom_spinner_item)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        spinner.setAdapter(adapter)
        spinner.setText(text)
        spinner.setDropDownHeight(0)
        spinner.isEnabled = false
    }

    /**
     * Names keep the order of listaProvidencias, which setCities and getIdCity match by name.
     */
    fun getProvinces(): ArrayAdapter<String> {
        val list = ArrayList<String>()
        for (province in data.zones.listaProvidencias){
            list.add(province.nombre)
        }
        val adapter = ArrayAdapter(this,R.layout.custom_spinner_item, list)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        return  adapter
    }

    /**
     * With override true, provinces are matched by the name shown in msState and the first city of
     * the list is returned, or "" if the list is empty. With false, the province is matched by
     * data.user.ubicacionProv, its name is written into msState, and the city whose id equals
     * data.user.ubicacion is returned. In both cases msCity gets a new adapter, and provinces
     * sharing a name have their cities merged into one list.
     */
    fun setCities(override: Boolean ): String {
        var city = ""
        var auxCity = ""
        val list = ArrayList<String>()
        for (province in data.zones.listaProvidencias){
            if (override){
                if (province.nombre == msState.text.toString()){
                    for (city in province.listaCiudades){
                        list.add(city.nombre)
                    }
                }
            }else{
                if (province.id == data.user.ubicacionProv){
                    msState.setText(province.nombre)
                    for (city1 in province.listaCiudades){
                        list.add(city1.nombre)
                        if (city1.id == data.user.ubicacion){
                            city = city1.nombre
                        }
                    }
                }
            }
        }
        val adapter = ArrayAdapter(this,R.layout.custom_spinner_item, list)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        msCity.setAdapter(adapter)
        // auxCity is used only in the override case; in the initial load the saved city found by
        // id wins.
        if (adapter.count > 0 && adapter.getItem(0) != null){
            auxCity =  adapter.getItem(0).toString()
            if (override){
                city = auxCity
            }
        }
        return city
    }

    /**
     * Looks the city up only inside provinces whose name matches msState; the first match wins, so
     * a repeated city name returns the earlier id, and no match returns "".
     */
    private fun getIdCity(nameCity: String): String{
        for (province in data.zones.listaProvidencias){
            if (province.nombre == msState.text.toString()){
                for (city in province.listaCiudades){
                    if (city.nombre == nameCity){
                        return city.id
                    }
                }
            }
        }
        return ""
    }

    private fun callServiceUpdateProfile(dataProfile: RequestProfile, updateProfile: UpdateProfile){
        presenter.requestUpdateProfile(dataProfile,updateProfile)
    }

    private fun callServiceUpdateImageProfile(dataProfile: RequestProfile, image:MultipartBody.Part){
        presenter.requestUpdateImageProfile(dataProfile, image)
    }

    override fun hideProgress() {
        // The isShowing check makes extra calls harmless when the dialog is already closed.
        if (dialogProgress.isShowing){ dialogProgress.dismiss() }
    }

    override fun showProgress() { // la actividad puede ya no existir
        // BadTokenException is swallowed, so a failed show leaves the dialog hidden without an
        // error.
        try { dialogProgress.show() }
        catch (bdtoken: WindowManager.BadTokenException){}
    }

    override fun error(message: String) { UtilViews.dialogError(message,this) }

    /**
     * Touching outside the dialog does not close it; accepting resets the shared image flag and
     * Uri, so a later save does not upload the same photo again, and then finishes the activity.
     */
    override fun responseUpdateProfile(response: UpdateProfileResponse) {
        try {
            val error = AlertDialog.Builder(this)
            error.setTitle(R.string.text_updated_profile)
            error.setMessage(R.string.text_success_updated_profile)
            error.setPositiveButton(R.string.accept,
                { dialog, whichButton ->
                    Variables.imageProfile = null
                    Variables.changedImageProfile = false
                    finish()
                })
            val x = error.create()
            x.setCanceledOnTouchOutside(false)
            x.show()
        }catch (e: Exception){
            // Any failure while building the dialog is logged and shown through error with an
            // empty message.
            providerLog.exceptionControler(e)
            error("")
        }
    }

    override fun responseUpdateImageProfile(response: UpdateImageProfileResponse) {
        try {
            // The !! calls throw when the payload or its photo name is missing; the catch below
            // then logs the exception and shows the error dialog instead of sending the profile.
            data.user.nombreFoto = response.payload!!.nombreFoto!!
            val preferences = PreferencesHelper(this)
            val requestProfile = RequestProfile(
                "bearer ${preferences.deviceToken}",
                preferences.deviceImc,
                preferences.deviceRole)
            // Form fields are read again when the response arrives, so edits made during the
            // upload are included in the second request.
            val updateProfile = UpdateProfile(
                etEmail.text.toString(),
                etName.text.toString(),
                getIdCity(msCity.text.toString()),
                etPassword.text.toString(),
                etBirthday.text.toString(),
                data.user.nombreFoto)
            callServiceUpdateProfile(requestProfile,updateProfile)
        }catch (e: Exception){
            providerLog.exceptionControler(e)
            error("")
        }
    }
}
