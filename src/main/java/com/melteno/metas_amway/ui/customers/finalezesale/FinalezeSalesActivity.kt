/*
 * Shows one client's contact details and a list of Process items passed in through intent extras,
 * lets the user tick items as committed, and forwards both to ProcessInvoiceActivity. The shared
 * flag Variables.factureClientsFinish links the two screens: it is cleared when this screen is
 * created and checked in onStart, so if it is true when the screen comes back into view, the
 * screen closes itself.
 */
package com.melteno.metas_amway.ui.customers.finalezesale

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.ui.customers.processInvoice.ProcessInvoiceActivity
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.RecyclerView
import com.melteno.metas_amway.utils.Variables

class FinalezeSalesActivity : AppCompatActivity() {

    private lateinit var tv_name: TextView
    private lateinit var tv_lastname: TextView
    private lateinit var tv_adress: TextView
    private lateinit var tv_phone: TextView
    private lateinit var tv_imail: TextView
    private lateinit var btnEventoFinished: Button
    private lateinit var txv_car: TextView
    private lateinit var rvFragmentfinalizesale: RecyclerView

    private var finalizasale: ArrayList<Process> = arrayListOf()
    private var detailcliente: clientData? = null
    private lateinit var adapter: FinalizeSalesAdapter
    private lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finaleze_sales)
        // Cleared here so the onStart that follows this onCreate does not close the screen at
        // once; only a true value set while another screen is in front makes it leave.
        Variables.factureClientsFinish = false

        tv_name = findViewById(R.id.tv_name)
        tv_lastname = findViewById(R.id.tv_lastname)
        tv_adress = findViewById(R.id.tv_adress)
        tv_phone = findViewById(R.id.tv_phone)
        tv_imail = findViewById(R.id.tv_imail)
        btnEventoFinished = findViewById(R.id.btEdit)
        txv_car = findViewById(R.id.txv_car)
        preferencesHelper = PreferencesHelper(this)


        val toolbar = findViewById<Toolbar>(R.id.toolbarfinalezesale)
        // Without this extra the toolbar keeps the title given in the layout.
        if (intent.hasExtra("titlefinalizesale")) {
            toolbar.title = intent.getStringExtra("titlefinalizesale")
        }
        toolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        if (intent.hasExtra("listsale")) {
            // This list becomes the adapter's backing list, and the cart label shows cantcar of
            // its last element, so a "listsale" extra is expected to hold at least one item.
            intent.getParcelableArrayListExtra<Process>("listsale")!!.let {
                finalizasale = it
                txv_car.text = (finalizasale[finalizasale.size - 1]).cantcar
            }
        }

        if (intent.hasExtra("detailfinalizesale")) {
            // Fields are read with safe calls, so a null client leaves the text views blank and is
            // forwarded as null.
            detailcliente = intent.getParcelableExtra("detailfinalizesale")
            tv_name.text = detailcliente?.name
            tv_lastname.text = detailcliente?.lastName
            tv_adress.text = detailcliente?.adress
            tv_phone.text = detailcliente?.phone
            tv_imail.text = detailcliente?.email
        }

        rvFragmentfinalizesale = findViewById(R.id.rvFragmentfinalizesale)
        // The adapter gets this same list instance, so ticks made in the rows change the Process
        // objects in finalizasale.
        adapter =
            FinalizeSalesAdapter(
                finalizasale,
                this,
                preferencesHelper.deviceCountry
            )
        rvFragmentfinalizesale.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this)
        rvFragmentfinalizesale.addItemDecoration(
            androidx.recyclerview.widget.DividerItemDecoration(
                rvFragmentfinalizesale.context,
                androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
            )
        )
        rvFragmentfinalizesale.adapter = adapter

        btnEventoFinished.setOnClickListener {
            val intent = Intent(this, ProcessInvoiceActivity::class.java)

            // The new ArrayList holds the same Process objects, so the committed flags set in the
            // rows travel with the invoice.
            intent.putParcelableArrayListExtra("listsale", ArrayList(finalizasale))
            intent.putExtra("processInvoice", detailcliente)
            intent.putExtra("titleprocessinvoice", getString(R.string.facture))
            startActivity(intent)
        }
    }

    override fun onBackPressed() {

        finish()
        super.onBackPressed()
    }

    override fun onStart() {
        // Runs again on every return to this screen, which is when a flag set elsewhere can close
        // it.
        super.onStart()
        // Leave this screen once the invoice flow has been finished
        if (Variables.factureClientsFinish) {
            Variables.factureClientsFinish=true
            onBackPressed()
        }
    }
}
