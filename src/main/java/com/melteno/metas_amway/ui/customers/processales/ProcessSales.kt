/*
 * Lets the user build a sale for one client. It shows the client passed in the launching intent
 * and loads a paged product list through the process-sales presenter. Products can be searched by
 * typed or scanned text, or filtered by category and line. Presenter callbacks fill the shared
 * lists and adapters. One ModelPagintator carries the search text, filters and page counters
 * shared by the click handlers, the scroll listener and getAddMoreDate. Tapping a product adds its
 * quantity to a running counter and appends a copy to ListProceSale, which the sale button hands
 * to FinalezeSalesActivity.
 */
package com.melteno.metas_amway.ui.customers.processales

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
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.Category
import com.melteno.metas_amway.api.models.Inventory
import com.melteno.metas_amway.api.models.InventoryList
import com.melteno.metas_amway.api.models.Line
import com.melteno.metas_amway.api.models.ListProcess
import com.melteno.metas_amway.api.models.ModelPagintator
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.api.models.ProcessList
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.RequestProcess
import com.melteno.metas_amway.api.models.ResponseCategory
import com.melteno.metas_amway.api.models.ResponseLine
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.ui.customers.finalezesale.FinalezeSalesActivity
import com.melteno.metas_amway.ui.inventory.myinventory.IMyInventory
import com.melteno.metas_amway.ui.inventory.myinventory.MyInventoryPresenter
import com.melteno.metas_amway.utils.PaginationScrollListener
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.RecyclerView
import com.melteno.metas_amway.utils.Scanacti
import com.melteno.metas_amway.utils.UtilViews
import com.melteno.metas_amway.utils.Variables
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

/**
 * Serves as the view for two presenters. IProcessSales delivers the product lists, and
 * IMyInventory delivers categories, lines and save results; both call back into this activity.
 */
class ProcessSales : AppCompatActivity(), IProcessSales.View,IMyInventory.View {
    private lateinit var rvFragmentprocesssales : RecyclerView
    private val Listprocesssale: MutableList<Process> = mutableListOf() // Lista del modelo que se enviará al adapter.

    //Adaptador de la lista
    private lateinit var  adapter : ProcessSalesAdapter

    //TextView
    private lateinit var txv_name : TextView
    private lateinit var txv_lastname : TextView
    private lateinit var txv_adress : TextView
    private lateinit var txv_phone : TextView
    private lateinit var txv_imail : TextView
    private lateinit var txv_contador : TextView
    /**
     * Running total of the quantities added by confirmEdit. It is shown in txv_contador, written
     * into each added product's cantcar, and never reset while the activity lives.
     */
    private var conteoAgregar : Int = 0

    //ImageView
    private lateinit var buscarsale : ImageButton
    private lateinit var codigoqrsale : ImageButton
    private lateinit var filtrosale : ImageButton
    private lateinit var textobuscar : AutoCompleteTextView

    //Presentar
    private lateinit var presenterProcesSales : IProcessSales.Presenter
    private lateinit var presenterInventory: IMyInventory.Presenter

    //Button
    private lateinit var btrealizarventa : Button
    /**
     * Holds the products kept from the last responseProcesSales page. The scroll listener only
     * requests another page while this is non-empty and clears it on every trigger, so each
     * response allows at most one further page request from the listener.
     */
    val inventoryClear: MutableList<Process> = mutableListOf()

    //PreferencesHelper
    private lateinit var preferencesHelper: PreferencesHelper //Variable para el token
    private lateinit var dialogProgress: Dialog

    //Header
    private lateinit var token : String
    private lateinit var imc : String
    private lateinit var role : String


