/*
 * Screen for editing an existing customer. It fills editable fields from the clientData passed in
 * the intent, asks for confirmation on save, and sends the update through the presenter with
 * credentials read from preferences. It then returns the edited client to the caller as the
 * activity result. The presenter drives the view through showProgress, hideProgress,
 * responseUpdateClient and error.
 */
package com.melteno.metas_amway.ui.customers.customeredit

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.ui.customers.customerdetail.CustomerEditPresenter
import com.melteno.metas_amway.ui.customers.customerdetail.ICustomerEdit
import com.melteno.metas_amway.ui.customers.customersFragment
import com.melteno.metas_amway.ui.customers.newclient.AddClients
import com.melteno.metas_amway.ui.customers.newclient.ClientAdapter
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews

class CustomerEditActivity : AppCompatActivity(), ICustomerEdit.View{

    private lateinit var preferencesHelper : PreferencesHelper
    private lateinit var presenter:ICustomerEdit.Presenter
    private lateinit var guardar: Button
    private lateinit var tv_nombre : EditText
    private lateinit var tv_apellido : EditText
    private lateinit var tv_direccion : EditText
    private lateinit var tv_telefono : EditText
    private lateinit var tv_correo : EditText
    private lateinit var tv_nota : TextView
    private lateinit var detailcliente : clientData

    private lateinit var dialogProgress: Dialog
    private lateinit var token : String
    private lateinit var imc : String
    private lateinit var role : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_client)


        listener?.let {
            if (listener != null) {
                listener?.onFragmentInteraction(getString(R.string.edit_costumers))

            }

        }
        // Created before the extra check so that showProgress and hideProgress always have a
        // dialog to use.
        dialogProgress = UtilViews.dialogProgressDialog(this)

        // Fields, presenter, preferences, toolbar and the save button are set up only when the
        // "editclient" extra is present; otherwise those lateinit properties stay unset.
        if (intent.hasExtra("editclient")) {
            // The !! throws if the extra is present but reads back as null.
            detailcliente = intent.getParcelableExtra("editclient")!!
            tv_nombre = findViewById(R.id.tvnombre)
            tv_nombre.setText(detailcliente.name)
            tv_apellido = findViewById(R.id.tvapellido)
            tv_apellido.setText(detailcliente.lastName)
            tv_direccion = findViewById(R.id.tvDireccion)
            tv_direccion.setText(detailcliente.adress)
            tv_telefono = findViewById(R.id.tvtelefono)
            tv_telefono.setText(detailcliente.phone)
            tv_correo = findViewById(R.id.tvcorreo)
            tv_correo.setText(detailcliente.email)
            tv_nota = findViewById(R.id.tvNotaEntrega)
            tv_nota.setText(detailcliente.nota)
            preferencesHelper = PreferencesHelper(this)
            presenter = CustomerEditPresenter(this)

            val toolbar = findViewById<Toolbar>(R.id.toolbaredit)
            // A caller-supplied title replaces the layout's default toolbar title only when this
            // extra exists.
            if (intent.hasExtra("titleeditclient")) {
                toolbar.title = intent.getStringExtra("titleeditclient")
            }
            toolbar.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbar)

            toolbar.setNavigationOnClickListener { onBackPressed() }


            // Credentials are read once here and reused for every save on this screen.
            token = preferencesHelper.deviceToken
            imc = preferencesHelper.deviceImc
            role = preferencesHelper.deviceRole

            guardar = findViewById(R.id.btguardar)
            guardar.setOnClickListener {
                // Builds a new clientData from the current field text, keeping the original
                // client's id.
                val infoClient = clientData(detailcliente.id,tv_nombre.text.toString(),tv_apellido.text.toString(),tv_direccion.text.toString(),tv_telefono.text.toString(),tv_correo.text.toString(),tv_nota.text.toString(),true)
                Guardar(infoClient)
            }



            // findViewById returns null when the layout has no view with this id, so the ?. calls
            // do nothing; any exception is shown as a long toast.
            try {
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                toolbar?.setNavigationIcon(R.drawable.ic_back)
                findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressed() }
            } catch (e : Exception){
                Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
            }
        }

    }

    /**
     * The dialog is not cancelable, so the user must choose; only the accept button sends the
     * update.
     */
    private fun Guardar(infoClient: clientData){
        // setup alert builder
        val builder = AlertDialog.Builder(this)
        builder.setMessage("¿${getString(R.string.detail_proces_edit_client)}?")
        builder.setCancelable(false)
            .setPositiveButton(getString(R.string.accept)) { dialog, which ->
                val bearerToken = "Bearer $token"
                presenter.updateClient(bearerToken,imc,role, infoClient)
                dialog.dismiss() }
            .setNegativeButton (getString(R.string.cancel)) { dialog, which -> dialog.cancel() }

        // create and show the alert dialog
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * BadTokenException is thrown when the window can no longer be shown, for example while the
     * activity is finishing; it is swallowed, so the progress dialog just doesn't appear.
     */
    override fun showProgress() {
        try {
            dialogProgress.show()
        } catch (v: WindowManager.BadTokenException) {

        }
    }

    override fun hideProgress() {
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }

    /**
     * The returned client is rebuilt from the fields as they are when the response arrives, not
     * taken from the request. The caller reads it from "detailclient" with RESULT_OK.
     */
    override fun responseUpdateClient(response:ListClient) {

            val infoClient = clientData(detailcliente.id,tv_nombre.text.toString(),tv_apellido.text.toString(),tv_direccion.text.toString(),tv_telefono.text.toString(),tv_correo.text.toString(),tv_nota.text.toString(),true)
            // The service message is logged only when it is not null.
            response.message?.let { Log.i("Respuesta del servicio", it) }
            val intent = Intent()
            intent.putExtra("detailclient", infoClient)
            setResult(Activity.RESULT_OK, intent)
            this@CustomerEditActivity.finish()
    }

    /**
     * error.toString() turns a null message into the text "null"; failures while showing the
     * dialog are swallowed.
     */
    override fun error(error: String?) {
        try {
            UtilViews.dialogError(error.toString(), this)
        } catch (e: Exception) {

        }
    }


    private var listener: AddClients.OnFragmentInteractionListener? = null

    private var adapter : ClientAdapter? = null

    private var transaction: customersFragment? = null


}
