/*
 * Shows a paged product list for building a quote, optionally with the contact details of a client
 * passed in the Intent, and collects tapped products into a cart that is sent to
 * FinalizeQuoteActivity. onCreate wires the views and two presenters and requests the first page.
 * The presenters report back through the View callbacks, which fill Listprocesssale, the
 * suggestion list and the filter spinners. modelPagintator, filterLoad and sizeAndPageListData are
 * shared state that decides which request the search button, the filter dialog and scroll paging
 * send, and with which search text, line and category.
 */
package com.melteno.metas_amway.ui.customers.createQuote

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.Category
import com.melteno.metas_amway.api.models.InventoryList
import com.melteno.metas_amway.api.models.Line
import com.melteno.metas_amway.api.models.ModelPagintator
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.api.models.ProcessList
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.RequestProcess
import com.melteno.metas_amway.api.models.ResponseCategory
import com.melteno.metas_amway.api.models.ResponseLine
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.ui.customers.finalizeQuote.FinalizeQuoteActivity
import com.melteno.metas_amway.ui.customers.processales.IProcessSales
import com.melteno.metas_amway.ui.customers.processales.ProcessSalePresenter
import com.melteno.metas_amway.ui.inventory.myinventory.IMyInventory
import com.melteno.metas_amway.ui.inventory.myinventory.MyInventoryPresenter
import com.melteno.metas_amway.utils.OptionClient
import com.melteno.metas_amway.utils.PaginationScrollListener
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.Scanacti
import com.melteno.metas_amway.utils.UtilViews
import com.melteno.metas_amway.utils.Variables
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

/**
 * Implements both presenters' View contracts, so ProcessSalePresenter and MyInventoryPresenter
 * report results, errors and progress back to this one screen.
 */
class QuoteProcessActivity : AppCompatActivity(),IProcessSales.View,IMyInventory.View {


    /**
     * Client read from the "quoteProcess" extra; when null the contact rows are hidden, and it is
     * forwarded unchanged as the "finalizeQuote" extra.
     */
    private var detailcliente: clientData? = null
    /**
     * Backing list of QuoteAdapter; it is cleared before a new search or filter and appended to as
     * pages arrive.
     */
    private  val Listprocesssale: MutableList<Process> = ArrayList()
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var token:String
    private lateinit var imc:String
    private lateinit var btn_filter: ImageButton
    private lateinit var btn_qr: ImageButton
    private lateinit var btn_buscar:ImageButton
    private lateinit var textobuscarinventory: AutoCompleteTextView
    private lateinit var role:String
    private lateinit var btn_cotizar:Button
    private var express: OptionClient? = null
    /**
     * Running total of units added to the cart, the sum of cant over every tapped product; it is
     * shown in txv_contador.
     */
    private var conteoAgregar :Int =0
    private lateinit var txv_contador:TextView
    // objeto donde se guardaran los articulos agregados al carrito, para enviar al servicio distint objeto
    private var ListProceSale: ArrayList<Process> =  ArrayList()
    /**
     * Received through the "listsale" extra; only the cantcar of its last element is read, to show
     * the cart count.
     */
    private var finalizasale: ArrayList<Process> =  ArrayList()

    private lateinit var dialogProgress: Dialog

    private lateinit var rvFragmentprocesssales: com.melteno.metas_amway.utils.RecyclerView

    private lateinit var adapter: QuoteAdapter

    private lateinit var presenterProcesSales: IProcessSales.Presenter

    private lateinit var presenterInventory: IMyInventory.Presenter

    /**
     * Becomes true when the filter dialog is accepted; getAddMoreDate and the search button read
     * it to choose between requestListProcesSales and requestListInventory.
     */
    private var filterLoad: Boolean = false
    private lateinit var arrayObjectsLines: ArrayAdapter<Line>
    private val linesList: MutableList<Line> = ArrayList()
    private lateinit var arrayObjectsCategories: ArrayAdapter<Category>
    private val categoryList: MutableList<Category> = ArrayList()
    private lateinit var msLines: MaterialBetterSpinner
    private lateinit var msCategory: MaterialBetterSpinner
    /**
     * Page size 20 and page index 0, sent with the first request and given to every scroll
     * listener.
     */
    private var sizeAndPageListData = SizeAndPageListData( "20"!!.toInt(), 0)
    /**
     * Grows by 20 each time a scroll asks for another page, and is set back to 20 when a filter or
     * filtered search starts.
     */
    var valorVeinte:Long ="20".toLong()