    //Mannager
    //************************
    private  val ListProceSale: ArrayList<Process> = ArrayList()
    /**
     * Paging and search state shared by the search button, the filter dialog, the scroll listener
     * and getAddMoreDate. A new instance replaces it on each new search or filter.
     */
    private lateinit var modelPagintator: ModelPagintator
    private val linesList: ArrayList<Line> = ArrayList()
    private val categoryList: ArrayList<Category> = ArrayList()
    private val inventoryList: ArrayList<Inventory> = ArrayList()
    /**
     * Set to true by the filter dialog's accept button and never set back to false in this class.
     * Once set, getAddMoreDate prefers inventory requests over plain list requests.
     */
    private var filterLoad: Boolean = false
    /**
     * Page size 20 starting at page 0. The same object goes to the first load and to every search
     * or filter request, while getAddMoreDate builds new ones from modelPagintator.pageCount.
     */
    private val sizeAndPageListData = SizeAndPageListData(Integer.parseInt("20"),0)
    private lateinit var msLines: MaterialBetterSpinner
    private lateinit var msCategory: MaterialBetterSpinner
    private lateinit var arrayObjectsCategories: ArrayAdapter<Category>
    private lateinit var arrayObjectsLines: ArrayAdapter<Line>
    private lateinit var detailcliente : clientData
    private lateinit var adapterAutoComplete : ArrayAdapter<String>
    private  val listName : ArrayList<String> = ArrayList()
    /**
     * Reset to 20 on a new filtered search or filter, and raised by 20 each time the scroll
     * listener requests another page.
     */
    var valorVeinte = java.lang.Long.parseLong("20")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the extra check, so the inventory presenter exists even when no client is
        // passed.
        presenterInventory = MyInventoryPresenter(this)
        setContentView(R.layout.activity_process_sales)
        // onStart closes this screen whenever this flag is true, so it must start false on entry.
        Variables.factureClientsFinish = false
        // All views, listeners and the sales presenter are set up only inside this block, so
        // without the extra they stay uninitialized.
        if(intent.hasExtra("processSale")) {
            // Throws a NullPointerException if the extra is present but holds null.
            detailcliente = intent.getParcelableExtra("processSale")!!
            // Starting paging state with empty search text, category and line.
            modelPagintator = ModelPagintator(false, false, false, 0,0,1,"","","")
            ListProcess(ListProceSale)

            this. txv_name = findViewById(R.id.txv_name)
            this. txv_name.text = detailcliente.name

            this. txv_lastname = findViewById(R.id.txv_lastname)
            this. txv_lastname.text = detailcliente.lastName

            this. txv_adress = findViewById(R.id.txv_adress)
            this. txv_adress.text = detailcliente.adress

            this. txv_phone = findViewById(R.id.txv_phone)
            this. txv_phone.text = detailcliente.phone

            this. txv_imail = findViewById(R.id.txv_imail)
            this. txv_imail.text = detailcliente.email

            this.txv_contador = findViewById(R.id.txv_contador)
            // The counter starts at 0 on every entry to the screen.
            this.txv_contador.text = conteoAgregar.toString()

            preferencesHelper = PreferencesHelper(this)
            presenterProcesSales = ProcessSalePresenter(this)//Inicializa el present para las llamadas del API


            // Read once here. Every request below builds its header from these as "Bearer <token>"
            // plus IMC and role.
            token = preferencesHelper.deviceToken
            imc = preferencesHelper.deviceImc
            role = preferencesHelper.deviceRole



            //RecycleView
            //******************************************
            rvFragmentprocesssales = findViewById(R.id.rvFragmentprocesssales)

            // ImageView
            //******************************************
            buscarsale = findViewById(R.id.ib_Searchprocesssale)
            codigoqrsale = findViewById(R.id.ib_Barcodeprocesssale)
            filtrosale = findViewById(R.id.ib_Filterprocesssale)

            // TextView
            //******************************************
            textobuscar = findViewById(R.id.atSearchCodeMyInventory)

            //Button
            //******************************************
            btrealizarventa  = findViewById(R.id.btrealizarventa)

            //***ProgressDialog
            dialogProgress = UtilViews.dialogProgressDialog(this)

            // Configuracion del Toolbar back
            //*******************************************************
            val toolbar = findViewById<Toolbar>(R.id.toolbar_sale)
            toolbar.title = getString(R.string.detail_proces_sail)
            toolbar.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener{
                onBackPressed()
            }

            //****************************************AL Cargar la pantalla*********************************************************************************************
            //**********************************************************************************************************************************************************

            //*Cargar Recicler View
            //******************************************
            with(rvFragmentprocesssales) {
                layoutManager = LinearLayoutManager(this@ProcessSales)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                // The adapter is bound to Listprocesssale itself, so later clears and adds show
                // after notifyDataSetChanged. Taps are routed to confirmEdit.
                this@ProcessSales.adapter = ProcessSalesAdapter(items = Listprocesssale,context = this@ProcessSales,title = "ventas",nameContry = preferencesHelper.deviceCountry) { product, position ->
                    Log.e("MyActivity", "Clicked on item  ${product.name} at position $position")
                    confirmEdit(product)
                }
            }
            this.rvFragmentprocesssales.adapter = adapter
            // setEmptyView comes from the project's own RecyclerView type in utils, not the
            // AndroidX one.
            this.rvFragmentprocesssales.setEmptyView(findViewById(R.id.tvEmptyBuscar))

            // LLAMADA A LA LISTA DEL INVENTARIO
            //***********************************************************
            callServiceListProduct("",sizeAndPageListData)


            // AL Precionar el boton de Buscar
            //************************************************************************************************************
            buscarsale.setOnClickListener {

                // A search needs at least 3 characters. For example, "ab" opens the error dialog,
                // while "abc" sends a request.
                if(this.textobuscar.text.length >= 3){
                    // Both branches send a RequestListInventory with empty line and category.
                    // Before any filter, the text is capitalized ("crema" becomes "Crema") and the
                    // new paging state gets 2 where the other branch sets 1.
                    if(!filterLoad) {
                        // Clearing first makes the response replace the shown results instead of
                        // extending them.
                        Listprocesssale.clear()
                        modelPagintator = ModelPagintator(false, false, false, 0,0,2,textobuscar.text.toString(),"","")
                        val mHeaderSale = RequestListInventory("Bearer $token", this.imc, this.role,textobuscar.text.toString().capitalize(),"","")
                        presenterProcesSales.requestListInventory(mHeaderSale, sizeAndPageListData)
                    }else{
                        filterLoad = true
                        Listprocesssale.clear()
                        modelPagintator = ModelPagintator(false, false, false, 0,0,1,this.textobuscar.text.toString(),"","")
                        valorVeinte = java.lang.Long.parseLong("20")
                        val mHeaderSale = RequestListInventory("Bearer $token", this.imc, this.role,this.textobuscar.text.toString(),"","")
                        presenterProcesSales.requestListInventory(mHeaderSale, sizeAndPageListData)
                    }
                    // The input is emptied after sending, since the request already holds the
                    // text.
                    this.textobuscar.setText("")

                }else{
                    UtilViews.dialogError(getString(R.string.string_valid_search_product), this)
                }
            }


            // AL Precionar el boton del filtro
            //************************************************************************************************************
            filtrosale.setOnClickListener {
                this.filtro()
            }

            // AL Precionar el boton del QR
            //************************************************************************************************************
            codigoqrsale.setOnClickListener {
                // Request code 1 links the scanner's result to onActivityResult.
                startActivityForResult(Intent(this, Scanacti::class.java),1)
            }



            // Dirige a la ventana de realizar venta
            btrealizarventa.setOnClickListener {
                // With nothing added, a non-cancelable dialog appears whose accept button only
                // closes it.
                if(ListProceSale.size != 0){
                    val intent = Intent(this, FinalezeSalesActivity::class.java)
                    // A new ArrayList is passed, so later taps on this screen do not change the
                    // list already placed in the intent.
                    intent.putParcelableArrayListExtra("listsale",ArrayList(ListProceSale))
                    intent.putExtra("detailfinalizesale",this.detailcliente)
                    intent.putExtra("titlefinalizesale",getString(R.string.fainaly_sales))
                    startActivity(intent)
                } else {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(getString(R.string.add_product_sales))
                    builder.setCancelable(false).setPositiveButton(getString(R.string.accept)) { _, _ ->
                    }
                    builder.create().show()

                }
            }
        }

    }


    //LLAMADA AL SERVICIO DE LA LISTA
    //**********************************************************************************************************************************************************
    private fun callServiceListProduct(valor: String,sizeAndPageListData: SizeAndPageListData) {
        //Envía los datos al present para hacer la llamada al servicio
        val mHeaderSale = RequestProcess("Bearer $token", this.imc, this.role,valor)
        // Sends a RequestProcess with the given text. Both callers pass the shared
        // sizeAndPageListData, so this always asks for page 0 of 20.
        presenterProcesSales.requestListProcesSales(mHeaderSale, sizeAndPageListData)
        // This also clears a scanned code written into the box by onActivityResult, after it has
        // been sent.
        textobuscar.setText("")
    }

    //SE OBTIENE EL RESLTADO QR
    //**********************************************************************************************************************************************************
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Validar si nuestra petición se completó sin ningún error.
        super.onActivityResult(requestCode, resultCode, data)
        // Only scanner results (code 1) with RESULT_OK are handled, so cancelled scans are
        // ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent or extra yields null. setText(null) leaves the box empty, which
                // then fails the 3-character check.
                val result = data?.getStringExtra("result")
                textobuscar.setText(result)

                // This uses the same 3-character rule as the search button, but the scanned code
                // goes through the list request (RequestProcess) instead of the inventory search.
                if(textobuscar.text.length >= 3){
                    callServiceListProduct(textobuscar.text.toString(),sizeAndPageListData)
                }else{
                    UtilViews.dialogError(getString(R.string.string_valid_search_product), this)
                }
            }
        }
    }

    //FILTRO DE LA LISTA
    //**********************************************************************************************************************************************************
    private fun filtro()
    {
        // These hold the dialog's choices and are captured by the listeners and the accept lambda,
        // so accept sees the latest selection. An empty string means nothing was chosen.
        var category = ""
        var line = ""
        //Vista del filtro
        val dialogView = LayoutInflater.from(this).inflate(R.layout.item_filtro, null)

        //Lines
        // ----------------------------------------------------------------------------------
        this.msLines = dialogView.findViewById(R.id.msLine)
        // The spinners are bound to the shared lists, which may still hold data from an earlier
        // dialog until the new responses arrive.
        arrayObjectsLines = ArrayAdapter(this,  android.R.layout.simple_spinner_item, linesList)
        arrayObjectsLines.notifyDataSetChanged()
        this.msLines.setAdapter(arrayObjectsLines)

        //Categorys
        // ----------------------------------------------------------------------------------
        this.msCategory = dialogView.findViewById(R.id.msCategory)
        arrayObjectsCategories = ArrayAdapter(this,  android.R.layout.simple_spinner_item, categoryList)
        arrayObjectsCategories.notifyDataSetChanged()
        this.msCategory.setAdapter(arrayObjectsCategories)

        //Cargar CATEGORY
        presenterInventory.requestCategories("Bearer $token", this.imc, this.role)

        //Cargar Lineas
        presenterInventory.requestLines("Bearer $token", this.imc, this.role,"")

        // Al Seleccionar un lista en el filtro
        //*************************************************************

            msCategory.setOnItemClickListener { adapterView, view, position, id ->
                msLines.setText(null)
                // position indexes categoryList directly, because the spinner's adapter is built
                // on that same list.
                category = categoryList[position].id
                presenterInventory.requestLines("Bearer $token", this.imc, this.role,category)
            }

            msLines.setOnItemClickListener { adapterView, view, position, id ->
                line =linesList[position].id
            }

        // The dialog is non-cancelable, so only its accept or cancel buttons close it.
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        builder.setCancelable(false)
            .setPositiveButton(getString(R.string.accept)) { dialog, which ->
                filterLoad = true
                Listprocesssale.clear()
                modelPagintator = ModelPagintator(false, false, false, 0,0,1,this.textobuscar.text.toString(),category,line)
                valorVeinte = java.lang.Long.parseLong("20")
                // RequestListInventory takes line before category, while ModelPagintator takes
                // category before line. getAddMoreDate uses the same order when it builds the
                // next-page filter request.
                val mHeaderLine = RequestListInventory("Bearer $token", this.imc, this.role,"",line,category)
                presenterProcesSales.requestListInventory(mHeaderLine, sizeAndPageListData)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                dialog.cancel()
            }
        // Crear
        builder.create().show()
    }

    //RESPUESTA INVENTORY
    override fun responseSaveInventory(response: BaseResponse) {
        //Mensaje de respuesta
        Log.wtf("Res",response.message)
        // The server's message is shown in a success dialog.
        UtilViews.dialogSuccess(response.message, this)
    }

    //RESPUESTA LISTA
    // **********************************************************************************************************************************************************
    override
    /**
     * This has no body, so InventoryList responses are ignored here.
     */
    fun responseListInventory(response: InventoryList){
    }

    //LISTA DE LOS PRODUCTOS PROCCESS SALE
    override
    /**
     * Unlike responseProcesSales, this neither clears nor filters by state and attaches no scroll
     * listener. The search and filter handlers clear Listprocesssale before requesting.
     */
    fun responseListInventory(response: ProcessList){
        if(response.payload.processsales != null && response.payload.processsales.isNotEmpty()){
            Listprocesssale.addAll(response.payload.processsales)
            // A new layout manager and adapter are built over the same list on each response, so
            // the view is rebound rather than notified.
            with(rvFragmentprocesssales) {
                layoutManager = LinearLayoutManager(this@ProcessSales)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                this@ProcessSales.adapter = ProcessSalesAdapter(
                    items = Listprocesssale,
                    context = this@ProcessSales,
                    title = "ventas",
                    nameContry = preferencesHelper.deviceCountry
                ) { product, position ->
                    Log.e("MyActivity", "Clicked on item  ${product.name} at position $position")
                    confirmEdit(product)
                }
            }
            this.rvFragmentprocesssales.adapter = adapter
            this.rvFragmentprocesssales.setEmptyView(findViewById(R.id.tvEmptyBuscar))
        }
    }

    // Lista de categorias que se ve en el filtro
    //**********************************************************************************************************************************************************
    override
    /**
     * A null or empty payload shows an error dialog and leaves the previous categories in place.
     */
    fun responseCategories(responseCategory: ResponseCategory) {
        if(responseCategory.payload.categories != null && responseCategory.payload.categories.isNotEmpty()){
            // Only filtro requests categories, so msCategory is already set. post runs the list
            // and adapter swap on the view's UI thread.
            msCategory.post {
                categoryList.clear()
                categoryList.addAll(responseCategory.payload.categories)
                arrayObjectsCategories = ArrayAdapter(this,  android.R.layout.simple_spinner_item, categoryList)
                arrayObjectsCategories.notifyDataSetChanged()
                msCategory.setAdapter(arrayObjectsCategories)
            }
        }else{ error(getString(R.string.not_categorys))}
    }

    // Lista de las lineas que se ve en el filtro
    //**********************************************************************************************************************************************************
    override
    /**
     * Empty or null lines keep the previous list and show an error. For example, a category with
     * no lines still shows the lines loaded before.
     */
    fun responseLines(responseLines: ResponseLine) {
        if(responseLines.payload.lines != null && responseLines.payload.lines.isNotEmpty()){
            // msLines is set in filtro before any lines request, and the update is posted to its
            // UI thread.
            msLines.post {
                linesList.clear()
                linesList.addAll(responseLines.payload.lines)
                arrayObjectsLines = ArrayAdapter(this,  android.R.layout.simple_spinner_item, linesList)
                arrayObjectsLines.notifyDataSetChanged()
                msLines.setAdapter(arrayObjectsLines)
            }
        }else{ error(getString(R.string.not_lins))}

    }

    // **********************************************************************************************************************************************************
    override
    fun hideProgress() {
        // The dialog is dismissed only when showing, so repeated hide calls do nothing.
        if( this.dialogProgress.isShowing()){
            this.dialogProgress.dismiss()
        }
    }

    // **********************************************************************************************************************************************************
    override
    fun showProgress() {
        try {
            // Showing is skipped while finishing. A BadTokenException, raised when the window is
            // no longer valid, is swallowed.
            if (!this.isFinishing) {
                this.dialogProgress.show()
            }
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    //RESPUESTA LISTA DEL INVENTARIO
    //************************************************************************
    override
    fun responseProcesSales(response: ProcessList){
        if(response.payload.processsales != null && response.payload.processsales.isNotEmpty()){

            // When isLoadingAddList is false, this response replaces earlier results instead of
            // being appended.
            if(!modelPagintator.isLoadingAddList) Listprocesssale.clear()


            // Autocomplete names are taken only while pageActive is 1, which then becomes 2. Later
            // pages leave listName as it is.
            if(modelPagintator.pageActive == 1 ){
                this.listName.clear()
               for (i in response.payload.pagi.listnombres){
                   this.listName.add(i)
               }
                modelPagintator.pageActive = modelPagintator.pageActive + 1
            }

            // Posting to the view runs the adapter swap on its UI thread.
            this.textobuscar.post {
                adapterAutoComplete = ArrayAdapter(this,android.R.layout.simple_list_item_1, listName)
                adapterAutoComplete.notifyDataSetChanged()
                textobuscar.setAdapter(adapterAutoComplete)
            }


            // A product is kept if its state is "ACTIVO" or it has stock. An inactive one with
            // cant 0 is dropped, an inactive one with cant 3 is kept, and "ACTIVO" with cant 0 is
            // kept.
            Listprocesssale.addAll(response.payload.processsales.filter { product -> product.state == "ACTIVO" || product.cant > 0  })
            // The same filter fills inventoryClear, which gates the next page request in
            // addMoreDate.
            inventoryClear.addAll(response.payload.processsales.filter { product -> product.state == "ACTIVO" ||product.cant > 0 })
            adapter.notifyDataSetChanged()

            modelPagintator.sizeCoount= 0
            // A new scroll listener replaces the previous one on every non-empty response; it holds
            // this response's pagi data and the shared modelPagintator.
            rvFragmentprocesssales.clearOnScrollListeners()
            rvFragmentprocesssales.addOnScrollListener(object : PaginationScrollListener(
                rvFragmentprocesssales.layoutManager as LinearLayoutManager,response.payload.pagi, sizeAndPageListData,modelPagintator) {
                // Both getters read the shared modelPagintator at call time, not a snapshot taken
                // when the listener was made.
                override val isLastPage: Boolean
                    get() = modelPagintator.isLastPage

                override val isLoading: Boolean
                    get() = modelPagintator.isLoading



                // The next page is requested only when there is no search text and this page kept
                // products. Every path then clears inventoryClear.
                override fun addMoreDate() {

                    if(modelPagintator.buscador == "" && inventoryClear.isNotEmpty()){

                        getAddMoreDate(modelPagintator)
                        valorVeinte += java.lang.Long.parseLong("20")
                        // Only the captured response's name list is cleared. listName already
                        // holds its own copies.
                        response.payload.pagi.listnombres.clear()
                        inventoryClear.clear()

                    }else if( modelPagintator.buscador == "" && inventoryClear.isNotEmpty()){
                        modelPagintator.pageCount = modelPagintator.pageCount - 1
                        inventoryClear.clear()
                    }else {
                        // Clearing the captured response's products does not affect
                        // Listprocesssale, because filter produced a separate list before addAll.
                        response.payload.processsales.clear()
                        inventoryClear.clear()
                    }

                }
            })
        }

    }

    //ADD LISTA DEL INVENTARIO
    //************************************************************************
    fun getAddMoreDate(modelPagintator: ModelPagintator){
        // The request is picked by precedence: search text without a filter first, then line or
        // category, then a plain list. Each asks for pageCount with page size 20. The scroll
        // listener only calls this with empty buscador, so from there the first branch is not
        // taken.
        if(modelPagintator.buscador != "" && !filterLoad){
            val mHeaderInventory = RequestProcess("Bearer $token", this.imc, this.role,modelPagintator.buscador)
            presenterProcesSales.requestListProcesSales(mHeaderInventory,SizeAndPageListData(Integer.parseInt("20"),modelPagintator.pageCount))
        }else if(modelPagintator.linea != "" || (modelPagintator.categoria != "" && filterLoad)){
            val mHeaderFilter = RequestListInventory("Bearer $token", this.imc, this.role,"",modelPagintator.linea,modelPagintator.categoria)
            presenterProcesSales.requestListInventory(mHeaderFilter,SizeAndPageListData(Integer.parseInt("20"),modelPagintator.pageCount))
        }else {
            // Without filter mode this asks for the unfiltered list. In filter mode with no line
            // or category, it sends buscador through the inventory request.
            if (!filterLoad) {
                val mHeaderInventory =
                    RequestProcess("Bearer $token", this.imc, this.role, "")
                presenterProcesSales.requestListProcesSales(
                    mHeaderInventory,
                    SizeAndPageListData(Integer.parseInt("20"), modelPagintator.pageCount)
                )
            } else {
                val mHeaderFilter = RequestListInventory(
                    "Bearer $token",
                    this.imc,
                    this.role,
                    modelPagintator.buscador,
                    "",
                    ""
                )
                presenterProcesSales.requestListInventory(
                    mHeaderFilter,
                    SizeAndPageListData(Integer.parseInt("20"), modelPagintator.pageCount)
                )
            }
        }
    }

    //ACCION AL PRECIONAR EL CLIC EN EL RECYCLERVIEW ADD Y EL NUEMRO S Q ESCOJE
    //**************************************************************************
    private fun confirmEdit(proces: Process) {

        // The product's whole cant is added, not one unit. For example, starting at 0, tapping a
        // product with cant 3 gives 3, and then one with cant 2 gives 5.
        conteoAgregar += proces.cant

        // This writes the cumulative total, not the product's own quantity, into the tapped object
        // in the shown list. The second product in the example gets cantcar "5".
        proces.cantcar = conteoAgregar.toString()

        txv_contador.text = conteoAgregar.toString()

        // The copy repeats the tapped product's fields by position, including that cumulative
        // cantcar, and passes 0 between checkcommittedTicket and pum.
        val processedit = Process(proces.id,proces.idProduct,proces.idcategory,proces.line,proces.zone,proces.name,proces.presentation,proces.publicPrice,proces.precioDescVeinCin,proces.precioDescTrein,proces.points,proces.cant,proces.namecategory,proces.nombreLinea,proces.img,proces.sale,proces.calendar,proces.checkcommitted,proces.cantcar,proces.checkcommittedTicket,0,proces.pum,proces.state)
        // Duplicates are allowed, so each tap adds a separate entry to the sale.
        ListProceSale.add(processedit)
    }

    // **********************************************************************************************************************************************************
    override fun onStart() {
        super.onStart()
        // When the flag is true on returning to this screen, it closes itself.
        if(Variables.factureClientsFinish){
            Variables.factureClientsFinish = true
            onBackPressed()
        }
    }


    // **********************************************************************************************************************************************************
    override
    fun onBackPressed() {
        // finish runs before the default back handling, so both the toolbar arrow and the system
        // back close this screen.
        finish()
        super.onBackPressed()
    }


    // ERRORES
    //**********************************************************************************************************************************************************
    override
    fun error(error: String?) {
        // Shows the message in an error dialog. responseCategories and responseLines call this
        // when their payload is empty, and a null message is passed on unchanged.
        UtilViews.dialogError(error, this)
    }

    //********************
    override fun onDestroy() {
        super.onDestroy()
    }


}
