/*
 * Shows the client received in the intent and lets the user book an appointment with a date, a
 * time and a type picked from a dropdown. When the button is pressed, fieldValidationEmpty checks
 * the form and getSelectOptionAppointment maps the label to an API code. The request then goes to
 * AccountClientPresenter, which shows progress and hands it to AccountClientModel. Replies return
 * on the main thread through responseSaveAppointment or error. A successful save shows a
 * confirmation dialog, then writes a one-hour calendar event from the same fields and clears them.
 * Calendar permissions are requested at start and checked again before writing.
 */
package com.melteno.metas_amway.ui.customers.accountClient

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.material.textfield.TextInputEditText
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.ResponseSaveAppointment
import com.melteno.metas_amway.api.models.SchedulceAppointment
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.ProviderLog
import com.melteno.metas_amway.utils.QueryHandler
import com.melteno.metas_amway.utils.Util.Companion.capitalizeWords
import com.melteno.metas_amway.utils.UtilViews

import kotlinx.android.synthetic.main.activity_account_client.*

import java.text.ParseException
import java.text.SimpleDateFormat

class AccountClientActivity : AppCompatActivity(), View.OnClickListener,
    IAccountClient.View {

    var timepicker: TimePicker? = null
    private lateinit var dialogProgress: Dialog
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var presenter: IAccountClient.Presenter
    /**
     * Client read from the intent extra: its id goes into the appointment body and its names into
     * the calendar event title.
     */
    private var detailcliente: clientData? = null
    private var textHora: TextInputEditText? = null
    private lateinit var token: String
    private lateinit var role: String
    private lateinit var imc: String
    private var providerLog = ProviderLog()
    var MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_client)
        // Requests the calendar permissions as soon as the screen opens; the Boolean result is
        // ignored here because AgregarCalendario checks again before writing.
        isStoragePermissionGranted()
        // All setup happens only when the client extra is present, including the lateinit fields,
        // the presenter and the click listeners; without it no listener is attached, so onClick
        // never runs.
        if (intent.hasExtra("CONST_EDIT_ACCOUNT_CLIENT")) {
            preferencesHelper = PreferencesHelper(this)
            token = preferencesHelper.deviceToken
            imc = preferencesHelper.deviceImc
            role = preferencesHelper.deviceRole
            dialogProgress = UtilViews.dialogProgressDialog(this)
            presenter = AccountClientPresenter(this)
            // A missing Parcelable leaves detailcliente null, and the labels then keep their
            // layout text.
            detailcliente = if (intent.extras != null) {
                val extras = intent.extras
                extras?.getParcelable("CONST_EDIT_ACCOUNT_CLIENT")
            } else {
                null
            }
            if (detailcliente != null) {
                tv_name.text = detailcliente?.name
                tv_lastname.text = detailcliente?.lastName
                tv_adress.text = detailcliente?.adress
                tv_phone.text = detailcliente?.phone
                tv_imail.text = detailcliente?.email
            }
            toolbaraccountclient?.title = this.getString(R.string.detail_account_client)
            toolbaraccountclient.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbaraccountclient)
            toolbaraccountclient?.setNavigationOnClickListener { onBackPressed() }

            // The dropdown labels come from type_appointment_array, and getSelectOptionAppointment
            // relies on their order by index.
            ArrayAdapter.createFromResource(
                this,
                R.array.type_appointment_array,
                android.R.layout.simple_spinner_item
            ).also { adapter ->
                // Specifica el layout que se utilizara para ver lo lista
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Aplica el adaptador al spinner
                msCita.setAdapter(adapter)
            }

            // The extra field is shown only when the chosen label contains the msj_tipo_cita4
            // string, and fieldValidationEmpty then requires it to be filled.
            msCita.setOnItemClickListener { _, _, _, _ ->
                if (msCita.text.contains(resources.getString(R.string.msj_tipo_cita4)))
                    tvx_otro.visibility = View.VISIBLE
                else
                    tvx_otro.visibility = View.GONE
            }
            btn_appointment.setOnClickListener(this)
            tiEventsDate.setOnClickListener(this)
            tiEventsHoras.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_appointment -> {
                // Nothing is sent unless validation passes, and the validator shows its own toast
                // when it fails.
                if (fieldValidationEmpty()) {
                    // The token is sent as a Bearer credential, together with imc and role, all
                    // read from PreferencesHelper in onCreate.
                    val auth = "Bearer $token"
                    val requestFilterCleints = RequestFilterCleints(auth, imc, role)
                    val date = "${tiEventsDate.text}"
                    val type = getSelectOptionAppointment()
                    // The client id is required here, so detailcliente must be non-null by the
                    // time the button is pressed.
                    val idClient = detailcliente?.id!!
                    // The extra text is sent even when its field is hidden, so it carries whatever
                    // was last typed into it.
                    val otro = "${tvx_otro.text}"
                    val hour = "${tiEventsHoras.text}"

                    val schedulceAppointment =
                        SchedulceAppointment(date, type, idClient, otro, hour)
                    callServiceSaveAppointment(requestFilterCleints, schedulceAppointment)
                }
            }
            R.id.tiEventsDate -> {
                UtilViews.hideSoftKeyboard(this, tiEventsDate)
                UtilViews.newCalendar(this, tiEventsDate)
            }
            R.id.tiEventsHoras -> {
                UtilViews.hideSoftKeyboard(this, tiEventsHoras)
                UtilViews.Time(this, tiEventsHoras)
            }
        }
    }

    /**
     * Called from responseSaveAppointment after a successful save; it builds a start time from the
     * date and time fields and inserts one event.
     */
    fun AgregarCalendario() {
        //Creando un evento en el calendario
        val date = "${tiEventsDate.text}"
        val time = "${tiEventsHoras.text}"
        val fechaHora = "$date $time"
        // Text that does not match dd/MM/yyyy HH:mm makes milliseconds return 0, and that 0 is
        // then used as the start.
        val startMillis: Long = milliseconds(fechaHora)
        // 1000 * 60 * 60 = 3,600,000 ms, so every event ends one hour after it starts.
        val endMillis: Long = startMillis + (1000 * 60 * 60)
        // When a calendar permission is missing, this asks for it again and skips the insert, but
        // the fields below are still cleared.
        if (isStoragePermissionGranted()) {
            QueryHandler.insertEvent(
                this, startMillis, endMillis,
                (detailcliente?.name?.let { it.capitalizeWords() }).toString() + " " +
                        (detailcliente?.lastName?.let { it.capitalizeWords() }).toString() + " - " +
                        msCita.text.toString()
            )
        }
        tiEventsDate.text?.clear()
        tiEventsHoras.text?.clear()
        msCita.text?.clear()
    }
    //fin creando un evento en calendario


    private fun isStoragePermissionGranted(): Boolean {
        // Runtime permissions apply only from API 23, so older devices always get true.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
            // Both permissions are requested together with request code 1, and this call returns
            // false even if the user grants them afterwards.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
                1
            )
            return false
        } else {
            return true
        }
    }

    /**
     * Parses with the device's default time zone and locale and returns 0 when the text does not
     * parse.
     */
    fun milliseconds(date: String): Long {
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
        return try {
            val mDate = sdf.parse(date)
            val timeInMilliseconds = mDate.time
            println("Date in milli :: $timeInMilliseconds")
            timeInMilliseconds
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    override fun showProgress() {
        // A BadTokenException, thrown when the dialog's window is no longer valid, is swallowed so
        // that showing progress cannot crash the screen.
        try {
            dialogProgress.show()
        } catch (ex: WindowManager.BadTokenException) {
        }
    }

    override fun hideProgress() {
        // Both the presenter and responseSaveAppointment call this, so the isShowing check means
        // only the first call dismisses the dialog.
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }

    override fun error(message: String?) {
        UtilViews.dialogError(message, this)
    }

    override fun callServiceSaveAppointment(
        request: RequestFilterCleints,
        body: SchedulceAppointment
    ) {
        presenter.requestSaveAppointment(request, body)
    }

    /**
     * Reached only when the presenter has accepted the response code; the confirmation dialog is
     * built before the calendar write, and its accept button leaves the screen.
     */
    override fun responseSaveAppointment(response: ResponseSaveAppointment) {
        hideProgress()
        Log.v("Responde:..", "${response.getMessage()}")
        showDialogConfirmation(response.getMessage())
        AgregarCalendario()
    }

    /**
     * True means the form is complete: date, type and time are non-empty and, for the extra type,
     * its text is filled too; otherwise it shows the msg_valid_empty toast and returns false.
     */
    override fun fieldValidationEmpty(): Boolean {
        val date = "${tiEventsDate.text}".length
        val selectTypeAppointment = msCita.text.toString().length
        val hour = "${tiEventsHoras.text}".length
        return if (date == 0 || selectTypeAppointment == 0 || hour == 0) {
            Toast.makeText(applicationContext, applicationContext.getString(R.string.msg_valid_empty), Toast.LENGTH_SHORT).show()
            false
        } else if (msCita.text.contains(resources.getString(R.string.msj_tipo_cita4))) {
            val otro = "${tvx_otro.text}"
            if (otro.isEmpty()) {
                Toast.makeText(applicationContext, applicationContext.getString(R.string.msg_valid_empty), Toast.LENGTH_SHORT).show()
                false
            } else {
                true
            }
        } else {
            true
        }
    }

    /**
     * The dialog cannot be cancelled, so the only way out is accept, which calls onBackPressed;
     * any exception while building it is logged with Log.wtf.
     */
    override fun showDialogConfirmation(text: String) {
        try {
            @SuppressLint("InflateParams")
            val dialogo = LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null)
            dialogo.findViewById<TextView>(R.id.tvDescription).text = text
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setView(dialogo)
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton(getString(R.string.accept)) { dialogInterface, _ ->
                onBackPressed()
            }
            val dialog: AlertDialog = alertDialog.create()
            dialog.show()
        } catch (ex: Exception) {
            Log.wtf(UtilViews::class.simpleName, ex)
        }
    }
    /**
     * Maps the shown label to the API code by its position in the array, so choosing the second
     * label sends PRESENTACION_OPORTUNIDAD_NEGOCIOS. A label that matches none of the first four
     * gives an empty string, and indices up to 3 are read while matching.
     */
    override fun getSelectOptionAppointment(): String {
        val resources = resources.getStringArray(R.array.type_appointment_array)
        val optionSpinner = msCita.text.toString()
        val selectType: String
        when (optionSpinner) {
            resources[0] -> selectType = "DEMOSTRACION_PRODUCTO"
            resources[1] -> selectType = "PRESENTACION_OPORTUNIDAD_NEGOCIOS"
            resources[2] -> selectType = "SEGUIMIENTO_PAGOS"
            resources[3] -> selectType = "OTRO"
            else -> selectType = ""
        }
        return selectType
    }
}
