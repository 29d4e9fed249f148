/*
 * Shows one client's sale (client data, totals, sold items and payments), lets the user add
 * payments and change the delivered state of items, and sends the changes through the presenter.
 * The intent extras fill the views and the two lists in onCreate. Taps on items rebuild
 * detailSalesUpdate, and each accepted payment dialog appends to both the shown payment list and
 * listSaleSeasonTicketCommit. Confirming with the accept button sums only the committed payments
 * and passes that sum, the sale id and the item states to the presenter. The presenter answers
 * through responseUpdateSales or error, which show a dialog whose button closes the screen.
 */
package com.melteno.metas_amway.ui.sales.salesdetail

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.RequestFilterSales
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.api.models.detailSalesUpdate
import com.melteno.metas_amway.api.models.detalleAbonos
import com.melteno.metas_amway.api.models.detalleDeVenta
import com.melteno.metas_amway.api.models.updateAbonos
import com.melteno.metas_amway.api.models.ventaCliente
import com.melteno.metas_amway.ui.customers.customerdetail.ISalesDetail
import com.melteno.metas_amway.ui.customers.customerdetail.SalesDetailPresenter
import com.melteno.metas_amway.ui.sales.adaptersalesseasonticket.SalesDetailSeasonTicketAdapter
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.Util
import com.melteno.metas_amway.utils.UtilViews
import com.melteno.metas_amway.utils.Variables
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as the view side of ISalesDetail: the presenter created here calls back showProgress,
 * hideProgress, responseUpdateSales and error.
 */
class SalesDetailActivity : AppCompatActivity(), ISalesDetail.View {


    /**
     * Sale read from the "detailsalesclient" extra; its id is the key sent with the update.
     */
    private lateinit var saleByClient: ventaCliente
    private var role: String? = null
    private var token: String? = null
    private lateinit var preferencesHelper: PreferencesHelper
    private var imc: String? = null
    private lateinit var dialogProgress: Dialog
    private lateinit var presenter: ISalesDetail.Presenter
    private lateinit var tv_nombre: TextView
    private lateinit var tv_apellido: TextView
    private lateinit var tv_direccion: TextView
    private lateinit var tv_telefono: TextView
    private lateinit var tv_correo: TextView
    private lateinit var txv_signo_totaldetail: TextView
    private lateinit var txv_signo_totalpagardetail: TextView
    private lateinit var txv_pendiente_totaldetail: TextView
    private lateinit var txv_signodescuento: TextView
    /**
     * Payments shown in the list: the sale's existing payments followed by any added on this
     * screen.
     */
    private var listSaleSeaasonTicket: MutableList<detalleAbonos> = ArrayList()
    /**
     * Only the payments added on this screen; their sum is what saveDetailSaales sends, so
     * existing payments are not counted again.
     */
    private val listSaleSeasonTicketCommit: MutableList<detalleAbonos> = ArrayList()
    private lateinit var rvlistsabono: RecyclerView
    private lateinit var adapterSaleDetailSeasonTicket: SalesDetailSeasonTicketAdapter

    private lateinit var rvSaleDetail: RecyclerView
    private lateinit var adapterSaleDetail: SalesDetailAdapter
    private var listSaleDtail: MutableList<detalleDeVenta> = ArrayList()
    private lateinit var tv_fechaVenta: TextView
    private lateinit var tv_total: TextView
    private lateinit var tv_descuento: TextView
    private lateinit var tv_totalPagar: TextView
    private lateinit var tv_pendientepago: TextView
    private lateinit var detailcliente: clientData
    private lateinit var tvAbonoCreate: EditText
    private lateinit var agregarAbonoLinear : LinearLayout
    private val updateAbonos = ArrayList<updateAbonos>()
    /**
     * Holds one entry per sale line once an item has been tapped; it is cleared and refilled on
     * every tap, and stays empty if nothing was tapped before accepting.
     */
    private val detailSalesUpdate = ArrayList<detailSalesUpdate>()
    private lateinit var aceptar: Button
    private lateinit var agregarAbono: Button
    private lateinit var editarventan: FloatingActionButton

