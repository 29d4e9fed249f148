/*
 * Shows a customer's data and the items of a sale, totals them, and lets the user enter a discount
 * and an initial payment before saving the sale and sharing its invoice PDF. The item list arrives
 * as an intent extra and is shown by ProcessInvoiceAdapter. It is kept in finalizasale, which
 * validaCheck updates when a row changes, and the total, to-pay and pending views are recomputed
 * from it and from two text watchers. Pressing accept sends the sale through the presenter, whose
 * answers arrive in responseSaveFacture and then responsePDF. The PDF is then written, offered for
 * sharing, and the screen returns to MenuCustomerActivity. Amounts live as Locale.US formatted
 * text and are parsed back with commas removed.
 */
package com.melteno.metas_amway.ui.customers.processInvoice

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponseIdSale
import com.melteno.metas_amway.api.models.BaseResponsePDF
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.api.models.RequestSalesFacture
import com.melteno.metas_amway.api.models.RequestSalesPDF
import com.melteno.metas_amway.api.models.basicInfoClient
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.api.models.detalleSaleFacture
import com.melteno.metas_amway.ui.customers.NewMenuCustomer.MenuCustomerActivity
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.Util
import com.melteno.metas_amway.utils.UtilViews
import com.melteno.metas_amway.utils.Variables
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the View side of IProcessInvoice: it creates the presenter and receives its callbacks
 * (responseSaveFacture, responsePDF, responseEmail, error) on this screen.
 */
class ProcessInvoiceActivity : AppCompatActivity(), IProcessInvoice.View {

    /**
     * Request lines handed to basicInfoClient; they match the item list only after
     * updateDetailFacture has rebuilt them from finalizasale.
     */
    private val detalleVenta = mutableListOf<detalleSaleFacture>()
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var dialogProgress: Dialog
    private lateinit var detailcliente: clientData
    private lateinit var tv_name: TextView
    private lateinit var tv_lastname: TextView
    private lateinit var tv_adress: TextView
    private lateinit var tv_phone: TextView
    private lateinit var tv_imail: TextView
    private lateinit var listInvoce: RecyclerView
    private lateinit var tv_total: TextView
    private lateinit var txv_signo_total: TextView
    private lateinit var txv_signo_pagar: TextView
    private lateinit var txv_signo_pago: TextView
    private lateinit var tv_totalPay: TextView
    private lateinit var tv_pendingPayment: TextView
    private lateinit var tv_discount: EditText
    private lateinit var tv_compost: EditText
    private lateinit var btaccept: Button
    private lateinit var adapterDetailInvoice: ProcessInvoiceAdapter
    var imagen: ImageView? = null
    /**
     * Set from the save response and read by callServicePDF; because it is lateinit, reading it
     * before responseSaveFacture assigns it throws.
     */
    private lateinit var idSale: String

    private lateinit var token: String
    private lateinit var imc: String
    private lateinit var infoClient: basicInfoClient
    private lateinit var role: String
    /**
     * Working copy of the sale items from the "listsale" extra; validaCheck replaces entries in
     * place, and every total is summed from this list.
     */
    private lateinit var finalizasale: ArrayList<Process>
    private lateinit var presenter: IProcessInvoice.Presenter
    private lateinit var reqSalesFacture: RequestSalesFacture
    private lateinit var reqSalePDF: RequestSalesPDF