    /**
     * Built in onCreate with empty search, category and line; each search or filter replaces it,
     * and its buscador, linea and categoria fields later select the paging request.
     */
    private lateinit var modelPagintator:ModelPagintator

    private lateinit var name:TextView
    private lateinit var lastName:TextView
    private lateinit var phone: TextView
    private lateinit var adress:TextView
    private lateinit var imail:TextView

    private lateinit var linearLayoutCarrito:LinearLayout

    private lateinit var layoutNombre:LinearLayout
    private lateinit var layoutApellido:LinearLayout
    private lateinit var layoutTelefono:LinearLayout
    private lateinit var layoutDireccion:LinearLayout
    private lateinit var layoutCorreo:LinearLayout

    /**
     * Autocomplete suggestions for the search field, refilled from pagi.listnombres only while
     * pageActive is 1.
     */
    private val listName = ArrayList<String>()
    private lateinit var adapterAutoComplete :ArrayAdapter<String>




    /*************************************************************************************************************/



    @SuppressLint("LogNotTimber")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_process)
        val toolbar: Toolbar = findViewById(R.id.ToolbarProcessQuote)
        setSupportActionBar(toolbar)

        linearLayoutCarrito = findViewById(R.id.linearLayoutCarrito)

        // Setup of views, presenters and listeners runs only when the Intent carries the
        // "quoteProcess" extra, even if its value is null.
        if (intent.hasExtra("quoteProcess")){

            detailcliente = intent.getParcelableExtra("quoteProcess")

            name = findViewById(R.id.texView_name)
            lastName = findViewById(R.id.texView_lastname)
            phone = findViewById(R.id.texView_phone)
            adress = findViewById(R.id.texView_adress)
            imail = findViewById(R.id.texView_imail)

            layoutNombre = findViewById(R.id.layoutNombre)
            layoutApellido = findViewById(R.id.layoutApellido)
            layoutTelefono = findViewById(R.id.layoutTelefono)
            layoutDireccion = findViewById(R.id.layoutDireccion)
            layoutCorreo = findViewById(R.id.layoutCorreo)

            // A present client shows all five contact rows; a null client hides them, and the else
            // branch also removes the padding of linearLayoutCarrito.
            if (detailcliente != null){

                layoutNombre.visibility = View.VISIBLE
                layoutApellido.visibility = View.VISIBLE
                layoutTelefono.visibility = View.VISIBLE
                layoutDireccion.visibility = View.VISIBLE
                layoutCorreo.visibility = View.VISIBLE

            }else{

                layoutNombre.visibility = View.GONE
                layoutApellido.visibility = View.GONE
                layoutTelefono.visibility = View.GONE
                layoutDireccion.visibility = View.GONE
                layoutCorreo.visibility = View.GONE

                linearLayoutCarrito.setPadding(0,0,0,0)
            }

            detailcliente?.let {
                name.text = it.name
                lastName.text = it.lastName
                phone.text = it.phone
                adress.text = it.adress
                imail.text = it.email
            }



            val context = this@QuoteProcessActivity
            preferencesHelper = PreferencesHelper(context)
            presenterProcesSales = ProcessSalePresenter(this@QuoteProcessActivity)
            presenterInventory = MyInventoryPresenter(this)
            // The flag is reset on every creation; onStart closes this screen if it is true when
            // the activity becomes visible again.
            Variables.factureClientsFinish = false
            // Token, imc and role are read once and sent with every request, the token with a
            // "Bearer " prefix.
            token = preferencesHelper.deviceToken
            imc = preferencesHelper.deviceImc
            role = preferencesHelper.deviceRole
            dialogProgress = UtilViews.dialogProgressDialog(context)

            modelPagintator = ModelPagintator(false, false,false,0,0,1,"","","")

            // A second toolbar id is made the support action bar, replacing the one set a few
            // lines above, and its back icon goes through onBackPressed.
            val toolbar = findViewById<Toolbar>(R.id.toolbarQuotePrecess)

            if (intent.hasExtra("titlequoteprocess")){

                toolbar.title = intent.getStringExtra("titlequoteprocess")
            }
            toolbar.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }


            // The "listsale" list must be non-empty, since its element at size-1 is read.
            if (intent.hasExtra("listsale")){

                finalizasale  = intent.getParcelableArrayListExtra("listsale")!!

                //obtener el ultimo objeto y obeter la propiedad del carrito

                val cont = finalizasale.get(finalizasale.size-1)

                txv_contador = findViewById(R.id.txv_contador)

                txv_contador.text = cont.cantcar

            }

            rvFragmentprocesssales = findViewById(R.id.rvFragmentprocesssales)
            rvFragmentprocesssales.layoutManager = LinearLayoutManager(context)
            rvFragmentprocesssales.addItemDecoration(DividerItemDecoration(rvFragmentprocesssales.context, DividerItemDecoration.VERTICAL))
            // Tapping a row adds that product to the cart through confirmEdit.
            adapter = QuoteAdapter(Listprocesssale, context, "ventas",preferencesHelper.deviceCountry ) { partItem: Process, position: Int ->
                Log.e("MyActivity", "Clicked on item  " + partItem.name + " at position " + position)
                confirmEdit(partItem)
            }

            rvFragmentprocesssales.adapter = adapter
            rvFragmentprocesssales.setEmptyView(findViewById(R.id.tvEmptyBuscar))

            // First page with an empty search term, which the server treats as the full list.
            callServiceListProduct("",sizeAndPageListData)


            btn_filter = findViewById(R.id.ibutoon_Filterprocesssale)
            btn_qr = findViewById(R.id.ibutton_Barcodeprocesssale)
            btn_buscar = findViewById(R.id.ibotton_Searchprocesssale)
            textobuscarinventory = findViewById(R.id.atSearchCodeInventory)
            btn_cotizar = findViewById(R.id.btrealizarCotizacion)
            txv_contador = findViewById(R.id.txv_contador)

            txv_contador.text = conteoAgregar.toString()


            // Opens the scanner with request code 1, which onActivityResult matches.
            btn_qr.setOnClickListener(
                View.OnClickListener {
                    val intent = Intent(this, Scanacti::class.java)

                    startActivityForResult(intent, 1)

                }
            )


            btn_filter.setOnClickListener {


                filtro()
            }

            btn_buscar.setOnClickListener(View.OnClickListener {

                // Searches need at least three characters; a shorter text only shows an error
                // dialog.
                if (textobuscarinventory.text.length >= 3) {

                    // Each branch clears the list and rebuilds modelPagintator with the search
                    // text, so later pages keep that search. Without an accepted filter the text
                    // is sent capitalized; otherwise it is sent as typed.
                    if (!filterLoad) {

                        Listprocesssale.clear()

                        modelPagintator = ModelPagintator(false, false,false,0,0,2,textobuscarinventory.text.toString(),"","")

                        presenterProcesSales.requestListInventory(RequestListInventory("Bearer "+token, imc,role, textobuscarinventory.text.toString().capitalize(),"",""),sizeAndPageListData)

                    } else {

                        filterLoad = true
                        Listprocesssale.clear()

                        modelPagintator = ModelPagintator(false, false,false,0,0,1,textobuscarinventory.text.toString(),"","")

                        valorVeinte = "20".toLong()

                        presenterProcesSales.requestListInventory(RequestListInventory("Bearer "+token, imc,role, textobuscarinventory.text.toString(),"",""),sizeAndPageListData)

                    }

                    // The field is emptied after the request is sent; the search text stays in
                    // modelPagintator.
                    textobuscarinventory.setText("")

                } else {

                    UtilViews.dialogError(getString(R.string.string_valid_search_product), this)
                }

            })

            btn_cotizar.setOnClickListener {

                // An empty cart shows an alert whose button only closes it.
                if (ListProceSale.size != 0){

                    val intent = Intent(this, FinalizeQuoteActivity::class.java)

                    // Sends a copy of the cart, so later taps on this screen do not change the
                    // list FinalizeQuoteActivity received.
                    intent.putParcelableArrayListExtra("listquote", ArrayList(ListProceSale))
                    intent.putExtra("finalizeQuote",detailcliente)
                    intent.putExtra("titlequoteprocess", getString(R.string.factureQuote))

                    startActivity(intent)

                }// fin del if
                else{

                    val builder = AlertDialog.Builder(this)

                    builder.setMessage(getString(R.string.add_quote))
                    builder.setCancelable(false)
                        .setPositiveButton(getString(R.string.accept))
                        { dialog, id ->



                        }


                    val alert = builder.create()
                    alert.show()

                } // fin del else
            }



        }



    }//FIN DEL ONCREATE

    /**
     * Requests one page of products through the sale presenter; an empty valor asks for the
     * unfiltered list, and the answer comes back in responseProcesSales.
     */
    private fun callServiceListProduct(valor:String, sizeAndPageListData:SizeAndPageListData) {



        presenterProcesSales.requestListProcesSales(
            RequestProcess("Bearer $token", imc, role, valor), sizeAndPageListData
        )



    }

    /**
     * Takes the scanned code from request 1, places it in the search field and runs the same
     * three-character check as the search button, but sends it through callServiceListProduct.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.getStringExtra("result")

                textobuscarinventory.setText(result)

                if (textobuscarinventory.text.length >= 3) {

                    callServiceListProduct(textobuscarinventory.text.toString(), sizeAndPageListData)

                } else {

                    UtilViews.dialogError(getString(R.string.string_valid_search_product), this)
                }


            }
        }
    }

    /**
     * Builds the filter dialog. Opening it requests categories and all lines; picking a category
     * requests only that category's lines. Accept restarts the list with the chosen line and
     * category.
     */
    private fun filtro() {

        // Filled by the spinner listeners and read only when Accept is tapped; an empty string
        // means nothing was chosen.
        var category = ""
        var line = ""
        val context = this@QuoteProcessActivity
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_filtro, null)

        msLines = view.findViewById(R.id.msLine)

        // Both spinners start from the lists kept from the previous opening, and the category and
        // line callbacks replace their adapters when new data arrives.
        arrayObjectsLines = ArrayAdapter(context, android.R.layout.simple_spinner_item, linesList)
        arrayObjectsLines.notifyDataSetChanged()
        msLines.setAdapter(arrayObjectsLines)

        msCategory = view.findViewById(R.id.msCategory)
        arrayObjectsCategories = ArrayAdapter(context, android.R.layout.simple_spinner_item, categoryList)
        arrayObjectsCategories.notifyDataSetChanged()
        msCategory.setAdapter(arrayObjectsCategories)


        presenterInventory.requestCategories("Bearer " + token, imc, role)
        presenterInventory.requestLines("Bearer " + token, imc, role,"")


        msCategory.setOnItemClickListener { adapter, me, position, l ->


            msLines.setText(null)
            // Picking a category empties the line spinner's text and asks for the lines of that
            // category id.
            category = categoryList[position].id

            presenterInventory.requestLines("Bearer " + token, imc, role, category)

        }


        msLines.setOnItemClickListener { adapter, me, position, l ->


            line = linesList[position].id



        }

        val dialog = AlertDialog.Builder(context).apply {
            setView(view)
            setCancelable(false)
            setPositiveButton(R.string.accept)
            { dialog, id ->

                filterLoad = true
                Listprocesssale.clear()
                // Stores the search text, category and line, so getAddMoreDate keeps requesting
                // filtered pages with the same linea and categoria.
                modelPagintator = ModelPagintator(false, false,false,0,0,1,textobuscarinventory.text.toString(),category,line)

                valorVeinte = "20".toLong()

                // The filter request sends an empty search term together with the chosen line and
                // category.
                presenterProcesSales.requestListInventory(RequestListInventory("Bearer "+token, imc,role, "",line,category),sizeAndPageListData)

                dialog.dismiss()
            }

            setNegativeButton(R.string.cancel)
            { dialog, _ -> dialog.cancel() }

        }

        dialog.create().show()
    }




    /**
     * The InventoryList overload of the view contract has no effect on this screen.
     */
    override fun responseListInventory(response: InventoryList) {

    }

    override fun responseSaveInventory(response: BaseResponse) {

        Log.wtf("Res", response.message)
        UtilViews.dialogSuccess(response.message, this)

    }

    /**
     * Receives filtered or searched pages, appends them and builds a new QuoteAdapter with the
     * same click handling; the scroll listener set in responseProcesSales stays in place.
     */
    override fun responseListInventory(response: ProcessList) {

        // A null or empty payload leaves the list unchanged.
        if (response.payload.processsales != null && !response.payload.processsales.isEmpty()) {


            Listprocesssale.addAll(response.payload.processsales)

            val context = this@QuoteProcessActivity
            rvFragmentprocesssales.layoutManager = LinearLayoutManager(context)
            rvFragmentprocesssales.addItemDecoration(DividerItemDecoration(rvFragmentprocesssales.context, DividerItemDecoration.VERTICAL))
            adapter = QuoteAdapter(Listprocesssale, context, "ventas",preferencesHelper.deviceCountry ) { partItem: Process, position: Int ->
                Log.e("MyActivity", "Clicked on item  " + partItem.name + " at position " + position)
                confirmEdit(partItem)
            }

            rvFragmentprocesssales.adapter = adapter

        }

    }

    override fun responseCategories(responseCategory: ResponseCategory) {

        if (responseCategory.payload.categories != null && !responseCategory.payload.categories.isEmpty()) {

            // The spinner update is posted to the msCategory view's message queue, so the list and
            // adapter are changed there.
            msCategory.post {

                categoryList.clear()
                categoryList.addAll(responseCategory.payload.categories)

                arrayObjectsCategories = ArrayAdapter(this@QuoteProcessActivity, android.R.layout.simple_spinner_item, categoryList)
                arrayObjectsCategories.notifyDataSetChanged()
                msCategory.setAdapter(arrayObjectsCategories)
            }

        } else {
            // No categories means an error dialog through error().
            error(getString(R.string.not_categorys))

        }

    }

    override fun responseLines(responseLines: ResponseLine) {

        if (responseLines.payload.lines != null && !responseLines.payload.lines.isEmpty()) {

            // Same posted replacement as for categories, for the line spinner.
            msLines.post {
                linesList.clear()
                linesList.addAll(responseLines.payload.lines)
                arrayObjectsLines = ArrayAdapter(this@QuoteProcessActivity, android.R.layout.simple_spinner_item, linesList)
                arrayObjectsLines.notifyDataSetChanged()
                msLines.setAdapter(arrayObjectsLines)
            }

        } else {

            // No lines for the chosen category shows an error dialog.
            error(getString(R.string.not_lins))
        }

    }


    override fun hideProgress() {

        // Dismisses only a showing dialog, so extra calls have no effect.
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    override fun showProgress() {

        try {
            // No dialog is shown while the activity is finishing, and a BadTokenException from a
            // window that is already gone is ignored.
            if (!isFinishing) {
                dialogProgress.show()
            }

        } catch (ex: WindowManager.BadTokenException) {
            // the window is already gone; nothing to show
        }
    }

    override fun error(error: String?) {

        // A null message is turned into text by toString before it is shown.
        UtilViews.dialogError(error.toString(), this)
    }

    /**
     * Main paging callback. It replaces or appends the product list, loads suggestions on the
     * first page and installs a new scroll listener that asks for the next page.
     */
    override fun responseProcesSales(response: ProcessList) {

        if (response.payload.processsales != null && !response.payload.processsales.isEmpty()) {

            // When isLoadingAddList is false the new page replaces the list; when true it is
            // appended.
            if (!modelPagintator.isLoadingAddList) {

                Listprocesssale.clear()
            }

            // Suggestions are taken only on the first page; pageActive then moves to 2, so later
            // pages keep them.
            if (modelPagintator.pageActive == 1) {

                listName.clear()

                for (item in response.payload.pagi.listnombres){

                    listName.add(item)
                }

                modelPagintator.pageActive = modelPagintator.pageActive.inc()
            }

            textobuscarinventory.post {

                adapterAutoComplete = ArrayAdapter(this@QuoteProcessActivity, android.R.layout.simple_list_item_1, listName)
                adapterAutoComplete.notifyDataSetChanged()
                textobuscarinventory.setAdapter(adapterAutoComplete)
            }


            // Keeps a product if its state is "ACTIVO" or its cant is above 0. For example, state
            // "INACTIVO" with cant 0 is dropped, while cant 3 is kept whatever the state.
            Listprocesssale.addAll(response.payload.processsales.filter { it.state == "ACTIVO" || it.cant > 0 })

            // inventoryClear holds the same kept items; while it is non-empty, addMoreDate may
            // request another page.
            inventoryClear.addAll(response.payload.processsales.filter { it.state == "ACTIVO" || it.cant > 0 })

            adapter.notifyDataSetChanged()
            modelPagintator.sizeCoount = 0

            // The scroll listener of the previous response is replaced, so one scroll asks for one
            // page.
            rvFragmentprocesssales.clearOnScrollListeners()
            // The listener gets this response's pagi together with the shared size and paginator
            // objects; its isLastPage and isLoading overrides read modelPagintator.
            rvFragmentprocesssales.addOnScrollListener(object : PaginationScrollListener(
                rvFragmentprocesssales.layoutManager as LinearLayoutManager,
                response.payload.pagi, sizeAndPageListData,modelPagintator) {
                override val isLastPage: Boolean
                    get() = modelPagintator.isLastPage

                override  val isLoading: Boolean
                    get() = modelPagintator.isLoading

                override fun addMoreDate() {

                    // Only with no search text and items pending does it request the next page and
                    // add 20 to valorVeinte. Emptying inventoryClear stops further requests until
                    // the next response refills it.
                    if (modelPagintator.buscador.equals("") && (inventoryClear != null) && (!inventoryClear.isEmpty())){

                        getAddMoreDate(modelPagintator)

                        valorVeinte =  valorVeinte + "20".toLong()

                        response.payload.pagi.listnombres.clear()

                        inventoryClear.clear()

                    }else if ( modelPagintator.buscador.equals("") && (inventoryClear != null) && (!inventoryClear.isEmpty())){


                        modelPagintator.pageCount = modelPagintator.pageCount.dec()

                        inventoryClear.clear()

                    }else{

                        // With a search text, or with nothing pending, no request is made and this
                        // response's lists are emptied.
                        response.payload.processsales.clear()
                        inventoryClear.clear()


                    }

                }
            })

        }
    }


    /**
     * Chooses the request for the next page, always 20 items at page index pageCount. For example,
     * search "crema" without a filter calls requestListProcesSales with "crema"; with a filter
     * accepted, linea "L1" and categoria "C2", the last branch calls requestListInventory with
     * both.
     */
    fun getAddMoreDate(modelPagintator: ModelPagintator) {


        if (modelPagintator.buscador != ""&& !filterLoad) {

            presenterProcesSales.requestListProcesSales(
                RequestProcess("Bearer $token", imc, role, modelPagintator.buscador),SizeAndPageListData("20".toInt(),modelPagintator.pageCount)

            )

        } else if (modelPagintator.linea == "" && (modelPagintator.categoria == "" || !filterLoad)) {

            // With no line, this branch sends the unfiltered list request before any filter is
            // accepted and an inventory request with the search text afterwards.
            if (!filterLoad){
                presenterProcesSales.requestListProcesSales(
                    RequestProcess("Bearer $token", imc, role, ""),SizeAndPageListData("20".toInt(),modelPagintator.pageCount)

                )
            }else{

                presenterProcesSales.requestListInventory(
                    RequestListInventory("Bearer $token", imc, role, modelPagintator.buscador,"",""),SizeAndPageListData("20".toInt(),modelPagintator.pageCount)

                )

            }


        } else{

            presenterProcesSales.requestListInventory(RequestListInventory("Bearer $token", imc, role, "", modelPagintator.linea, modelPagintator.categoria),SizeAndPageListData("20".toInt(),modelPagintator.pageCount))


        }
    }



     /**
      * Items of the latest page that passed the product filter; the scroll listener reads it and
      * empties it to decide whether another page may be requested.
      */
     val inventoryClear:MutableList<Process> = ArrayList()

    //this confirm add item to screen
    private fun confirmEdit(proces: Process) {



        // Adds the product's cant to the cart total. For example, taps on products with cant 3 and
        // then 2 give totals of 3 and 5.
        conteoAgregar = conteoAgregar + proces.cant

        // The tapped list item is also changed, so its cantcar keeps the total shown at the moment
        // it was tapped.
        proces.cantcar = "$conteoAgregar"

        txv_contador.text = "$conteoAgregar"

        // The cart gets a new Process built from the tapped one with 0 for one field, so that
        // field on the cart entry is 0 and not the value of the list item.
        val process: Process =
            Process(
                proces.id,
                proces.idProduct,
                proces.idcategory,
                proces.line,
                proces.zone,
                proces.name,
                proces.presentation,
                proces.publicPrice,
                proces.precioDescVeinCin,
                proces.precioDescTrein,
                proces.points,
                proces.cant,
                proces.namecategory,
                proces.nombreLinea,
                proces.img,
                proces.sale,
                proces.calendar,
                proces.checkcommitted,
                proces.cantcar,
                proces.checkcommittedTicket,
                0,
                proces.pum,
                proces.state
            )



        // Each tap adds a new entry, so tapping the same product twice puts it in the cart twice.
        ListProceSale.add(process)


    }



    override fun onStart() {
        super.onStart()

        // When the flag is already true on return, the screen closes through onBackPressed.
        if (Variables.factureClientsFinish) {
            Variables.factureClientsFinish = true
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // finish is called before the default back handling.
        finish()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}//fin del activity
