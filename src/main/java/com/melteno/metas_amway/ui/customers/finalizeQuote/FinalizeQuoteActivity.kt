/*
 * Shows a quote's products, with the client's details when one was passed, and keeps a running
 * total of price times quantity. Pressing accept sends the quote to the presenter, either for a
 * client or as an express quote when there is no client. The presenter then calls back into
 * responsequote or responsequoteExpress, which store idQuot and ask for the PDF. The PDF comes
 * back as base64 in responsePDF or responsePDFExpress and is saved to a file, shared through a
 * chooser, and handled again in onActivityResult. idQuot must be set before any PDF request, and
 * archivoPdf must be set before the file is written.
 */
package com.melteno.metas_amway.ui.customers.finalizeQuote

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.StrictMode
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponsePDF
import com.melteno.metas_amway.api.models.BaseResponsequot
import com.melteno.metas_amway.api.models.RequestPDFQuote
import com.melteno.metas_amway.api.models.RequestQuoteExpress
import com.melteno.metas_amway.api.models.RequestSalesFacture
import com.melteno.metas_amway.api.models.basicInfoClientQuot
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.api.models.detalleQuotFacture
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.ui.customers.NewMenuCustomer.MenuCustomerActivity
import com.melteno.metas_amway.ui.customers.newclient.AddClients
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.Util
import com.melteno.metas_amway.utils.UtilViews
import com.melteno.metas_amway.utils.Variables

