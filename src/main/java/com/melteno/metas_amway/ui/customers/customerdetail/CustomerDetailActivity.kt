/*
 * Shows one customer's contact details, taken from the launching intent, and lists that customer's
 * sales and quotes fetched through a presenter. onCreate fills the text views and reads token, imc
 * and role from preferences. It then asks the presenter for sales and quotes and wires the sales
 * adapter. The presenter answers through the ICustomerDetail.View callbacks, which refill the
 * shared lists and refresh their adapters. Removing a sale goes through a confirmation dialog that
 * stores the chosen item in SaleCliente, and responseRemove later drops that same item. Flags in
 * Variables link this screen to others: onStart reloads sales when finishDetailSales is set, and
 * onBackPressed resets the client-update flags.
 */
package com.melteno.metas_amway.ui.customers.customerdetail

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.ListQuoteClient
import com.melteno.metas_amway.api.models.ListSaleClient
import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.api.models.cotizacioDeatalle
import com.melteno.metas_amway.api.models.ventaCliente
import com.melteno.metas_amway.ui.sales.salecustomer.QuoteByCustomerAdapter
import com.melteno.metas_amway.ui.sales.salecustomer.SaleByCustomerAdapter
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews
import com.melteno.metas_amway.utils.Variables

/**
 * Plays the view role of ICustomerDetail; the presenter is built with this activity and calls back
 * into the response, error and progress methods below.
 */
class CustomerDetailActivity : AppCompatActivity(), ICustomerDetail.View {

