/*
 * Shows a read-only detail of one quote. The client's contact fields come from the "detailclient"
 * extra and the total and line items from the "detailquoteclient" extra. The total is shown with
 * US digit grouping next to a symbol chosen from the device country stored in preferences. The
 * line items feed a vertical RecyclerView through QuoteDetailAdapter. The toolbar back arrow and
 * the exit button both go back.
 */
package com.melteno.metas_amway.ui.sales.QuoteDetail

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.api.models.cotizacioDeatalle
import com.melteno.metas_amway.api.models.detalleCotizacion
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.Util
import com.melteno.metas_amway.utils.UtilViews
import com.melteno.metas_amway.utils.Variables

import java.text.NumberFormat
import java.util.Locale

class QuoteDetailActivity : AppCompatActivity(){

    /**
     * Starts empty and is replaced by the quote's own item list in onCreate.
     */
    private var listquoteDtail = mutableListOf<detalleCotizacion>()
    private lateinit var rvQuoteDetail: RecyclerView
    private lateinit var adapterSaleDetail: QuoteDetailAdapter
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var dialogProgress: Dialog
    private lateinit var token: String
    private lateinit var imc: String
    private lateinit var role: String
    private lateinit var saleByClient: cotizacioDeatalle

    private lateinit var tv_nombre : TextView
    private lateinit var tv_apellido : TextView
    private lateinit var tv_direccion : TextView
    private lateinit var tv_telefono : TextView
    private lateinit var tv_correo : TextView
    private lateinit var tv_total : TextView
    private lateinit var txv_signo_totaldetail : TextView
    private lateinit var btn_salir: Button
    private lateinit var detailcliente: clientData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_detail)
        // Resets this shared flag each time the screen is created.
        Variables.finishDetailSales = false

        preferencesHelper = PreferencesHelper(this)
        dialogProgress = UtilViews.dialogProgressDialog(this)

        // Both extras are needed: btn_salir, rvQuoteDetail and adapterSaleDetail, which are used
        // after this block, are assigned only inside it.
        if(intent.hasExtra("detailclient") && intent.hasExtra("detailquoteclient"))
        {
            // The !! throws if the extra exists but does not yield a clientData.
            detailcliente = intent.getParcelableExtra("detailclient")!!

            tv_nombre = findViewById(R.id.tv_nombre)
            tv_apellido = findViewById(R.id.tv_apellido)
            tv_direccion = findViewById(R.id.tv_direccion)
            tv_telefono = findViewById(R.id.tv_telefono)
            tv_correo = findViewById(R.id.tv_correo)
            txv_signo_totaldetail = findViewById(R.id.txv_signo_totaldetail)

            tv_nombre.text = detailcliente.name
            tv_apellido.text = detailcliente.lastName
            tv_direccion.text = detailcliente.adress
            tv_telefono.text = detailcliente.phone
            tv_correo.text = detailcliente.email

            saleByClient = intent.getParcelableExtra("detailquoteclient")!!
            tv_total = findViewById(R.id.tv_total)

            val fmt = NumberFormat.getNumberInstance(Locale.US)
            // The US grouping is fixed whatever the device locale, so 1234.5 appears as "1,234.5"
            // with a comma separator and a dot decimal.
            tv_total.text = fmt.format(saleByClient.total)

            txv_signo_totaldetail.text = Util.symbolWeights(preferencesHelper.deviceCountry)

            token = preferencesHelper.deviceToken
            imc = preferencesHelper.deviceImc
            role = preferencesHelper.deviceRole

            val toolbarquoteDetail: Toolbar = findViewById(R.id.toolbarquoteDetail)
            if (intent.hasExtra("titledetailquote")) {
                // If this extra is missing, the toolbar keeps its layout title.
                toolbarquoteDetail.title = intent.getStringExtra("titledetailquote")
            }
            toolbarquoteDetail.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbarquoteDetail)
            // This listener is set after setSupportActionBar, which can install its own navigation
            // handler, so the back action defined here is the one that runs.
            toolbarquoteDetail.setNavigationOnClickListener {
                onBackPressed()
            }

            // The adapter receives this same list instance taken from the parceled quote, not a
            // copy.
            listquoteDtail = saleByClient.detalleCotizacion
            rvQuoteDetail = findViewById(R.id.rvlistsaledetail)
            btn_salir = findViewById(R.id.bt_salir)
            rvQuoteDetail.layoutManager = LinearLayoutManager(this)
            rvQuoteDetail.addItemDecoration(
                DividerItemDecoration(
                    rvQuoteDetail.context, LinearLayoutManager.VERTICAL
                )
            )
            // item clicks are ignored on this screen
            adapterSaleDetail = QuoteDetailAdapter(listquoteDtail, this,"Detalle Cotización", { itemDto , index ->

            })
        }

        btn_salir.setOnClickListener {
            onBackPressed()
        }

        // The adapter is attached only after the layout manager and divider are set up inside the
        // block above.
        rvQuoteDetail.adapter = adapterSaleDetail

    }

}