import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class FinalizeQuoteActivity : AppCompatActivity(), IFinalizeQuote.View,
    AddClients.OnFragmentInteractionListener {
    /**
     * These are companion fields, so they outlive this activity and are seen by every later
     * instance. A non-empty express makes the toolbar's back arrow open MenuCustomerActivity.
     * Inside this class they are only set, to fixed texts, when the user agrees to register a new
     * client.
     */
    companion object {
        var express = ""
        var titulo = ""
    }

    var imagen: ImageView? = null
    /**
     * Holds the base64 PDF text from the last PDF response. It stays empty until responsePDF or
     * responsePDFExpress fills it, and ConverBase64 decodes it.
     */
    private var archivoPdf = ""
    private lateinit var name: TextView
    private lateinit var lastname: TextView
    private lateinit var adress: TextView
    private lateinit var phone: TextView
    private lateinit var imail: TextView
    private lateinit var relativeLayoutDatosCliente: RelativeLayout
    private lateinit var linearLayoutProductos: LinearLayout
    private lateinit var linearLayoutTittleDetalle: LinearLayout
    private lateinit var txv_total: TextView
    private lateinit var txv_signo_total: TextView
    private lateinit var btn_aceptar: Button
    private lateinit var adapterDetailQuote: finalozeQueoteAdapter
    private lateinit var listInvoce: RecyclerView
    /**
     * Assigned only when the intent carries both "finalizeQuote" and "listquote", yet it is used
     * on every path below. Both extras are therefore a precondition for starting this activity.
     */
    private lateinit var finalizasale: ArrayList<Process>
    private lateinit var reqCreateQuote: RequestSalesFacture
    private lateinit var requestQuoteExpress: RequestQuoteExpress
    /**
     * A null value selects the express flow everywhere in this class: the client block is hidden,
     * the accept button takes its else branch, and onActivityResult offers to register a client.
     */
    private var detailcliente: clientData? = null
    private lateinit var transaction: FragmentTransaction

    /**
     * The same list instance is put into every basicInfoClientQuot built here. updateDetailQuote
     * refills it in place before each request.
     */
    private val detallecotizacion: MutableList<detalleQuotFacture> =
        mutableListOf()
    private lateinit var dialogProgress: Dialog
    private lateinit var pToolbar: Toolbar

    private lateinit var createQuote: basicInfoClientQuot
    private lateinit var reqSalePDFQuote: RequestPDFQuote

    private lateinit var presenter: IFinalizeQuote.Presenter
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var token: String
    /**
     * Set from payload.quote in the quote responses. The PDF calls read it, so they may only run
     * after a quote response has arrived.
     */
    private lateinit var idQuot: String
    private lateinit var imc: String
    private lateinit var role: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finalize_quote)
        pToolbar = findViewById<View>(R.id.toolbarFinalequeote) as Toolbar
        setSupportActionBar(findViewById(R.id.toolbarFinalequeote))
        presenter = FinalizeQuotePresenter(this)
        dialogProgress = UtilViews.dialogProgressDialog(this)
        linearLayoutProductos = findViewById(R.id.linearLayoutProductos)
        /*Paso variable para regresar a clientes*/Variables.factureClientsFinish = false
        if (intent.hasExtra("finalizeQuote") && intent.hasExtra("listquote")) {
            detailcliente =
                intent.getParcelableExtra<Parcelable>("finalizeQuote") as clientData?
            finalizasale = intent.getParcelableArrayListExtra("listquote")!!
            name = findViewById(R.id.textView_name)
            lastname = findViewById(R.id.textView_lastname)
            adress = findViewById(R.id.textView_adress)
            phone = findViewById(R.id.textView_phone)
            imail = findViewById(R.id.textView_imail)
            relativeLayoutDatosCliente = findViewById(R.id.relativeLayoutDatosCliente)
            linearLayoutTittleDetalle = findViewById(R.id.linearLayoutTittleDetalle)
            if (detailcliente != null) {
                relativeLayoutDatosCliente.setVisibility(View.VISIBLE)
                linearLayoutTittleDetalle.setVisibility(View.VISIBLE)
            } else {
                relativeLayoutDatosCliente.setVisibility(View.GONE)
                linearLayoutTittleDetalle.setVisibility(View.GONE)
                // Padding is in pixels. The 80 px top padding stands in for the hidden client and
                // title blocks.
                linearLayoutProductos.setPadding(0, 80, 0, 0)
            }
            detailcliente?.let {
                name.text = it.name
                lastname.text = it.lastName
                phone.text = it.phone
                adress.text = it.adress
                imail.text = it.email
            }
        }
        txv_total = findViewById(R.id.txv_total)
        txv_signo_total = findViewById(R.id.txv_signo_total)
        btn_aceptar = findViewById(R.id.btn_accept_invoice)
        val toolbar = findViewById<View>(R.id.toolbarFinalequeote) as Toolbar
        if(intent.hasExtra("titlequoteprocess")){
            toolbar.title = intent.getStringExtra("titlequoteprocess")
        }
        toolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(toolbar)
        // In the express flow a plain back press would return to the previous screen, so this
        // opens the customer menu and finishes instead.
        toolbar.setNavigationOnClickListener{
            if(express.isNotEmpty()){
                startActivity(Intent(this, MenuCustomerActivity::class.java))
                finish()
            }else{
                onBackPressed()
            }
        }
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        preferencesHelper = PreferencesHelper(this)
        token = preferencesHelper.deviceToken
        imc = preferencesHelper.deviceImc
        role = preferencesHelper.deviceRole
        listInvoce =
            findViewById<View>(R.id.rvlistinvoicedetail) as RecyclerView
        /**************Se implementa decoración a lista------------------------------------------------------------------------------------------------------------*/listInvoce!!.setLayoutManager(
            LinearLayoutManager(this)
        )
        val mycontext: Context = listInvoce.getContext()
        val dividerItemDecoration = DividerItemDecoration(mycontext, DividerItemDecoration.VERTICAL)
        listInvoce.addItemDecoration(dividerItemDecoration)
        // The adapter reports an edited product together with its index, and validaCheck swaps it
        // into the list and recomputes the total.
        adapterDetailQuote =
            finalozeQueoteAdapter(finalizasale, this, "Factura") {
                dto: Process, position: Int ->
                validaCheck(dto, position)
            }
        listInvoce!!.adapter = adapterDetailQuote

        /**********************************sumar productos de la lista************************************************************************/

        var total: BigDecimal = BigDecimal.valueOf(0)
        // For example, a product at 12.50 with quantity 3 plus one at 1000 with quantity 1 gives
        // 1037.50. The US number format shows this as "1,037.5", and it keeps at most three
        // decimals.
        for (item in finalizasale) {
            val valor: BigDecimal = item!!.publicPrice.multiply(BigDecimal.valueOf(item!!.cant.toLong()))
            total = total.add(valor)
        }
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        val result: String = formatter.format(total)
        txv_total!!.text = result
        // Only the currency symbol depends on the device country; the number itself is always
        // formatted in US style.
        txv_signo_total!!.text = Util.symbolWeights(preferencesHelper.deviceCountry)

        btn_aceptar.setOnClickListener {
            // Without storage permission the request dialog is shown and nothing is sent; the
            // button has to be pressed again once it is granted. No client means an express quote.
            if (!isStoragePermissionGranted()) return@setOnClickListener
            if (detailcliente!=null) {
                // This refills detallecotizacion with one detail entry per product before the
                // request body is built.
                updateDetailQuote(finalizasale)
                // In this branch detailcliente is non-null, but its id must be non-null too or
                // this throws.
                val idCliente = detailcliente?.id!!
                // The amount sent is read back from the displayed text, with grouping commas
                // removed. For example, "1,037.5" becomes "1037.5", so any rounding done by the
                // formatter is what gets sent.
                var txvTotal = txv_total!!.text.toString().replace(",", "")

                createQuote= basicInfoClientQuot(idCliente,txvTotal,detallecotizacion)

                val valueToken = "Bearer $token"
                reqCreateQuote =
                    RequestSalesFacture(valueToken, imc, role)

                // On success the presenter calls responsequote, which then starts the PDF request.
                presenter.callServiceProcessQuote(reqCreateQuote,createQuote)
                Log.i("Crear ", presenter.toString());
            } else {
                updateDetailQuote(finalizasale)
                var txvTotal = txv_total!!.text.toString().replace(",", "")

                createQuote= basicInfoClientQuot("",txvTotal,detallecotizacion)

                val valueToken = "Bearer $token"
                requestQuoteExpress =
                    RequestQuoteExpress(
                        valueToken,imc,role)

                // On success the presenter calls responsequoteExpress, which starts the express
                // PDF request.
                presenter.callserviceQuoteExpress(requestQuoteExpress,createQuote)
                Log.i("Crear ", presenter.toString());
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }

    /**
     * Used in the express flow after the PDF arrives. The dialog cannot be cancelled and has only
     * the "Continuar" button, so the only way out is to save and share the PDF.
     */
    fun showDialogConfirmation(text:String) {
        try {
            val customView = LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null)
            var description = customView.findViewById<TextView>(R.id.tvDescription)
            description.text = text
            val confirmation: AlertDialog.Builder = AlertDialog.Builder(this)
            confirmation.setView(customView)
            confirmation.setCancelable(false).setPositiveButton("Continuar") { Dialog, _ ->
                storetoPdfandOpen()
            }
            val alertDialog = confirmation.create()
            alertDialog.show()

        } catch (e: Exception) {
            Log.wtf(UtilViews::class.simpleName, e)
        }
    }
    /**
     * "Yes" sets the companion texts and shows AddClients inside the finaliceCotizacionActivity
     * container, on the back stack, so back returns here. "No" leaves for the customer menu.
     */
    fun showDialogConfirmationRegistro(text:String) {
        try {
            val customView = LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null)
            var description = customView.findViewById<TextView>(R.id.tvDescription)
            description.text = text
            val confirmation: AlertDialog.Builder = AlertDialog.Builder(this)
            confirmation.setView(customView)
            confirmation.setCancelable(false).setPositiveButton(getString(R.string.si)) { Dialog, _ ->
                express = "Express"
                titulo = "Prueba"
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.finaliceCotizacionActivity,
                    AddClients.newInstance(express, titulo)
                ).addToBackStack(null).commit()

            }.setNegativeButton(getString(R.string.no)){ Dialog, _ ->
                onBackDetailCustomer()
            }
            val alertDialog = confirmation.create()
            alertDialog.show()

        } catch (e: Exception) {
            Log.wtf(UtilViews::class.simpleName, e)
        }
    }
    /**
     * Shares the PDF with a read grant on the URI. Request code 800 is the value onActivityResult
     * checks to tell this share apart from other results.
     */
    private fun sendImageWhatsApp(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/pdf"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivityForResult(Intent.createChooser(intent, "Follow App"), 800)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, getString(R.string.text_WhatsappInstalado), Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Used in the client flow after the PDF arrives. "Yes" saves and shares the PDF, and "no"
     * returns to the customer menu without sharing.
     */
    fun AlertDialog(){
        val dialogMsj = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_quote_invoce, null)
        var sigInf = dialogView.findViewById(R.id.textView_si) as TextView
        var noInf = dialogView.findViewById(R.id.textView_no) as TextView
        dialogMsj.setView(dialogView)
        val mostrar = dialogMsj.create()
        sigInf.setOnClickListener{
            this.storetoPdfandOpen()
        }
        noInf.setOnClickListener{
            this.onBackDetailCustomer()
        }
        mostrar.show()
    }
    /**
     * The order is fixed: the file must be written before a URI can point at it, and the URI is
     * needed for the share intent.
     */
    fun storetoPdfandOpen() {
        val archivo = ConverBase64()
        var uri = obtenerUriDesdeFileProvider(archivo)
        sendImageWhatsApp(uri);
    }
    fun obtenerUriDesdeFileProvider(archivo: File?): Uri {
        var uri = if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q ) {
            FileProvider.getUriForFile(this, "com.melteno.metas_amway.android.fileprovider", archivo!!)
        } else {
            Uri.fromFile(archivo)
        }
        return uri
    }
    fun ConverBase64():File?{
        // Decodifica el PDF recibido en base64 y lo guarda en documentos
        val treePdf = "nota_cotización.pdf"

        // This is the app's own external documents folder, so writing here needs no shared-storage
        // access.
        val root = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString()

        // The name is fixed and the stream opens with append set to false, so each quote
        // overwrites the previous file.
        val Pdf = File(root,treePdf)
        // Flag 0 is Base64.DEFAULT. Text that is not valid base64 makes decode throw
        // IllegalArgumentException, and nothing catches it here.
        val pdfAsBytes = Base64.decode(archivoPdf, 0)
        val os = FileOutputStream(Pdf, false)
        os.write(pdfAsBytes)
        os.flush()
        os.close()

        return Pdf
    }
    /**
     * Below API 23 the permission is granted at install time, so this returns true. From API 23 it
     * returns false while the request, with code 1, is still pending.
     */
    fun isStoragePermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                false
            }
        } else {
            true
        }
    }

    /**
     * finish() only schedules the close, so the flag, the toast and the new menu activity below
     * all still take effect.
     */
    fun onBackDetailCustomer() {
        this.finish()
        Variables.factureClientsFinish = true
        Toast.makeText(this, getString(R.string.text_guardar_cotizacion), Toast.LENGTH_SHORT).show()
        val intentHome = Intent(this, MenuCustomerActivity::class.java)
        this.startActivity(intentHome)
    }

    /**
     * The edited item replaces the one at the same index, so the list keeps its size and order.
     * The total is then recomputed as in onCreate; the currency symbol is left as it is.
     */
    private fun validaCheck(itemDto: Process, position: Int) {
        finalizasale.removeAt(position)
        finalizasale.add(position, itemDto)
        var total: BigDecimal = BigDecimal.valueOf(0)
        for (item in finalizasale) {
            val valor: BigDecimal = item!!.publicPrice.multiply(BigDecimal.valueOf(item!!.cant.toLong()))
            total = total.add(valor)
        }
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        val result: String = formatter.format(total)
        txv_total!!.text = result
    }

    /**
     * Sends the same request as callServicePDFExpress. Only the presenter method differs, which
     * decides whether the answer reaches responsePDF or responsePDFExpress.
     */
    private fun callServicePDF(){
        val idRoleStr = "Bearer $token"
        reqSalePDFQuote =
            RequestPDFQuote(
                idRoleStr,
                imc,
                role,
        idQuot)
        presenter.callservicePDF(reqSalePDFQuote,idQuot)
    }
    private fun callServicePDFExpress(){
        val idRoleStr = "Bearer $token"
        reqSalePDFQuote =
            RequestPDFQuote(
                idRoleStr,
                imc,
                role,
                idQuot)
        presenter.callservicePDFExpress(reqSalePDFQuote,idQuot)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a finished share in the client flow goes back to the menu. Any other result,
        // including the share in the express flow, offers to register a new client.
        if (requestCode == 800&&detailcliente!=null) {
            onBackDetailCustomer()
        }else{
            val detalleMsg = getString(R.string.alert_nuevo_cliente)
            showDialogConfirmationRegistro(detalleMsg)
        }
    }

    /**
     * Reads the finalizasale field, not the parameter; both callers in this class pass that same
     * list. Quantity and price are sent as strings.
     */
    override fun updateDetailQuote(listFinalSale: ArrayList<Process>) {
        detallecotizacion.clear()
        for (pro in finalizasale) {
            var detUserSale: detalleQuotFacture? = null
            detUserSale = detalleQuotFacture(pro!!.id,pro!!.cant.toString(),pro!!.name,pro!!.publicPrice.toString())
            detallecotizacion.add(detUserSale)
        }
    }

    /**
     * Hides the progress shown in responsequote. With no file in the payload, nothing more happens
     * and the user stays on this screen.
     */
    override fun responsePDF(response: BaseResponsePDF) {
        Log.i("Res Envio correo", response.message);
        hideProgress()
        if (response.payload.archivo != null) {
            archivoPdf = response.payload.archivo.toString()

            AlertDialog()
        }
    }
    /**
     * Same as responsePDF, but the express flow uses the non-cancellable "Continuar" dialog
     * instead of the yes/no one.
     */
    override fun responsePDFExpress(response: BaseResponsePDF) {
        Log.i("Res Envio correo", response.message);
        hideProgress()
        if (response.payload.archivo != null) {
            archivoPdf = response.payload.archivo.toString()
            val detalleMsg = getString(R.string.alert_notaCotizacion)
            showDialogConfirmation(detalleMsg)
        }
    }
    /**
     * Keeps the progress dialog up while the express PDF is requested. Without a quote id, no PDF
     * request is made.
     */
    override fun responsequoteExpress(response: BaseResponsequot) {
        Log.i("Crear Cotización", response.message);
        showProgress()
        if (response.payload.quote != null) {
            idQuot = response.payload.quote.toString()
            callServicePDFExpress()
        }
    }
    override fun error(error: String?) {
        // A null message is shown as the text "null".
        UtilViews.dialogError(error.toString(),this)
    }

    /**
     * show() throws BadTokenException when the activity window is no longer valid, for example
     * while it is finishing. In that case the progress is just not shown.
     */
    override fun showProgress() {
        try {
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    override fun hideProgress() {
        if (dialogProgress.isShowing)
            dialogProgress.dismiss()
    }


    override fun responsequote(response: BaseResponsequot) {
        Log.i("Crear Cotización", response.message);
        showProgress()
        if (response.payload.quote != null) {
            idQuot = response.payload.quote.toString()
            callServicePDF()
        }
    }

    /**
     * Called by AddClients so the shown fragment can set the toolbar title.
     */
    override fun onFragmentInteraction(title: String) {
        pToolbar.title = title
    }
}