    private lateinit var txv_cotizacion: TextView
    private lateinit var txt_venta: TextView
    private lateinit var tv_nombre: TextView
    private lateinit var tv_apellido: TextView
    private lateinit var tv_direccion: TextView
    private lateinit var tv_telefono: TextView
    private lateinit var tv_correo: TextView
    private lateinit var tv_nota: TextView
    private lateinit var rvsaleclient: RecyclerView
    private lateinit var rvlistQuoteclient: RecyclerView
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var dialogProgress: Dialog
    /**
     * token, imc and role are read once in onCreate and combined into a RequestFilterCleints, with
     * "Bearer " prepended to the token, for each presenter call.
     */
    private lateinit var token: String
    private lateinit var imc: String
    private lateinit var role: String
    /**
     * Stays null until the intent extra is read, and may be replaced by the client returned to
     * onActivityResult.
     */
    private var detailcliente: clientData? = null
    private lateinit var presenter: ICustomerDetail.Presenter
    /**
     * Both lists are handed to their adapters, so responses clear and refill these same instances
     * instead of assigning new ones.
     */
    private val listSaleClient: MutableList<ventaCliente> = mutableListOf()
    private val listQuoteClient: MutableList<cotizacioDeatalle> = mutableListOf()
    private var menuClientDetail: FloatingActionButton? = null
    private lateinit var adapterSaleClient: SaleByCustomerAdapter
    private lateinit var adapterQuoteClient:  QuoteByCustomerAdapter
    private var shoppingCart: FloatingActionButton? = null
    private var BtnQuote: FloatingActionButton? = null
    private var editclient: FloatingActionButton? = null
    private var accountClient: FloatingActionButton? = null
    private var delete: FloatingActionButton? = null
    /**
     * Holds the sale picked for removal from the moment it is confirmed until responseRemove uses
     * it.
     */
    private lateinit var SaleCliente: ventaCliente

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_detaill)
        dialogProgress = UtilViews.dialogProgressDialog(this)

        tv_nombre = findViewById(R.id.tv_nombre)
        tv_apellido = findViewById(R.id.tv_apellido)
        tv_direccion = findViewById(R.id.tv_direccion)
        tv_telefono = findViewById(R.id.tv_telefono)
        tv_correo = findViewById(R.id.tv_correo)

        tv_nota = findViewById(R.id.tv_nota)

        // The presenter, preferences, toolbar and list views are set up only inside this branch,
        // when the extra is present.
        if (intent.hasExtra("detailclient")) {
            detailcliente = intent.getParcelableExtra<clientData>("detailclient")
            detailcliente?.also {

                tv_nombre.text = it.name
                tv_apellido.text = it.lastName
                tv_direccion.text = it.adress
                tv_telefono.text = it.phone
                tv_correo.text = it.email
                tv_nota.text = it.nota
            }
            // The presenter and credentials must exist before callSalesCustomer and
            // callQuoteCustomer run, because both read them.
            preferencesHelper = PreferencesHelper(this)
            presenter = CustomerDetailPresenter(this)
            token = preferencesHelper.deviceToken
            imc = preferencesHelper.deviceImc
            role = preferencesHelper.deviceRole
            val toolbarDetailClient = findViewById<Toolbar>(R.id.toolbarclient)
            toolbarDetailClient.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbarDetailClient)
            toolbarDetailClient.setNavigationOnClickListener { onBackPressed() }
            // The requests start before the recycler views are looked up; the results arrive later
            // through the response callbacks.
            callSalesCustomer()
            callQuoteCustomer()
            rvsaleclient = findViewById(R.id.rvlistsaleclient)
            rvlistQuoteclient = findViewById(R.id.rvlistQuoteclient)
            txv_cotizacion = findViewById(R.id.textView_cotizacion)
            txt_venta = findViewById(R.id.textView_venta)

        }

        rvsaleclient.layoutManager = LinearLayoutManager(this)
        rvsaleclient.addItemDecoration(DividerItemDecoration(rvsaleclient.context, DividerItemDecoration.VERTICAL))


         // The sales adapter gets the shared list, a non-null detailcliente (forced with !!), the
         // country from preferences, and a click handler that asks before removing a sale.
         adapterSaleClient = SaleByCustomerAdapter(
            listSaleClient,
            detailcliente!!,
            preferencesHelper.deviceCountry,
            this,
            "Venta Cliente",
            { itemDto, _ ->
                val builder = AlertDialog.Builder(this@CustomerDetailActivity)
                builder.setMessage(getString(R.string.msj_eliminar_venta))
                builder.setCancelable(false)
                    .setPositiveButton(getString(R.string.accept)) { _, _ ->
                        showProgress()
                        // Saving the item here lets responseRemove remove exactly this entry once
                        // the server replies.
                        SaleCliente = itemDto
                        val sale = RequestFilterCleints("Bearer ${token}", imc, role)
                        // Both ids are sent as strings built with templates.
                        presenter.requestRemoveSale(sale, "${SaleCliente.clienteId}", "${SaleCliente.id}")


                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.cancel()
                    }

                val alert = builder.create()
                alert.show()

            })

        rvsaleclient.adapter = adapterSaleClient

    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is set only when the intent carried a client, so the check keeps
        // unsubscribe from touching an uninitialised lateinit.
        if (::presenter.isInitialized) presenter.unsubscribe()
    }

    /**
     * The try turns an exception from the !! on detailcliente?.id or role into a log entry instead
     * of a crash.
     */
    private fun callSalesCustomer(){
        try {
            val authorization = RequestFilterCleints("Bearer ${token}", imc, role!!)
            presenter.requestFindSaleByClient(authorization,detailcliente?.id!!)
        }catch (e:Exception){
            Log.wtf("CustomerDetailActivity",e.message)
        }

    }
    private fun callQuoteCustomer(){
        try {
            val authorization = RequestFilterCleints("Bearer ${token}", imc, role!!)
            presenter.requestFindQuoteByClient(authorization,detailcliente?.id!!)
        }catch (e:Exception){
            Log.wtf("CustomerDetailActivity",e.message)
        }

    }

    /**
     * After the confirmation it calls presenter.updateClient and leaves the screen at once,
     * without waiting for responseUpdateClient.
     */
    private fun eliminar(infoClient: clientData) {
        val builder = AlertDialog.Builder(this)
        // The message starts with an inverted question mark (U+00BF) and ends with a normal one
        // around the localised text.
        builder.setMessage("\u00BF${getString(R.string.detail_proces_delete_client)}?")
        builder.setCancelable(false)
            .setPositiveButton(getString(R.string.accept)) { _, _ ->

                presenter.updateClient("Bearer ${token}", imc, role, infoClient)
                onBackPressed()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.cancel()
            }
        builder.create().show()
    }

    override fun responseFindSalesByCient(response: ListSaleClient) {
        response.message?.let {
            Log.i("RespuestaVenta servicio", it)
        }
        // An empty result hides the sales heading; the list is still cleared, so stale rows
        // disappear as well.
        if(response.payload.saleByClient.isEmpty()){
            txt_venta.visibility = View.GONE
        }
        // Clearing and adding to the same list keeps the adapter's reference valid before
        // notifyDataSetChanged.
        listSaleClient.clear()
        listSaleClient.addAll(response.payload.saleByClient)
        adapterSaleClient.notifyDataSetChanged()
    }

    /**
     * The progress dialog opened in the delete handler closes here, the server message is shown,
     * and SaleCliente is removed from the list by equality.
     */
    override fun responseRemove(response: BaseResponse) {
        Log.i("Respuesta del servicio", response.message)
        hideProgress()
        showDialogConfirmation(response.message)
        listSaleClient.remove(SaleCliente)
        adapterSaleClient.notifyDataSetChanged()
    }


    override fun responseFindQuoteBycliente(response: ListQuoteClient) {
        response.message?.let {
            Log.i("Respuesta cotizacion" ,it)
        }
        // Quotes arrive nested under payload.listQuot.content, not directly under payload.
        if(response.payload.listQuot.content.isEmpty()){
            txv_cotizacion.visibility = View.GONE
        }
        listQuoteClient.clear()
        listQuoteClient.addAll(response.payload.listQuot.content)
        // Unlike the sales list, the quote list gets its layout manager, divider and adapter only
        // here, so it has no adapter until the first quote response.
        rvlistQuoteclient.layoutManager = LinearLayoutManager(this)
        rvlistQuoteclient.addItemDecoration(DividerItemDecoration(rvlistQuoteclient.context, DividerItemDecoration.VERTICAL))
          // The quote click handler only logs the item id and position.
          adapterQuoteClient = QuoteByCustomerAdapter(listQuoteClient,detailcliente!!, preferencesHelper.deviceCountry , this, "Cotizacion Cliente",{
                itemDto, i -> Log.e("MyActivity", "Clicked on item  ${itemDto.id} at position $i")
          })
          rvlistQuoteclient.adapter = adapterQuoteClient

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1002 with RESULT_OK is handled; the returned client replaces
        // detailcliente and refreshes the text views, while a missing extra leaves the old text on
        // screen.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {

            detailcliente = data?.getParcelableExtra<clientData>("detailclient")
            detailcliente?.also {

                tv_nombre.text = it.name
                tv_apellido.text = it.lastName
                tv_direccion.text = it.adress
                tv_telefono.text = it.phone
                tv_correo.text = it.email
                tv_nota.text = it.nota
            }

        }
    }

    override fun error(error: String?) {
        // The template turns a null message into the text "null" instead of passing null on.
        UtilViews.dialogError("$error", this)
    }

    override fun showProgress() {

        // show() throws BadTokenException when the window token is gone, for example while the
        // activity finishes, and that case is ignored.
        try {
            dialogProgress.show()

        }catch (e: WindowManager.BadTokenException){

        }

    }

    override fun hideProgress() {
        try {
            // Dismissing only while showing avoids touching a dialog that never opened or is
            // already closed.
            if(dialogProgress.isShowing) {
                dialogProgress.dismiss()
            }
        }catch (e:Exception){
            Log.wtf("CustomerDetailActivity", e.message)
        }

    }

    override fun responseUpdateClient(response: ListClient) {
        response.message?.let {
            Log.i("Respuesta del servicio", it)
        }
    }

    override fun onBackPressed() {
        // If this screen did not update or delete the client, listClientsMustBeUpdate is cleared;
        // with clientIsUpdateOrDelete true it is kept. Either way, clientIsUpdateOrDelete is reset
        // before leaving.
        if(!Variables.clientIsUpdateOrDelete){
            Variables.listClientsMustBeUpdate = false
        }

        Variables.clientIsUpdateOrDelete = false

        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Another screen sets finishDetailSales; sales are reloaded once and the flag is cleared
        // so the next onStart does not fetch again.
        if(Variables.finishDetailSales){
            callSalesCustomer()
            Variables.finishDetailSales = false
        }
    }

 /**
  * Shows the server text in a custom layout inside a dialog that cannot be cancelled; its accept
  * button only closes it.
  */
 fun showDialogConfirmation(text: String) {
     try {
         val viewHeader = LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null)

         val tvDescription = viewHeader.findViewById<TextView>(R.id.tvDescription)
         tvDescription.text = text
         val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this)
         alertDialog.setView(viewHeader)
         alertDialog.setCancelable(false)
             .setPositiveButton(getString(R.string.accept)) { _, _ ->

             }
         val alert = alertDialog.create()
         alert.show()
     } catch (e: Exception) {
         // Any failure while inflating or showing the dialog is logged under UtilViews' simple
         // name instead of crashing.
         Log.wtf(UtilViews::class.simpleName, e)
     }
 }

}