    /**
     * Base64 text of the invoice PDF. It stays empty until responsePDF fills it, and ConverBase64
     * decodes it into a file.
     */
    private var archivoPdf = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process_invoice)
        dialogProgress = UtilViews.dialogProgressDialog(this)
        // Shared flag cleared on entry; onBackDetailCustomer sets it to true when the sale flow
        // ends.
        Variables.factureClientsFinish = false
        // Both extras are required. Without them no view or presenter is set up, which is why
        // onDestroy checks whether presenter was initialized.
        if (intent.hasExtra("processInvoice") && intent.hasExtra("listsale")) {
            finalizasale = intent.getParcelableArrayListExtra("listsale")!!
            presenter = ProcessInvoicePresenter(this)
            detailcliente = intent.getParcelableExtra("processInvoice")!!
            tv_name = findViewById(R.id.txv_name)
            tv_name.text = detailcliente.name
            tv_lastname = findViewById(R.id.txv_lastname)
            tv_lastname.text = detailcliente.lastName
            tv_adress = findViewById(R.id.txv_adress)
            tv_adress.text = detailcliente.adress
            tv_phone = findViewById(R.id.txv_phone)
            tv_phone.text = detailcliente.phone
            tv_imail = findViewById(R.id.txv_imail)
            tv_imail.text = detailcliente.email
            tv_total = findViewById(R.id.txv_total)
            txv_signo_total = findViewById(R.id.txv_signo_total)
            txv_signo_pagar = findViewById(R.id.txv_signo_pagar)
            txv_signo_pago = findViewById(R.id.txv_signo_pago)
            tv_discount = findViewById(R.id.txv_discount)
            // Both fields start at "0" before their watchers are attached further down, so these
            // writes trigger no recalculation.
            tv_discount.setText("0")
            tv_compost = findViewById(R.id.txv_compost)
            tv_compost.setText("0")

            preferencesHelper = PreferencesHelper(this)
            // The !! calls throw if the device token, imc or role were never stored in
            // preferences.
            token = preferencesHelper.deviceToken!!
            imc = preferencesHelper.deviceImc!!
            role = preferencesHelper.deviceRole!!
            val toolbar: Toolbar = findViewById<View>(R.id.toolbar_invoice) as Toolbar
            if (intent.hasExtra("titleprocessinvoice"))
                toolbar.title = intent.getStringExtra("titleprocessinvoice")
            toolbar.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { onBackPressed() }

            btaccept = findViewById(R.id.btn_accept_invoice)
            btaccept.setOnClickListener {
                // When the permission is not yet granted, the press only requests it, and the user
                // must press again after granting.
                if (isStoragePermissionGranted()) {
                    // updateDetailFacture rebuilds detalleVenta from the current item list on
                    // every accepted press.
                    updateDetailFacture(finalizasale)
                    val id = detailcliente.id!!
                    // Commas from the Locale.US display are stripped so the request carries plain
                    // numbers; for example "1,234.5" becomes "1234.5".
                    val total = tv_total.text.toString().replace(",", "")
                    val descuento = tv_discount.text.toString().replace(",", "")
                    val pagar = tv_totalPay.text.toString().replace(",", "").toString()
                    val abonoInicial = tv_compost.text.toString().replace(",", "").toString()
                    infoClient =
                        basicInfoClient(id, total, descuento, pagar, abonoInicial, detalleVenta)
                    reqSalesFacture = RequestSalesFacture("Bearer $token", imc, role)
                    // The server reply arrives in responseSaveFacture, which continues the flow
                    // toward the PDF.
                    presenter.callServiceEventSales(reqSalesFacture, infoClient)
                }
            }

            val builder = StrictMode.VmPolicy.Builder()
            // Installs a VM policy built with no detections, replacing the current one, so sharing
            // the file Uri produced below Android Q is not flagged by StrictMode.
            StrictMode.setVmPolicy(builder.build())
            listInvoce = findViewById(R.id.rvlistinvoicedetail)
            listInvoce.layoutManager = LinearLayoutManager(this)
            listInvoce.addItemDecoration(
                DividerItemDecoration(
                    listInvoce.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // The adapter reports an edited item with its position, and validaCheck recomputes
            // every amount from it.
            adapterDetailInvoice =
                ProcessInvoiceAdapter(finalizasale, this, "Factura") { itemDto, position ->
                    validaCheck(itemDto, position)
                }
            listInvoce.adapter = adapterDetailInvoice


            //Calcula el total
            var total = BigDecimal.valueOf(0)
            // Example: items priced 100.50 x 2 and 10 x 1 sum to 211.00, which Locale.US
            // formatting shows as "211". That same text seeds the total, to-pay and pending views.
            finalizasale.forEach { lista ->
                val tramo = lista.publicPrice
                val cantidad = BigDecimal.valueOf(lista.cant.toLong())
                total += tramo.multiply(cantidad)
            }
            val totalSpanish = NumberFormat.getNumberInstance(Locale.US).format(total)
            tv_total.text = totalSpanish
            txv_signo_total.text = Util.symbolWeights(preferencesHelper.deviceCountry)
            // tv_totalPay and tv_pendingPayment are bound here: after the click listener that
            // reads them on press, but before the watchers that read them on every edit.
            tv_totalPay = findViewById(R.id.txv_totalPay)
            tv_totalPay.text = totalSpanish
            txv_signo_pagar.text = Util.symbolWeights(preferencesHelper.deviceCountry)
            tv_pendingPayment = findViewById(R.id.txv_pendingPayment)
            tv_pendingPayment.text = totalSpanish
            txv_signo_pago.text = Util.symbolWeights(preferencesHelper.deviceCountry)

            //Calcula el decuento
            tv_discount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The watcher detaches itself while it rewrites the field so its own setText
                    // calls do not re-enter it; it is attached again at the end.
                    tv_discount.removeTextChangedListener(this)
                    try {
                        if (!s.isNullOrEmpty()) {
                            var dic = s.toString()
                            val firstCharacter = dic.substring(0, 1)
                            if (firstCharacter == "0") {
                                dic = dic.trimStart('0')
                            }
                            if (dic.toDouble() != null) {
                                // The untrimmed text is parsed here; BigDecimal ignores leading
                                // zeros, so it gives the same value as the trimmed one.
                                val desccuento = converStringBigDecimal(s.toString())
                                val total = converStringBigDecimal(tv_total.text.toString())
                                // Valid discounts lie between zero and the total. Example: a total
                                // of 1,000 with a discount of 200 gives 800 to pay. With a payment
                                // of 300 already entered, 500 is pending. A payment of 900 would
                                // exceed 800, so it is reset to "0" and 800 stays pending.
                                if (desccuento <= total && desccuento >= BigDecimal.valueOf(0)) {
                                    val totalspanis = total.subtract(desccuento)
                                    tv_discount.setText(dic)
                                    tv_discount.setSelection(tv_discount.text.length)
                                    tv_totalPay.text =
                                        NumberFormat.getNumberInstance(Locale.US).format(totalspanis)
                                    val valor1 =
                                        converStringBigDecimal(tv_compost.text.toString())
                                    if (tv_compost.text.isNotEmpty() && valor1 > BigDecimal.valueOf(
                                            0
                                        )
                                    ) {
                                        var die =
                                            converStringBigDecimal(tv_totalPay.text.toString()).subtract(
                                                valor1
                                            )
                                        if (die < BigDecimal.valueOf(0)) {
                                            tv_compost.setText("0")
                                            tv_pendingPayment.text = tv_totalPay.text
                                        } else
                                        tv_pendingPayment.text =
                                            NumberFormat.getNumberInstance(Locale.US).format(die)
                                    } else
                                        tv_pendingPayment.text = tv_totalPay.text
                                } else {
                                    // An out-of-range discount is reset to zero, to-pay returns to
                                    // the full total, and pending becomes the total minus the
                                    // current payment.
                                    tv_discount.setText("0")
                                    tv_totalPay.text = tv_total.text
                                    tv_pendingPayment.text =
                                        NumberFormat.getNumberInstance(Locale.US).format(
                                            total.subtract(converStringBigDecimal(tv_compost.text.toString()))
                                        )
                                }
                            }
                        } else {
                            // Clearing the field writes "0" back, with the cursor moved to the
                            // end.
                            tv_discount.setText("0");tv_discount.setSelection(tv_discount.text.length)
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    tv_discount.addTextChangedListener(this)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            tv_compost.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Detached during its own rewrites for the same reason as the discount
                    // watcher, and reattached at the end.
                    tv_compost.removeTextChangedListener(this)
                    try {
                        if (!s.isNullOrEmpty()) {
                            var abo = s.toString()
                            val firstCharacter = abo.substring(0, 1)
                            if (firstCharacter == "0") {
                                abo = abo.trimStart('0')
                            }
                            if (abo.toDouble() != null) {
                                val desccuento = converStringBigDecimal(s.toString())
                                val total = converStringBigDecimal(tv_totalPay.text.toString())
                                // The payment may not exceed the amount to pay after discount.
                                // Example: 800 to pay with a payment of 300 leaves 500 pending. A
                                // payment of 900 is replaced by "0" without touching the pending
                                // text.
                                if (desccuento <= total) {
                                    val totalspanish = total.subtract(desccuento)
                                    tv_pendingPayment.text =
                                        NumberFormat.getNumberInstance(Locale.US).format(
                                            totalspanish
                                        )
                                    val NumberFor =
                                        NumberFormat.getNumberInstance(Locale.US).format(desccuento)
                                    tv_compost.setText(abo)
                                    tv_compost.setSelection(tv_compost.text.length)
                                } else
                                    tv_compost.setText("0")
                            }
                        } else {
                            tv_compost.setText("0");tv_compost.setSelection(tv_compost.text.length)
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    tv_compost.addTextChangedListener(this)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter exists only when onCreate found both extras, so it is unsubscribed only in
        // that case.
        if (::presenter.isInitialized) presenter.unsubscribe()
    }

    /**
     * Shown by responsePDF once the PDF content has arrived. "Yes" writes and shares the file;
     * "no" goes straight back to the customer menu.
     */
    fun AlertDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialog_view = layoutInflater.inflate(R.layout.dialog_sead_invoice, null)
        val buttonSi = dialog_view.findViewById<TextView>(R.id.textView_si)
        val buttonNo = dialog_view.findViewById<TextView>(R.id.textView_no)
        dialogBuilder.setView(dialog_view)
        val dialog = dialogBuilder.create()
        buttonSi.setOnClickListener {
            storetoPdfandOpen()
        }
        buttonNo.setOnClickListener {
            onBackDetailCustomer()
        }
        dialog.show()
    }

    private fun sendImageWhatsApp(file: Uri) {

        try {
            val intent = Intent("android.intent.action.SEND")
            intent.type = "application/pdf"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, file)
            // Request code 800 is matched in onActivityResult, so returning from the chooser leads
            // to onBackDetailCustomer. The read grant lets the receiving app open the content Uri.
            startActivityForResult(Intent.createChooser(intent, "Follow App"), 800)
        } catch (e: ActivityNotFoundException) {
            // Reached when no activity can handle the share intent; the flow then stays on this
            // screen.
            Toast.makeText(
                applicationContext,
                getString(R.string.whatsApp),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun callServicePDF() {
        // Uses idSale from the save response; the reply comes back through responsePDF.
        reqSalePDF = RequestSalesPDF("Bearer $token", imc, role, idSale)
        presenter.callservicePDF(reqSalePDF, idSale)
    }

    /**
     * Called by the adapter when a row changes. The edited item replaces the one at position, then
     * total, to-pay and pending are rebuilt, keeping the entered discount and payment where they
     * still fit. Example: a new total of 500 with a discount of 100 gives 400 to pay, and a
     * payment of 150 leaves 250 pending. A discount that reaches or exceeds the total is reset to
     * "0", as is a payment that reaches or exceeds what is left to pay.
     */
    private fun validaCheck(itemDto: Process, position: Int) {
        finalizasale.removeAt(position)
        finalizasale.add(position, itemDto)
        var total = BigDecimal.valueOf(0)
        finalizasale.forEach { lista ->
            val tramo = lista.publicPrice
            val cantidad = BigDecimal.valueOf(lista.cant.toLong())
            total += tramo.multiply(cantidad)
        }
        val totalSpanish = NumberFormat.getNumberInstance(Locale.US).format(total)
        tv_total.text = totalSpanish
        if (!tv_discount.text.isNullOrEmpty()) {
            val restaTotal = total - converStringBigDecimal(tv_discount.text.toString())
            if (restaTotal > BigDecimal.valueOf(0)) {
                val edittextSpanish = NumberFormat.getNumberInstance(Locale.US).format(restaTotal)
                tv_totalPay.text = edittextSpanish
                tv_pendingPayment.text =
                    NumberFormat.getNumberInstance(Locale.US).format(restaTotal)
            } else {
                tv_discount.setText("0")
                tv_totalPay.text = NumberFormat.getNumberInstance(Locale.US).format(total)
            }
        } else {
            tv_discount.setText("0")
            tv_totalPay.text = NumberFormat.getNumberInstance(Locale.US).format(total)
        }
        if (!tv_compost.text.isNullOrEmpty()) {
            var resAbono = converStringBigDecimal(tv_totalPay.text.toString())
            val abono = converStringBigDecimal(tv_compost.text.toString())
            resAbono -= abono
            if (resAbono > BigDecimal.valueOf(0)) {
                tv_pendingPayment.text = NumberFormat.getNumberInstance(Locale.US).format(resAbono)
            } else {
                tv_compost.setText("0")
                tv_pendingPayment.text = NumberFormat.getNumberInstance(Locale.US).format(total)
            }
        } else {
            tv_compost.setText("0")
            tv_pendingPayment.text = NumberFormat.getNumberInstance(Locale.US).format(total)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the share chooser started with code 800 ends the flow here.
        if (requestCode == 800) {
            onBackDetailCustomer()
        }
    }

    fun isStoragePermissionGranted(): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            } else {
                // Uses request code 1 and returns false at once, without waiting for the user's
                // answer.
                ActivityCompat.requestPermissions(
                    this as Activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                )
                return false
            }
        } else {
            //permission is automatically granted on sdk<23 upon installation
            return true
        }

    }

    fun storetoPdfandOpen() {
        // Decodes archivoPdf to a file, turns the file into a shareable Uri and opens the share
        // chooser; the !! throws if no Uri was produced.
        val imageRutauri = obtenerUriDesdeFileProvider(ConverBase64())
        sendImageWhatsApp(imageRutauri!!)
    }

    fun obtenerUriDesdeFileProvider(archivo: File?): Uri? {
        var uriArchivo: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q a content Uri is built through FileProvider. The authority must match
            // a provider declared in the app manifest, or getUriForFile throws
            // IllegalArgumentException.
            uriArchivo = FileProvider.getUriForFile(
                this,
                "com.melteno.metas_amway.android.fileprovider",
                archivo!!
            )
        } else {
            // Below Q a plain file Uri is used; sharing it relies on the StrictMode VM policy
            // replaced in onCreate.
            uriArchivo = Uri.fromFile(archivo)
        }
        return uriArchivo
    }

    fun ConverBase64(): File? {
        // Writes into the app's own external documents folder. The fixed name means each invoice
        // overwrites the previous one, since append is false.
        val myDir = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString())
        val imageRut = File(myDir, "nota_venta" + ".pdf")
        // Base64.DEFAULT decoding throws IllegalArgumentException if the text is not valid Base64.
        val byte_: ByteArray = Base64.decode(archivoPdf, Base64.DEFAULT)
        val bos = FileOutputStream(imageRut, false)
        bos.write(byte_)
        bos.flush()
        bos.close()
        return imageRut
    }

    /**
     * Second step of the flow: it closes the progress dialog and, when the server returned a sale
     * id, requests that sale's PDF. With no id, the flow stops here.
     */
    override fun responseSaveFacture(response: BaseResponseIdSale) {
        Log.wtf("Res", response.message)
        // showProgress, as written below, cancels the progress dialog if it is showing.
        showProgress()
        if (response.payload.sale != null) {
            idSale = response.payload.sale.toString()
            callServicePDF()

        }
    }

    /**
     * Shows the server message in a dialog that cannot be cancelled; its accept button ends the
     * flow through onBackDetailCustomer.
     */
    override fun responseEmail(response: BaseResponseSales) {
        Log.i("Res Envio correo", response.message)
        showProgress()
        showDialogConfirmation(response.message)

    }

    /**
     * Stores the Base64 PDF and asks whether to share it; no prompt appears when archivo is null.
     */
    override fun responsePDF(response: BaseResponsePDF) {
        Log.i("Res Envio correo", response.message)
        showProgress()
        if (response.payload.archivo != null) {
            archivoPdf = response.payload.archivo.toString()
            AlertDialog()
        }
    }

    override fun error(error: String?) {
        // A null message is shown as the text "null" because of toString.
        UtilViews.dialogError(error.toString(), this)
    }

    override fun showProgress() {
        // A BadTokenException, raised when the dialog's window is already gone, is swallowed.
        try {
            if (dialogProgress.isShowing)
                dialogProgress.cancel()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    override fun hideProgress() {
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }

    override fun updateDetailFacture(listFinalSale: ArrayList<Process>) {
        detalleVenta.clear()
        // Reads finalizasale; the only shown call passes that same list. Each item becomes a line
        // with quantity and price as strings and its date as epoch milliseconds.
        finalizasale.forEach {
            val addDetail = detalleSaleFacture(
                it.id,
                it.cant.toString(),
                it.name,
                it.publicPrice.toString(),
                dateConvert(it.calendar),
                it.checkcommitted,
                it.points

            )
            detalleVenta.add(addDetail)
        }
    }

    private fun dateConvert(calendar: String?): Long {
        // Expects day/month/year text. Null or empty gives 0, and text with fewer than three parts
        // throws IndexOutOfBoundsException. Only the date fields are set, so the time of day stays
        // at the current time.
        if (calendar.isNullOrEmpty())
            return 0
        val dateCurrently = calendar!!.split("/")
        val updateEventCalendars = Calendar.getInstance()
        // Calendar months start at zero, so one is subtracted from the month part; for example
        // "15/03/2024" sets month index 2.
        updateEventCalendars.set(
            dateCurrently[2].toInt(),
            dateCurrently[1].toInt() - 1,
            dateCurrently[0].toInt()
        )
        return updateEventCalendars.timeInMillis
    }

    override fun isValidEmail(email: CharSequence): Boolean {
        // True only for non-empty text that fully matches Android's EMAIL_ADDRESS pattern.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email)
            .matches()
    }


    override fun onBackPressed() {
        // finish runs before super, so the activity is closed whether or not the default back
        // handling does more.
        finish()
        super.onBackPressed()
    }

    override fun onBackDetailCustomer() {
        // Ends the sale flow. It is reached from the "no" button, from returning from the share
        // chooser, and from the confirmation dialog; it closes this screen, raises the shared
        // finished flag, confirms the save and opens MenuCustomerActivity.
        finish()
        Variables.factureClientsFinish = true
        Toast.makeText(this, getString(R.string.text_guardad_venta), Toast.LENGTH_SHORT).show()
        val intent = Intent(this, MenuCustomerActivity::class.java)
        startActivity(intent)
    }

    override fun showDialogConfirmation(text: String) {
        try {
            val view = LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null)
            view.findViewById<TextView>(R.id.tvDescription).text = text
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            // The dialog cannot be dismissed without pressing accept, so the flow always continues
            // through onBackDetailCustomer.
            builder.setCancelable(false)
                .setPositiveButton(getString(R.string.accept)) { dialog, id ->
                    onBackDetailCustomer()
                }

            // create the AlertDialog object and show it
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            Log.wtf(UtilViews::class.simpleName, e)
        }
    }

    /**
     * Throws NumberFormatException for empty or non-numeric text; only the two text watchers catch
     * it.
     */
    override fun converStringBigDecimal(s: String): BigDecimal {
        // thousands separators are dropped before parsing
        var c = if (s.contains(",")) s.replace(",".toRegex(), "") else s
        return BigDecimal(c)
    }

}