    /**
     * True while the add-payment controls are visible; the edit button flips it.
     */
    private var statusabono :Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_sales)
        // Reset to false on every start; it is set to true only when the screen closes through the
        // confirmation dialog.
        Variables.finishDetailSales = false
        val context = this
        preferencesHelper = PreferencesHelper(context)
        dialogProgress = UtilViews.dialogProgressDialog(context)

        // Views, adapters and buttons are assigned only inside this block, and the listener setup
        // after it reads those fields.
        if (intent.hasExtra("detailclient") && intent.hasExtra("detailsalesclient")) {
            detailcliente = intent.getParcelableExtra<clientData>("detailclient") as clientData
            tv_nombre = findViewById(R.id.tv_nombre) as TextView
            tv_apellido = findViewById(R.id.tv_apellido) as TextView
            tv_direccion = findViewById(R.id.tv_direccion) as TextView
            tv_telefono = findViewById(R.id.tv_telefono) as TextView
            tv_correo = findViewById(R.id.tv_correo) as TextView
            txv_signo_totaldetail = findViewById(R.id.txv_signo_totaldetail) as TextView
            txv_signo_totalpagardetail = findViewById(R.id.txv_signo_totalpagardetail) as TextView
            txv_pendiente_totaldetail = findViewById(R.id.txv_pendiente_totaldetail) as TextView
            txv_signodescuento = findViewById(R.id.txv_signodescuento) as TextView
            tv_nombre.text = detailcliente.name
            tv_apellido.text = detailcliente.lastName
            tv_direccion.text = detailcliente.adress
            tv_telefono.text = detailcliente.phone
            tv_correo.text = detailcliente.email

            saleByClient =
                intent.getParcelableExtra<ventaCliente>("detailsalesclient") as ventaCliente

            tv_total = findViewById(R.id.tv_total) as TextView
            // Locale.US formats with comma grouping and a dot decimal, e.g. 1234.5 becomes
            // "1,234.5".
            val formatNumer = NumberFormat.getNumberInstance(Locale.US)
            tv_total.text = formatNumer.format(saleByClient.total)
            txv_signo_totaldetail.text =
                Util.symbolWeights(preferencesHelper.deviceCountry)

            tv_descuento = findViewById(R.id.tv_descuento) as TextView
            // The discount is shown exactly as the string it arrives in, without number
            // formatting.
            tv_descuento.text = saleByClient.descuento
            txv_signodescuento.text =
                Util.symbolWeights(preferencesHelper.deviceCountry)

            tv_totalPagar = findViewById(R.id.tv_totalPagar) as TextView
            val formatNumerTP = NumberFormat.getNumberInstance(Locale.US)
            // totalPagar is a string parsed with toFloat; a null value fails at !! and non-numeric
            // text throws NumberFormatException.
            tv_totalPagar.text = formatNumerTP.format(saleByClient.totalPagar!!.toFloat())
            txv_signo_totalpagardetail.text =
                Util.symbolWeights(preferencesHelper.deviceCountry)

            tv_pendientepago = findViewById(R.id.tv_pendientePago) as TextView
            val formatNumerPP = NumberFormat.getNumberInstance(Locale.US)
            tv_pendientepago.text = formatNumerPP.format(saleByClient.pendientePago!!.toFloat())
            txv_pendiente_totaldetail.text =
                Util.symbolWeights(preferencesHelper.deviceCountry)

            tv_fechaVenta = findViewById(R.id.tv_fecdaVenta) as TextView
            tv_fechaVenta.text = saleByClient.fechaVenta

            // Created with this activity as its view, so its callbacks land in the overrides
            // below.
            presenter = SalesDetailPresenter(this)
            token = preferencesHelper.deviceToken
            imc = preferencesHelper.deviceImc
            role = preferencesHelper.deviceRole

            val toolbar = findViewById(R.id.toolbarsalesDetail) as Toolbar
            if (intent.hasExtra("titledetail")) {
                toolbar.title = intent.getStringExtra("titledetail")
            }

            toolbar.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            editarventan = findViewById(R.id.btn_editsale) as FloatingActionButton
            agregarAbono = findViewById(R.id.bt_abono) as Button
            agregarAbonoLinear = findViewById(R.id.bt_abonolinear) as LinearLayout
            agregarAbono.visibility = View.INVISIBLE
            agregarAbonoLinear.visibility = View.GONE
            aceptar = findViewById(R.id.btn_aceptarsale) as Button

            // Copied into mutable lists so the payment list can grow when createNewSeasonticket
            // appends to it.
            listSaleSeaasonTicket = saleByClient.detalleabono.toMutableList()
            rvlistsabono = findViewById(R.id.rvlistsabono) as RecyclerView
            listSaleDtail = saleByClient.detalleVenta.toMutableList()
            rvSaleDetail = findViewById(R.id.rvlistsaledetail) as RecyclerView

            rvlistsabono.layoutManager = LinearLayoutManager(context)
            rvlistsabono.addItemDecoration(
                DividerItemDecoration(
                    rvSaleDetail.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // The empty lambda means tapping a payment row does nothing.
            adapterSaleDetailSeasonTicket = SalesDetailSeasonTicketAdapter(listSaleSeaasonTicket, context, preferencesHelper.deviceCountry, "Detalle abonos") { itemDto: detalleAbonos, position: String -> }

            rvSaleDetail.layoutManager = LinearLayoutManager(context)
            rvSaleDetail.addItemDecoration(
                DividerItemDecoration(
                    rvSaleDetail.context,
                    DividerItemDecoration.VERTICAL
                )
            )

            // The callback clears the pending item states and rebuilds them in evenOnClickCheck,
            // so the list always describes every sale line with only the latest tap applied.
            adapterSaleDetail =
                SalesDetailAdapter(listSaleDtail, context, "Detalle Venta") { itemDto: detalleDeVenta, detailDto: detailSalesUpdate, i: Int ->
                    detailSalesUpdate.clear()
                    evenOnClickCheck(detailDto, listSaleDtail, i)
                }
        }

        rvlistsabono.adapter = adapterSaleDetailSeasonTicket
        rvSaleDetail.adapter = adapterSaleDetail

        // Toggles the add-payment button and its container between shown and hidden, keeping
        // statusabono in step.
        editarventan.setOnClickListener {
            if (statusabono) {
                agregarAbono.visibility = View.INVISIBLE
                agregarAbonoLinear.visibility = View.GONE
                statusabono = false
            } else {

                agregarAbono.visibility = View.VISIBLE
                agregarAbonoLinear.visibility = View.VISIBLE
                statusabono = true
            }
        }

        agregarAbono.setOnClickListener {
            abono()
        }

        // Asks for confirmation first; only the positive button sends the committed payments and
        // item states, and cancel leaves everything pending.
        aceptar.setOnClickListener{
            val dialog = LayoutInflater.from(context)
            val builder = AlertDialog.Builder(context)
            builder.setMessage(getString(R.string.ventasale))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.accept)) { dialog, id ->
                    saveDetailSaales(listSaleSeasonTicketCommit, detailSalesUpdate)
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, which: Int ->
                    dialog.cancel()
                }
            val dialogCreate = builder.create()
            dialogCreate.show()
        }
    }

    /**
     * Walks every sale line and adds one update per line in list order. Among lines whose
     * catalogoId matches the tapped one, i counts the matches, and only the match whose count
     * equals position takes detailDto.entregado. Example: lines A, B, A with A tapped at position
     * 1 give A with its own value, B with its own value, then A with the tapped value. position is
     * compared with the count among matching lines, not with the index in the whole list.
     */
    private fun evenOnClickCheck(detailDto: detailSalesUpdate, listSaleDtail: List<detalleDeVenta>, position : Int){
        var i: Int = 0
        listSaleDtail.forEach { it ->
            if (it.catalogoId.equals(detailDto.catalogoId)) {
                if (i == position) {
                    detailSalesUpdate.add(detailSalesUpdate(detailDto.catalogoId, detailDto.entregado))
                } else {
                    detailSalesUpdate.add(detailSalesUpdate(it.catalogoId, it.entregado))
                }
                i++
            } else {
                detailSalesUpdate.add(detailSalesUpdate(it.catalogoId, it.entregado))
            }
        }
    }

    /**
     * Adds the committed payments with BigDecimal, so "100" and "50.5" sum to exactly 150.5; an
     * empty list sends 0. A null abona fails at !!.
     */
    private fun saveDetailSaales(
        listSaleSeasonTicket: List<detalleAbonos>,
        detailSales: List<detailSalesUpdate>
    ) {
        var sumatoria = BigDecimal.valueOf(0)
        listSaleSeasonTicket.forEach {
            sumatoria = sumatoria.add(it.abona!!.toBigDecimal())
        }
        // A sale without an id fails here before any request is made.
        val idVenta = saleByClient.id!!
        callServiceUpdateSalesDetail(idVenta, sumatoria, detailSales)
    }

    /**
     * Creates a fresh helper and presenter and reads the stored token, imc and role at send time;
     * the token goes out in the HTTP "Bearer <token>" form.
     */
    private fun callServiceUpdateSalesDetail(idVenta: String, sumatoria : BigDecimal, detailSalesFine: List<detailSalesUpdate>) {
        preferencesHelper = PreferencesHelper(this)
        presenter = SalesDetailPresenter(this)
        val deviceToken = preferencesHelper.deviceToken
        val deviceImc = preferencesHelper.deviceImc
        val deviceRole = preferencesHelper.deviceRole
        val model = "Bearer $deviceToken"
        presenter.requestUpdateDetailSales(
            RequestFilterSales(model, deviceImc, deviceRole),
             idVenta,
             sumatoria,
             detailSalesFine
        )
    }

    /**
     * Builds a payment dialog whose amount field starts at "0"; the entered text is only used when
     * the positive button is pressed.
     */
    fun abono() {
        val context = this
        val viewInflater: View =
            LayoutInflater.from(context).inflate(R.layout.item_abono, null)
        tvAbonoCreate = viewInflater.findViewById(R.id.tvAbonoCreate) as EditText
        tvAbonoCreate.setText("0")
        tvAbonoCreate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The watcher removes itself before calling setText so its own edits do not fire
                // afterTextChanged again; it is added back at the end, even after an exception.
                tvAbonoCreate.removeTextChangedListener(this)
                try {
                    if (s != null && s.isNotEmpty()) {
                        var mystring = s.toString()
                        val numero = mystring.substring(0, 1)
                        if (numero == "0") {
                            mystring = mystring!!.replace("0", "")
                        }
                        // Parsing the raw text throws NumberFormatException for non-numeric input;
                        // the catch then skips the setText below and leaves the field as typed.
                        val decimal = converStringBigDecimal(s.toString())
                        NumberFormat.getNumberInstance(Locale.US).format(decimal)!!
                        tvAbonoCreate.setText(mystring)
                        tvAbonoCreate.setSelection(tvAbonoCreate.text.length)
                    } else {
                        // An emptied field is put back to "0" with the cursor placed at its end.
                        tvAbonoCreate.setText("0")
                        tvAbonoCreate.setSelection(tvAbonoCreate.text.length)
                    }
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                tvAbonoCreate.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The dialog cannot be dismissed by tapping outside it; accepting strips grouping commas
        // so "1,500" is stored as "1500".
        val builder = AlertDialog.Builder(context)
        builder.setView(viewInflater)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.accept)) { dialog, id ->
                createNewSeasonticket(tvAbonoCreate.text.toString().replace(",", ""))
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, id ->
                dialog.cancel()
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Appends one payment dated with Date().toString() and flagged "false" to both lists, then
     * shows it. toFloat throws NumberFormatException for text that is not a number, before either
     * list changes.
     */
    private fun createNewSeasonticket(valorDelAbono: String) {
        NumberFormat.getNumberInstance(Locale.US).format(valorDelAbono.toFloat())
        listSaleSeaasonTicket.add(
            detalleAbonos(
                Date().toString(),
                valorDelAbono,
                "false"
            )
        )
        listSaleSeasonTicketCommit.add(
            detalleAbonos(
                Date().toString(),
                valorDelAbono,
                "false"
            )
        )
        // A new adapter over the same list is attached so the added row appears.
        adapterSaleDetailSeasonTicket =
            SalesDetailSeasonTicketAdapter(
                listSaleSeaasonTicket,
                this,
                preferencesHelper.deviceCountry, "Detalle abonos") { itemDto: detalleAbonos, position: String ->  }

        rvlistsabono.adapter = adapterSaleDetailSeasonTicket
    }

    /**
     * Refreshes the item list and shows the server message; accepting that dialog closes the
     * screen.
     */
    override fun responseUpdateSales(response: BaseResponseSales) {
        adapterSaleDetail.notifyDataSetChanged()
        showDialogConfirmation(response.message)
    }

    /**
     * Errors use the same dialog, so accepting an error also closes the screen.
     */
    override fun error(error: String) {
        showDialogConfirmation(error!!)
    }

    /**
     * show() throws BadTokenException when the activity window is no longer valid; that case is
     * caught and the progress dialog is simply not shown.
     */
    override fun showProgress() {
        try{
            dialogProgress.show()
        }catch (e: WindowManager.BadTokenException){

        }
    }

    /**
     * Dismisses only when showing, so calls without a prior showProgress do nothing.
     */
    override fun hideProgress() {
        if (dialogProgress.isShowing)
            dialogProgress.dismiss()
    }

    /**
     * Finishes the activity and marks Variables.finishDetailSales before running the normal back
     * handling.
     */
    private fun onBackPressedSalesDetailActvity() {
        finish()
        Variables.finishDetailSales = true
        super.onBackPressed()
    }

    /**
     * The dialog cannot be cancelled, so its only button is the way out, and pressing it always
     * leaves the screen. Any exception while building it is logged with Log.wtf instead of being
     * thrown.
     */
    private fun showDialogConfirmation(text: String) {
        try {
            val viewInflaterDialog: View
            val dialog = LayoutInflater.from(this)
            viewInflaterDialog = dialog.inflate(R.layout.fragment_custom_dialog, null)
            val tvDescription = viewInflaterDialog.findViewById<TextView>(R.id.tvDescription)
            val builder = AlertDialog.Builder(this)
            val dialogCreate: AlertDialog
            tvDescription.text = text
            builder.setView(viewInflaterDialog)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.accept)) { _: DialogInterface?, _: Int ->
                    onBackPressedSalesDetailActvity()
                }
            dialogCreate = builder.create()
            dialogCreate.show()
        } catch (e: Exception) {
            Log.wtf(UtilViews::class.simpleName, e)
        }
    }

    /**
     * Removes every comma and parses the rest, e.g. "1,250.75" becomes 1250.75; any other
     * non-numeric text, or an empty string, throws NumberFormatException.
     */
    fun converStringBigDecimal(s: String): BigDecimal {
        var string = s
        if (string.contains(","))
            string = string.replace(",".toRegex(), "")
        return BigDecimal(string)
    }
}
