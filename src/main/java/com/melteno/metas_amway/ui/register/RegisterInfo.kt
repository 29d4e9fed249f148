/*
 * Collects the sign-up details for one user and sends them through an IRegister.Presenter, then
 * reacts to the presenter's callbacks. newInstance packs the code, the CodeAmway response and two
 * role lists into arguments that onCreate unpacks. onCreateView builds the form, with a cascade
 * where picking the country asks the presenter for departments and picking a department asks it
 * for cities; the presenter answers through getDepartaments and getCities. The register button
 * runs validateForm, builds a RegisterModel and calls createRegister; successResponse,
 * errorResponse or error then closes the shared progress dialog and shows a dialog. On success the
 * chosen role moves between the two role lists and the screen is replaced by LogInFragment.
 */
package com.melteno.metas_amway.ui.register

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.CodeAmway
import com.melteno.metas_amway.api.models.Country
import com.melteno.metas_amway.api.models.Departament
import com.melteno.metas_amway.api.models.RegisterModel
import com.melteno.metas_amway.api.models.RegisterModelResponse
import com.melteno.metas_amway.api.models.Roles
import com.melteno.metas_amway.api.models.Zonas
import com.melteno.metas_amway.ui.login.LogInFragment
import com.melteno.metas_amway.utils.UtilViews
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner
import kotlinx.android.synthetic.main.fragment_register_info.*
import kotlinx.android.synthetic.main.fragment_register_info.view.*
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RegisterInfo : Fragment(), IRegister.View {

    private lateinit var presenter: IRegister.Presenter

    /**
     * Validation code taken from the arguments; it goes into the RegisterModel and is passed on to
     * LogInFragment after a successful registration.
     */
    private var code: String = ""
    /**
     * The three selections are set only by the dropdown item listeners; submit reads selectedCity,
     * so typing in the city box without picking an item leaves it null.
     */
    private var selectedCountry: com.melteno.metas_amway.api.models.Country? = null
    private var selectedDepartament: Zonas? = null
    private var selectedCity: Zonas? = null
    private var response: CodeAmway? = null
    /**
     * Backing lists for the dropdown adapters; the department and city listeners mutate them in
     * place and new adapters are built over the same list objects.
     */
    private var countryList: MutableList<Country> = arrayListOf()
    private var departamentList: MutableList<Zonas> = arrayListOf()
    private var cityList: MutableList<Zonas> = arrayListOf()
    /**
     * Replaced with new adapters each time the presenter delivers cities or departments.
     */
    var arrayObjectsCities: ArrayAdapter<Zonas>? = null
    var arrayObjectsDepartament: ArrayAdapter<Zonas>? = null
    private lateinit var msRole: MaterialBetterSpinner
    private lateinit var msCountry: MaterialBetterSpinner
    private lateinit var msDepartament: MaterialBetterSpinner
    private lateinit var msCity: MaterialBetterSpinner
    private lateinit var teBirthay: TextInputEditText
    private lateinit var teCpf: TextInputEditText
    private lateinit var ticpf: TextInputLayout
    private lateinit var cbTerms: CheckBox
    private lateinit var btRegister: Button
    private lateinit var dialogProgress: Dialog

    /**
     * rolListOut backs the role dropdown and is searched on submit; after a successful
     * registration the chosen role is removed from it and added to rolListIn.
     */
    private var rolListIn: ArrayList<Roles> = ArrayList()
    private var rolListOut: ArrayList<Roles> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance; without arguments every field keeps its default and the
        // country list stays empty.
        arguments?.let {
            response = it.getParcelable("response")
            // One-item country list built from the payload's country, so the country dropdown
            // offers just that entry, even when its id or name is null.
            countryList = arrayListOf(Country(response?.payload?.pais?.id,response?.payload?.pais?.nombre))
            // These non-null assertions throw if a key is missing, so the keys must match the ones
            // written in newInstance.
            code = it.getString("code")!!
            rolListOut = it.getParcelableArrayList("roleOut")!!
            rolListIn = it.getParcelableArrayList("roleIn")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_register_info, container, false)
        // The presenter exists only once the view is created; every listener below relies on it,
        // and its callbacks touch the views bound here.
        presenter = RegisterInfoPresenter(this)
        teBirthay = view.findViewById(R.id.teBirthday)
        btRegister = view.findViewById(R.id.btRegister)
        cbTerms = view.findViewById(R.id.cbTerms)
        val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, rolListOut)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val arrayAdapterCountries = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, countryList)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        msDepartament = view.findViewById(R.id.msState)
        ticpf = view.findViewById(R.id.ticpf)
        teCpf = view.findViewById(R.id.teCpf)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        // The CPF field is visible only when the payload country name contains "Brasil"
        // (case-sensitive); otherwise it is gone and submits its empty text.
        if (response?.payload?.pais?.nombre?.contains("Brasil") == true) {
            teCpf.visibility = View.VISIBLE
        } else {
            teCpf.visibility = View.GONE
        }
        msCountry = view.findViewById(R.id.msAño)
        msCountry.setAdapter(arrayAdapterCountries)
        msRole = view.findViewById(R.id.msRole)
        msRole.setAdapter(arrayAdapter)
        msCity = view.findViewById(R.id.msCity)
        // Department and city adapters start over the empty lists and are swapped for new ones
        // when the presenter answers.
        arrayObjectsDepartament = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, departamentList)
        arrayObjectsCities = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, cityList)
        msCity.setAdapter(arrayObjectsCities)
        msDepartament.setAdapter(arrayObjectsDepartament)
        // Picking a country starts the cascade: the progress dialog opens here and is closed by
        // the presenter calling back getDepartaments or error.
        msCountry.setOnItemClickListener { adapterView, view, position, l ->
            selectedCountry = countryList[position]
            // load the departaments of the selected country
            try {
                // showing progress
                showProgress()
                presenter.getDepartaments(selectedCountry!!.id.toString())
            } catch (e: Exception) {
                // Any exception while starting the request is handed to UtilViews.validateResponse
                // to get the message shown in the error dialog.
                dialogError(UtilViews.validateResponse(e))
            }

        }
        // Picking a department empties cityList first, so the cities arriving in getCities replace
        // the previous department's cities instead of adding to them.
        msDepartament.setOnItemClickListener { adapterView, view, position, l ->
            selectedDepartament = departamentList[position]
            // load the cities of the selected departament
            try {
                // showing progress
                showProgress()
                // clearing cities list to update data
                cityList.clear()
                // Throws if the department id is null; the catch below turns that into an error
                // dialog.
                presenter.getCities(selectedDepartament?.id!!)
            } catch (e: Exception) {
                dialogError(UtilViews.validateResponse(e))
            }

        }
        msCity.setOnItemClickListener { adapterView, view, position, l ->
            try {
                // The index lookup sits in a try so a position outside cityList shows an error
                // dialog instead of crashing.
                selectedCity = cityList[position]
            } catch (e: Exception) {
                dialogError(UtilViews.validateResponse(e))
            }

        }
        // Shared calendar: each date pick is written into it, so it keeps the last picked date
        // between openings of the picker.
        val calendar = Calendar.getInstance()
        val date = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            // The field text uses the format_date resource; Locale.US keeps the digits and month
            // names fixed whatever the device locale.
            val myFormat = getString(R.string.format_date) // mention the format you need
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            teBirthay.setText(sdf.format(calendar.time))
        }
        // Focus, not click, opens the picker, and the keyboard is hidden first so it does not
        // cover the dialog.
        teBirthay.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideSoftKeyboard(teBirthay)
                // The year always starts at the current year while month and day come from the
                // shared calendar; after picking 12 May 1990 and reopening, the picker starts on
                // 12 May of the current year.
                val datePickerDialog = DatePickerDialog(requireContext(), date, Calendar.getInstance().get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                // Clicks the first touchable view inside the date picker before the dialog is
                // shown.
                datePickerDialog.datePicker.touchables[0].performClick()
                // The picker cannot select any day after today.
                datePickerDialog.datePicker.maxDate = Date().time // no dates after today
                datePickerDialog.show()
            }
        }
        // Nothing is sent unless validateForm returns true; it has already marked the failing
        // field or shown the terms dialog.
        btRegister.setOnClickListener {
            if (validateForm()) {
                try {
                    val code = code
                    // The dropdown text is lowercased and capitalized before matching, e.g.
                    // "DISTRIBUIDOR" becomes "Distribuidor"; single throws unless exactly one role
                    // name matches, which lands in the catch below.
                    val role = rolListOut.single { it.name == msRole.text.toString().toLowerCase().capitalize() }.id?.toUpperCase()
                    val email = teEmail.text.toString()
                    val name = tEName.text.toString()
                    val password = tePassword.text.toString()
                    // Throws when no city was picked from the list, which also ends in the generic
                    // error dialog.
                    val cityId = selectedCity!!.id
                    val birth = teBirthay.text.toString()
                    val cpf = teCpf.text.toString()

                    // creating RegisterModel object to send to Presenter
                    val registerModel = RegisterModel(code, role!!, email!!, name, password, cityId, birth, cpf)
                    registerModel.code = code

                    // showing progress dialog animation
                    showProgress()
                    // calling Presenter.createRegister() method and passing it RegisterModel object
                    presenter.createRegister(registerModel)
                } catch (e: Exception) {
                    // Any failure while building the request shows the generic string_error
                    // message through UtilViews instead of the fragment's own error dialog.
                    activity?.let { it1 -> UtilViews.dialogError(getString(R.string.string_error), it1) }
                }
            }
        }
        // The label is HTML so the trailing "Ver" renders underlined and bold after parsing.
        val termsLabel = getString(R.string.terms_conditions_invalid) + " <u><b> Ver</b></u>"
        // Html.fromHtml with a flags argument exists from API 24 (N); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.tvTerms.text = Html.fromHtml(termsLabel, 0)
        } else {
            view.tvTerms.text = Html.fromHtml(termsLabel)
        }

        // Tapping the label shows the full terms text in a dialog that can only be closed.
        view.tvTerms.setOnClickListener {
            val dialogBuilder = AlertDialog.Builder(context)
            // set message of alert dialog
            dialogBuilder.setTitle(getString(R.string.terms_conditions_invalid))
            // Both terms strings are parsed as HTML and then joined in a string template, which
            // turns them into plain text, so their tags are removed and their formatting is lost.
            dialogBuilder.setMessage("${Html.fromHtml(context?.resources?.getString(R.string.terminos_condiciones))} ${Html.fromHtml(context?.resources?.getString(R.string.terminos_condiciones2))}")
                    // accept button just closes the dialog
                    .setPositiveButton(getString(R.string.accept)) {
                        _, _ ->

                    }
            // create dialog box
            val alert = dialogBuilder.create()
            alert.show()
        }
        return view
    }

    //hide Soft Keyboard from screen
    fun hideSoftKeyboard(input: EditText) {
        // TYPE_NULL stops the keyboard from opening on this field from now on, not only this time.
        input.inputType = InputType.TYPE_NULL

        // Throws if the fragment is no longer attached to a context.
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, 0)
    }

    ////////////////////////////////////Peticiones///////////////////////////////
    ////////////////////////////////////Citys
    override fun getCities(cities: Departament) {
        // The presenter's city answer closes the progress dialog, clears the city box text and
        // fills cityList, which the department listener emptied before the request.
        try {
            // calling function to hide progress animation
            hideProgress()
            // clearing cities dropdown to update new city list with requested departament
            msCity.text = null
            // adding requested cities to global list
            cityList.addAll(cities.payload.zonas!!)
            // creating array adapter for cities dropdown
            arrayObjectsCities = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, cityList)
            msCity.setAdapter(arrayObjectsCities)
        } catch (e: Exception) {
            // The exception is rethrown unchanged, so failures such as null zonas reach whatever
            // code in the presenter invoked this callback.
            throw e
        }
    }

    ////////////////////////////////////Departamentos
    override fun getDepartaments(departament: Departament) {
        // calling function to hide progress animation
        hideProgress()
        // Throws if the payload has no zonas; the progress dialog is already closed at that point.
        departamentList.addAll(departament.payload.zonas!!)
        arrayObjectsDepartament = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, departamentList)
        msDepartament.setAdapter(arrayObjectsDepartament)
    }

    // method for validating register form
    fun validateForm(): Boolean {
        // destroying error message to redo flow
        view?.findViewById<TextInputLayout>(R.id.tiName)?.error = null
        // validateForm clears the five layout errors, then checks fields in a fixed order and
        // marks only the first failing one; it returns true only when every check passes and the
        // terms box is ticked.
        view?.findViewById<TextInputLayout>(R.id.tiEmail)?.error = null
        view?.findViewById<TextInputLayout>(R.id.tiBirthday)?.error = null
        view?.findViewById<TextInputLayout>(R.id.tiPassword)?.error = null
        view?.findViewById<TextInputLayout>(R.id.tiConfirmPassword)?.error = null
        // Name is checked first; with the name filled and the role empty, only the role error is
        // set and the method returns false.
        if (view?.findViewById<TextInputEditText>(R.id.tEName)?.text!!.isEmpty()) {
            view?.findViewById<TextInputLayout>(R.id.tiName)?.error = getString(R.string.name_invalid)
        }
        else if (msRole.text.isEmpty()) {
            msRole?.error = getString(R.string.role_invalid)
        }
        else if (view?.findViewById<TextInputEditText>(R.id.tePassword)?.text!!.isEmpty()) {
            view?.findViewById<TextInputLayout>(R.id.tiPassword)?.error = getString(R.string.password_valid)
        }
        else if (view?.findViewById<TextInputEditText>(R.id.teConfirmPassword)?.text!!.isEmpty()) {
            view?.findViewById<TextInputLayout>(R.id.tiConfirmPassword)?.error = getString(R.string.password_valid_confirm)
        }
        else if(view?.findViewById<TextInputEditText>(R.id.tePassword)?.text.toString() == view?.findViewById<TextInputEditText>(R.id.teConfirmPassword)?.text.toString()) {
            if (teBirthay.text!!.isEmpty()) {
                view?.findViewById<TextInputLayout>(R.id.tiBirthday)?.error = getString(R.string.date_birthday_invalid)
            }
            else if (view?.findViewById<TextInputEditText>(R.id.teEmail)?.text!!.isEmpty() || !isValidEmail(view?.findViewById<TextInputEditText>(R.id.teEmail)?.text.toString())) {
                view?.findViewById<TextInputLayout>(R.id.tiEmail)?.error = getString(R.string.email_invalid)
            }
            else if (msDepartament.text.isEmpty()) {
                msDepartament?.error = getString(R.string.departament_invalid)
            }
            else if (msCity.text.isEmpty()) {
                msCity?.error = getString(R.string.city_invalid)
            }
            else {
                // With every field valid but the terms box unticked, the dialog is shown and the
                // method falls through to return false.
                if(!cbTerms.isChecked){
                    val dialogBuilder = AlertDialog.Builder(context)
                    // set message of alert dialog
                    dialogBuilder.setTitle(getString(R.string.terms_conditions_invalid))
                    dialogBuilder.setMessage(getString(R.string.terms_conditions_invalid))
                            // accept button just closes the dialog
                            .setPositiveButton(getString(R.string.accept)) {
                                _, _ ->

                            }

                    // create dialog box
                    val alert = dialogBuilder.create()
                    alert.show()
                } else {
                    // if everything is good return true
                    return true
                }
            }
        }
        else {
            view?.findViewById<TextInputLayout>(R.id.tiPassword)?.error = getString(R.string.password_not_match)
            view?.findViewById<TextInputLayout>(R.id.tiConfirmPassword)?.error = getString(R.string.password_not_match)
        }
        // if something is not right return false
        return false
    }

    // method to check if entered email address is not empty and is valid
    fun isValidEmail(email: CharSequence): Boolean {
        // Uses Android's built-in EMAIL_ADDRESS pattern, which must match the whole string.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidAge(target: CharSequence): Int {
        // Parses with the format_date resource in the device default locale.
        val dateFormat = SimpleDateFormat(getString(R.string.format_date))
        var query_result: Date? = null
        try {
            query_result = dateFormat.parse(target.toString())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Text that cannot be parsed gives 0.
        if (query_result == null) return 0
        val now = Calendar.getInstance()
        val dob = Calendar.getInstance()
        dob.time = query_result

        dob[dob.get(Calendar.YEAR), dob.get(Calendar.MONTH) + 1] = dob.get(Calendar.DAY_OF_MONTH)

        var year = now[Calendar.YEAR] - dob[Calendar.YEAR]

        if (now[Calendar.DATE] < dob[Calendar.DATE]) year -= 1

        return year
    }

    /////////////////////////Progress////////////////////
    // Implement IRegister.View hideProgress method. It will get called from Presenter and it'll dismiss progress dialog animation
    override fun hideProgress() {
        // Dismisses only a showing dialog, so the several callbacks that call this can each run it
        // safely more than once.
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    // Implement IRegister.View showProgress method. It will get called from Presenter to show progress dialog animation
    override fun showProgress() {
        try {
            // Shows only while the fragment is added; BadTokenException, thrown when the window is
            // no longer valid, is caught and nothing is shown.
            if (isAdded) dialogProgress.show()
        }catch (e: WindowManager.BadTokenException){

        }

    }

    // Implement IRegister.View error method. It will get called from Presenter, providing us with error message
    override fun error(error: String?) {
        // dismissing progress dialog animation
        hideProgress()
        // displaying error() message to user in a dialog box
        dialogError(error ?: getString(R.string.string_error))
    }

    //////////////// Error Dialog
    private fun dialogError(error: String) {
        // Shared custom dialog layout, inflated without a parent; the same layout backs
        // dialogError2 and dialogSuccess.
        val view1 = LayoutInflater.from(activity).inflate(R.layout.fragment_custom_dialog, null)
        val background = view1.findViewById<View>(R.id.lyBackgroundDialog)
        val title: TextView = view1.findViewById(R.id.tvTitle)
        val message: TextView = view1.findViewById(R.id.tvDescription)
        // The layout also carries a role dropdown, which this dialog hides.
        val dd: MaterialBetterSpinner = view1.findViewById(R.id.msRoleModal)
        val icon = view1.findViewById<ImageView>(R.id.ivIcon)

        background.setBackgroundResource(R.color.amway_red)
        icon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_alert))
        dd.visibility = View.GONE
        title.text = "Inválido";
        message.text = error;

        //set buttons
        val dialogo = AlertDialog.Builder(activity)
        dialogo.setView(view1)
        // Unlike dialogError2, this dialog can be cancelled with back or an outside tap.
        dialogo.setCancelable(true)
                .setPositiveButton(getString(R.string.accept)) { dialog, id -> }
        val alert = dialogo.create()
        alert.show()
    }

    // Implement IRegister.View successResponse method. It will get called from Presenter, providing us with the API response
    override fun successResponse(responseModelResponse: RegisterModelResponse) {
        // dismissing progress animation
        hideProgress()

        // Any response code of 2001 or above counts as a failure: 2001 shows dialogError2, 2000
        // shows dialogSuccess.
        if (responseModelResponse.code >= 2001) {
            // displaying error message to user with dialog box
            dialogError2(responseModelResponse.message)
        } else {
            // displaying success message to user with dialog box
            dialogSuccess(responseModelResponse.message)
        }
    }

    // Implement IRegister.View errorResponse method. It will get called from Presenter, providing us with error response
    override fun errorResponse(responseModelResponse: RegisterModelResponse) {
        // dismissing progress dialog animation
        hideProgress()
        // displaying error() message to user, returned by API
        dialogError(responseModelResponse.message)
    }
    //////////////// Error Dialog
    private fun dialogError2(message: String) {
        // dismissing progress dialog animation
        hideProgress()
        // creating an inflater for custom design dialog box
        val view1 = LayoutInflater.from(activity).inflate(R.layout.fragment_custom_dialog, null)
        //declare custom design dialog items
        val title: TextView = view1.findViewById(R.id.tvTitle)
        val message1: TextView = view1.findViewById(R.id.tvDescription)
        // Same custom layout as dialogError, but its role dropdown is left as the layout defines
        // it.
        val background = view1.findViewById<View>(R.id.lyBackgroundDialog)
        val icon = view1.findViewById<ImageView>(R.id.ivIcon)
        background.setBackgroundColor(resources.getColor(R.color.amway_red))
        icon.setImageDrawable(resources.getDrawable(R.drawable.ic_alert))
        message1.text = message;
        title.text = "Inválido";
        //set buttons
        val dialogo = AlertDialog.Builder(activity)
        dialogo.setView(view1)
        // Not cancelable, so only the accept button closes it.
        dialogo.setCancelable(false)
                .setPositiveButton(getString(R.string.accept)) { dialog, id -> }
        val alert = dialogo.create()
        alert.show()
    }

    //////////////// Success Dialog
    private fun dialogSuccess(message: String) {
        // dismissing progress animation
        hideProgress()
        // creating an inflater for custom design dialog box
        val view1 = LayoutInflater.from(activity).inflate(R.layout.fragment_custom_dialog, null)
        //declare custom design dialog items
        val description: TextView = view1.findViewById(R.id.tvDescription)
        // The role bookkeeping below runs before the dialog is shown, so the updated lists are the
        // ones passed to LogInFragment.
        description.text = message
        try {
            // Same matching as on submit: the dropdown text, lowercased and capitalized, must
            // equal exactly one role name.
            val role = rolListOut.single { it.name == msRole.text.toString().toLowerCase().capitalize() }
            rolListOut.removeAt(rolListOut.indexOf(role))
            // The role is added to rolListIn only when the raw dropdown text contains the stored
            // name; with text "DISTRIBUIDOR" and name "Distribuidor" it is removed from rolListOut
            // but not added to rolListIn.
            if (msRole.text.contains(role.name!!)) {
                rolListIn.add(Roles(role.id, msRole.text.toString().toLowerCase().capitalize()))
            }
            // The accept button is the only way out; it pops the top back stack entry, then
            // replaces the registration container with a LogInFragment built from the code, both
            // role lists and the response.
            val dialogo = AlertDialog.Builder(activity)
            dialogo.setView(view1)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.accept)){ dialog, id ->
                        //Limpiamos la pila
                        val fm = fragmentManager
                        if (fm != null) {
                            fm.popBackStack()
                            fm.beginTransaction()
                                    .replace(R.id.contenedor_registro, LogInFragment.newInstance(code, rolListIn, rolListOut, response)).commit()
                        }
                    }
            val alert = dialogo.create()
            alert.show()
        } catch (e: Exception) {

            // If the role lookup fails, both lists stay unchanged and the same navigation dialog
            // is shown anyway.
            val dialogo = AlertDialog.Builder(activity)
                    .setView(view1)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.accept)){ dialog, id ->
                        //Limpiamos la pila
                        val fm = fragmentManager
                        if (fm != null) {
                            fm.popBackStack()
                            fm.beginTransaction()
                                    .replace(R.id.contenedor_registro, LogInFragment.newInstance(code, rolListIn, rolListOut, response)).commit()
                        }
                    }
            val alert = dialogo.create()
            alert.show()
        }

    }
    ///////////////////////////////Interface
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        private var ourInstance: AlertDialog?=null

        /**
         * Writes the four argument keys that onCreate reads back; the code is stored under "code"
         * and each role list under its own key.
         */
        @JvmStatic
        fun newInstance(response: CodeAmway, codeValidacion: String, listRoleIn: ArrayList<Roles>, listRoleOut: ArrayList<Roles>) =
                RegisterInfo().apply {
                    arguments = Bundle().apply {
                        putString("code", codeValidacion)
                        putParcelable("response", response)
                        putParcelableArrayList("roleIn", listRoleIn)
                        putParcelableArrayList("roleOut", listRoleOut)
                    }
                }
    }
}
