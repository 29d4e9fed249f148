/*
 * Lists products for personal consumption, lets the user tap rows into a basket, and submits that
 * basket as one discount request. Product pages come from IPersonalConsumption.Presenter, which
 * calls back into responseListPersonalConsumption. Categories and lines for the filter dialog come
 * from MyInventoryPresenter through responseCategories and responseLines. A search, filter or
 * scroll request rebuilds or mutates modelPagintator, and each response reads that shared
 * paginator to decide whether to replace or append rows and whether to attach the scroll listener.
 * Confirming the basket sends it through requestSaveDescontInventory, and the reply is shown in a
 * dialog that closes the screen.
 */
package com.melteno.metas_amway.ui.profile.personalconsumption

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
import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.AddProductPersonalConsumption
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.Category
import com.melteno.metas_amway.api.models.InventoryList
import com.melteno.metas_amway.api.models.Line
import com.melteno.metas_amway.api.models.ListProductUserDTOs
import com.melteno.metas_amway.api.models.ModelPagintator
import com.melteno.metas_amway.api.models.Notification
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.api.models.ProcessList
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.ResponseCategory
import com.melteno.metas_amway.api.models.ResponseLine
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.ui.inventory.myinventory.IMyInventory
import com.melteno.metas_amway.ui.inventory.myinventory.MyInventoryPresenter
import com.melteno.metas_amway.utils.PaginationScrollListener
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.Scanacti
import com.melteno.metas_amway.utils.UtilViews
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet

class PersonalConsumptionActivity : AppCompatActivity(), IPersonalConsumption.View, IMyInventory.View {
    /**
     * Read from PreferencesHelper in onCreate; every request prefixes it with "Bearer " inside a
     * RequestProfile, together with imc and role.
     */
    private lateinit var token: String
    private lateinit var imc: String
    /**
     * Replaced on each new search or filter and mutated by responses and the scroll listener. The
     * response handler reads whichever instance is current, and addMoreDate reads its buscador,
     * linea and categoria to request later pages.
     */
    private lateinit var modelPagintator: ModelPagintator
    /**
     * Page size 20 and page 0, used for the first request of the initial load, each search and
     * each filter; later pages use a new SizeAndPageListData built in getAddMoreDate.
     */
    private val sizeAndPageListData = SizeAndPageListData("20".toInt(), 0)
    private lateinit var preferencesHelper: PreferencesHelper
    private val listInventory = mutableListOf<Notification>()
    private lateinit var personalConsumptionAdapter: PersonalConsumptionAdapter
    private lateinit var presenter: IPersonalConsumption.Presenter

    private lateinit var dialogProgress: Dialog
    /**
     * Basket built by tapping rows; confirmAddproduct edits it, and the bottom button submits only
     * when it is non-empty.
     */
    private val listAddProduct = arrayListOf<AddProductPersonalConsumption>()
    private lateinit var btPersonalConsumption: Button
    private lateinit var buscarsale: ImageButton
    private var codigoqrsale: ImageButton? = null
    private lateinit var filtrosale: ImageButton
    private lateinit var textobuscar: AutoCompleteTextView
    private lateinit var rvListPersonalConsumption: RecyclerView
    private lateinit var role: String
    private lateinit var presenterInventory: IMyInventory.Presenter
    /**
     * Shared with arrayObjectsLines; responseLines refills this same list object, so the spinner
     * adapter sees the new items.
     */
    private val linesList: MutableList<Line> = mutableListOf()
    private lateinit var msLines: MaterialBetterSpinner
    private lateinit var arrayObjectsLines: ArrayAdapter<Line>
    /**
     * Shared with arrayObjectsCategories and refilled in place by responseCategories; filtro reads
     * an entry by the tapped position.
     */
    private val categoryList: MutableList<Category> = mutableListOf()
    private lateinit var msCategory: MaterialBetterSpinner
    private lateinit var arrayObjectsCategories: ArrayAdapter<Category>

    /**
     * Rows shown by the RecyclerView adapter; a response either clears it first or appends to it.
     */
    private val Listprocesssale: MutableList<Process> = mutableListOf()
    private var valorVeinte = "20".toLong()
    private lateinit var adapterAutoComplete: ArrayAdapter<String>
    /**
     * Search-box suggestions, refilled from pagi.listnombres when a response is handled with
     * pageActive equal to 1.
     */
    private val listName = ArrayList<String>()
    /**
     * Rows received since the last reset; its size decides whether the pagination listener is
     * attached, and addMoreDate clears it after requesting.
     */
    val inventoryClear = mutableListOf<Process>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_consumption)
        // Created once and reused by showProgress and hideProgress.
        dialogProgress = UtilViews.dialogProgressDialog(this)
        preferencesHelper = PreferencesHelper(this)
        token = preferencesHelper.deviceToken
        imc = preferencesHelper.deviceImc
        role = preferencesHelper.deviceRole
        presenter = PersonalConsumptionPresenter(this)
        modelPagintator = ModelPagintator(false, false, false, 0, 0, 1,"","","")
        buscarsale = findViewById(R.id.imPersonalConsumption)
        codigoqrsale = findViewById(R.id.ib_ImPersonalConsumption)
        filtrosale = findViewById(R.id.ib_FilterPersonalConsumption)
        textobuscar = findViewById(R.id.atPersonalConsumption)
        rvListPersonalConsumption = findViewById(R.id.rvListPersonalConsumption)
        btPersonalConsumption = findViewById(R.id.btPersonalConsumption)
        presenterInventory = MyInventoryPresenter(this)
        val toolbar = findViewById<View>(R.id.toolbar_personalconsumption) as Toolbar

        if (intent.hasExtra("titlepersonalconsumption")) {
            toolbar.title = intent.getStringExtra("titlepersonalconsumption")
        }
        toolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        rvListPersonalConsumption.run {
            layoutManager = LinearLayoutManager(this@PersonalConsumptionActivity)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The row click passes the tapped Process to confirmAddproduct, which edits the
            // basket; nothing is sent until the bottom button is confirmed.
            personalConsumptionAdapter =
                PersonalConsumptionAdapter(Listprocesssale,
                    this@PersonalConsumptionActivity,
                    "ventas") { itemDto, position ->

                    Log.e("MyActivity", "Clicked on item  ${itemDto.name} at position $position")
                    confirmAddproduct(itemDto)
                }
            adapter = personalConsumptionAdapter
        }
        // First page with no search text, line or category.
        callServiceFilterProductPersonal("",
            RequestProfile("Bearer $token", imc, role),
            "",
            "",
            sizeAndPageListData)

        buscarsale.setOnClickListener {
            // Search requires at least three characters
            if (textobuscar.text.length >= 3) {
                // Resets the row count so the 20-row threshold in the response handler counts only
                // this search's results.
                inventoryClear.clear()
                modelPagintator = ModelPagintator(false, false, false, 0, 0, 2,
                    textobuscar.text.toString(),"","")
                valorVeinte = "20".toLong()
                callServiceFilterProductPersonal(textobuscar.text.toString(),
                    RequestProfile("Bearer $token", imc, role),
                    "",
                    "",
                    sizeAndPageListData)
            } else {
                UtilViews.dialogError(getString(R.string.string_valid_search_product),
                    this@PersonalConsumptionActivity)
            }
        }
        filtrosale.setOnClickListener { filtro() }
        // Launches Scanacti with request code 1; onActivityResult only handles that code.
        codigoqrsale!!.setOnClickListener {
            val intent = Intent(this, Scanacti::class.java)
            startActivityForResult(intent, 1)
        }
        btPersonalConsumption.setOnClickListener {
            // Submitting requires at least one basket entry; otherwise an error dialog is shown.
            if (listAddProduct.isNotEmpty()) {
                val string = getString(R.string.message_personal_consumption)
                showDialogConfirmationModel(string)

            } else {
                UtilViews.dialogError(getString(R.string.message_error_cant_personalconsumption),
                    this@PersonalConsumptionActivity)
            }
        }
        // Replaces the paginator built above with one of the same arguments; the response handler
        // reads this field when a reply is handled.
        modelPagintator = ModelPagintator(false, false, false, 0, 0, 1,"","","")
        // Starts with the empty listName; responses later install a new adapter over the refreshed
        // names.
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, listName)
        textobuscar.setAdapter(adapter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1 is used. The "result" extra is put in the
        // search box but no search starts; the user still presses the search button.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                val result = data?.getStringExtra("result")
                textobuscar.setText(result)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Opens the filter dialog. Category and line ids live in locals that the spinner listeners and
     * the accept button share, so each opening starts with both empty. It requests categories and
     * all lines, with an empty category id, every time it opens. The responses refill categoryList
     * and linesList and rebind the spinners.
     */
    private fun filtro() {
        var category = ""
        var line = ""
        val inflate =
            LayoutInflater.from(this@PersonalConsumptionActivity)
        // msLines and msCategory are reassigned to the views of each new dialog, so responseLines
        // and responseCategories update the dialog opened last.
        val view = inflate.inflate(R.layout.item_filtro, null)
        msLines = view!!.findViewById(R.id.msLine)
        arrayObjectsLines =
            ArrayAdapter(this@PersonalConsumptionActivity,
                android.R.layout.simple_spinner_item, linesList)
        arrayObjectsLines.notifyDataSetChanged()
        msLines.setAdapter(arrayObjectsLines)

        msCategory = view.findViewById(R.id.msCategory)
        arrayObjectsCategories =
            ArrayAdapter(this@PersonalConsumptionActivity,
                android.R.layout.simple_spinner_item, categoryList)
        arrayObjectsCategories.notifyDataSetChanged()
        msCategory.setAdapter(arrayObjectsCategories)
        // Only this method requests categories and lines, so msCategory and msLines are
        // initialized before responseCategories or responseLines runs.
        presenterInventory.requestCategories("Bearer $token", imc, role)
        presenterInventory.requestLines("Bearer $token", imc, role, "")


        // Picking a category clears the shown line and reloads lines for that category. The
        // previously captured line id is cleared as well.
        msCategory.setOnItemClickListener { _, _, state, _ ->
            msLines.setText(null)
            line = ""
            category = categoryList[state].id
            presenterInventory.requestLines("Bearer $token", imc, role, category)

        }
        // The position indexes linesList, the same list the spinner adapter shows.
        msLines.setOnItemClickListener { _, _, state, _ ->
            line = linesList[state].id
        }

        val builder = AlertDialog.Builder(this@PersonalConsumptionActivity)
        builder.setView(view)
        // Not cancelable, so the dialog closes only through Accept or Cancel.
        builder.setCancelable(false)
            .setPositiveButton(getString(R.string.accept)) { dialog, _ ->
                inventoryClear.clear()
                // The paginator records the current search text with the chosen category and line.
                // The first page is requested with an empty search string, and addMoreDate
                // requests further pages only while the recorded text is empty.
                modelPagintator = ModelPagintator(false, false, false, 0, 0, 1,
                    textobuscar.text.toString(),category,line)
                valorVeinte = "20".toLong()
                RequestListInventory("Bearer $token", imc, role,"",line,category)
                // Either id may still be empty if the user picked nothing, in which case that
                // criterion is sent empty.
                presenter.requestListPersonalConsumption(
                    RequestProfile("Bearer $token", imc, role),
                    "",
                    line,
                    category,
                    this.sizeAndPageListData)

                dialog.dismiss()

            }
            .setNegativeButton("Cancelar") { dialog, _ ->
                dialog.cancel()

            }
        val alert = builder.create()
        alert.show()

    }

    /**
     * The presenter takes the search text after the RequestProfile, so the arguments are reordered
     * here.
     */
    private fun callServiceFilterProductPersonal(buscador: String, req: RequestProfile,
        idLinea: String, idCategoria: String, sizeAndPageListData: SizeAndPageListData) {
        presenter.requestListPersonalConsumption(req,buscador, idLinea, idCategoria, sizeAndPageListData)
    }

    override fun error(error: String?) {
        UtilViews.dialogError(error.toString(), this)
    }

    override fun showProgress() {
        // Showing the dialog after the activity window is gone throws BadTokenException, which is
        // ignored so the request still proceeds.
        try {
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    override fun hideProgress() {
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    /**
     * A null or empty processsales changes nothing, so the current rows stay on screen. Otherwise
     * rows are replaced when isLoadingAddList is false and appended when it is true. Suggestions
     * are refreshed only while pageActive is 1. The scroll listener is installed only when the
     * batch reaches 20 rows.
     */
    override fun responseListPersonalConsumption(response: ProcessList) {
        val salesResponse = response.payload.processsales
        if (salesResponse != null) {
            if (salesResponse.isNotEmpty()) {
                if (!this.modelPagintator.isLoadingAddList) {
                    Listprocesssale.clear()
                }
                // pageActive is then raised to 2, so later pages of the same paginator keep the
                // suggestion list from the first page.
                if (this.modelPagintator.pageActive == 1){
                    listName.clear()
                    for (nombre in response.payload.pagi.listnombres) {
                        listName.add(nombre)
                    }
                    modelPagintator.pageActive = modelPagintator.pageActive + 1
                }
                // Posted to the search box's queue so the adapter swap runs on the UI thread.
                textobuscar.post{
                    val adapterTwo = ArrayAdapter(this, android.R.layout.simple_list_item_1, listName)
                    adapterAutoComplete = adapterTwo
                    adapterAutoComplete.notifyDataSetChanged()
                    textobuscar.setAdapter(adapterAutoComplete)
                }

                Listprocesssale.addAll(response.payload.processsales)
                // Copied into inventoryClear so the listener's threshold and clearing do not touch
                // the displayed list.
                inventoryClear.addAll(ArrayList(response.payload.processsales))
                personalConsumptionAdapter.notifyDataSetChanged()
                modelPagintator.sizeCoount = 0

                // A scroll listener is attached only when at least 20 rows are counted, which
                // matches the page size. Each such response replaces the previous listener on the
                // RecyclerView.
                if (inventoryClear.size >= 20){
                    // Example: a first page of 20 rows attaches the listener; a page of 12 rows
                    // does not, and the count is cleared for the next response.
                    rvListPersonalConsumption.layoutManager!!.apply {
                        val paginationScrollListener: PaginationScrollListener =
                            object : PaginationScrollListener(this as LinearLayoutManager,
                            response.payload.pagi, sizeAndPageListData,modelPagintator) {
                            override val isLastPage: Boolean
                                get() = modelPagintator.isLastPage

                            override val isLoading: Boolean
                                get() = modelPagintator.isLoading

                            override fun addMoreDate() {
                                // Further pages are fetched only when no search text is recorded
                                // and rows have arrived since the last reset.
                                if (modelPagintator.buscador == "" && inventoryClear.isNotEmpty()) {
                                    // The page number sent is pageCount minus one; for example, a
                                    // pageCount of 3 requests page 2.
                                    modelPagintator.pageCount = modelPagintator.pageCount - 1
                                    getAddMoreDate(modelPagintator)
                                    // Clears the names held by the captured response and resets
                                    // the row count, so the next batch is counted from zero.
                                    response.payload.pagi.listnombres.clear()
                                    inventoryClear.clear()
                                } else if (modelPagintator.buscador == "" && inventoryClear.isNotEmpty()) {
                                    modelPagintator.pageCount = modelPagintator.pageCount - 1
                                    inventoryClear.clear()
                                } else {
                                    // No request is made here; the captured response's rows and
                                    // the row count are cleared.
                                    response.payload.processsales.clear()
                                    inventoryClear.clear()
                                }
                            }
                        }
                        // Removing the old listeners first keeps only one pagination listener on
                        // the list after each qualifying response.
                        this@PersonalConsumptionActivity.rvListPersonalConsumption.clearOnScrollListeners()
                        this@PersonalConsumptionActivity.rvListPersonalConsumption.addOnScrollListener(paginationScrollListener)
                    }
                }else{
                    inventoryClear.clear()
                }
            }
        }
    }

    /**
     * Uses the paginator's own search text, line and category with a new page-size-20 object,
     * leaving the shared sizeAndPageListData at page 0.
     */
    private fun getAddMoreDate(modelPagintator: ModelPagintator) {
        callServiceFilterProductPersonal(
            modelPagintator.buscador,
            RequestProfile("Bearer $token", imc, role),
            modelPagintator.linea,
            modelPagintator.categoria,
            SizeAndPageListData("20".toInt(), modelPagintator.pageCount)
        )
    }


    /**
     * Edits the basket by catalogue id. On an empty basket, an item is added only when its mincant
     * is 0. On a non-empty basket, each entry whose catalogo matches has its cantidad set to cant
     * when mincant is 0, or lowered by mincant when mincant is not 0. The list is then passed
     * through a HashSet, which collapses equal entries and drops their order.
     */
    private fun confirmAddproduct(itemDto: Process) {
        if (listAddProduct.isNotEmpty()) {
            var encontrado = false
            for (objet: AddProductPersonalConsumption in listAddProduct) {
                // With mincant 0, encontrado stays false, so a new entry is also added below. If
                // the updated entry now equals it, the HashSet pass collapses the two into one.
                if (itemDto.mincant == 0) {
                    if (objet.catalogo == itemDto.id) {
                        objet.cantidad = itemDto.cant

                    }
                } else {
                    if (objet.catalogo == itemDto.id) {
                        encontrado = true
                        // Example: cantidad 5 and mincant 2 give 3. mincant is zeroed on the row
                        // object, so a second tap follows the mincant 0 branch.
                        objet.cantidad -= itemDto.mincant
                        itemDto.mincant = 0
                        // A cantidad that drops to 0 is reset to the row's cant instead of leaving
                        // a zero-quantity entry.
                        if (objet.cantidad == 0) {
                            objet.cantidad = itemDto.cant
                        }

                    }
                }
            }
            if (encontrado) {
                // remove deletes an entry only if it equals this newly built one in every field,
                // including cantidad equal to cant.
                listAddProduct.remove(AddProductPersonalConsumption(
                    itemDto.id,
                    itemDto.cant,
                    itemDto.points!!,
                    itemDto.publicPrice.toString(),
                    dateConvert(itemDto.calendar),
                    flgavalible = true))

            } else {
                // itemDto.points is force-unwrapped here and in the other two builders, so a row
                // with null points throws NullPointerException.
                listAddProduct.add(AddProductPersonalConsumption(
                    itemDto.id,
                    itemDto.cant,
                    itemDto.points!!,
                    itemDto.publicPrice.toString(),
                    dateConvert(itemDto.calendar),
                    true
                ))
            }
            val set: HashSet<AddProductPersonalConsumption> = HashSet(listAddProduct)
            listAddProduct.clear()
            listAddProduct.addAll(set)

        } else {
            if (itemDto.mincant == 0) {

                listAddProduct.add(AddProductPersonalConsumption(
                    itemDto.id,
                    itemDto.cant,
                    itemDto.points!!,
                    itemDto.publicPrice.toString(),
                    dateConvert(itemDto.calendar),
                    flgavalible = true))

            }
        }
    }

    /**
     * Shows a message dialog whose Accept button calls onBackPressed, leaving the screen. It is
     * used for empty category or line replies and for the save reply.
     */
    private fun showDialogConfirmation(text: String) {
        try {
            val view =
                LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null)
            val tvDesc = view.findViewById<TextView>(R.id.tvDescription)
            tvDesc.text = text
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setView(view)
            builder.setCancelable(false)

                .setPositiveButton(getString(R.string.accept)) { _, _ ->
                    onBackPressed()
                }
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            Log.wtf(UtilViews::class.simpleName, e)
        }
    }

    /**
     * Builds the submit dialog; accepting computes the total and sends the basket, while failures
     * while building the dialog are only logged.
     */
    private fun showDialogConfirmationModel(text: String) {
        try {
            val view =
                LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val tvDesc = view.findViewById<TextView>(R.id.tvDescription)
            tvTitle.text = getString(R.string.title_personal_consumption)
            tvDesc.text = text

            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setView(view)
            builder.setCancelable(false)

                .setPositiveButton(getString(R.string.accept)) { dialog, _ ->
                    //CALL SERVICE
                    var totalSum = 0.0
                    // Example: 2 units at "10.0" plus 1 at "5.5" give 25.5, sent as "25.5". precio
                    // is force-unwrapped and parsed as written, without the comma replacement
                    // applied to puntos.
                    for (itemAddPersonal: AddProductPersonalConsumption in listAddProduct) {
                        totalSum += (itemAddPersonal.cantidad * itemAddPersonal.precio!!.toDouble())
                    }
                    val montoTotal = totalSum.toString()
                    // Sends copies whose puntos, a per-unit value, is replaced by its line total. A
                    // comma decimal is accepted, so 3 units at "1,5" become "4.5". The basket keeps
                    // its per-unit values, so a later submission computes the same totals.
                    val listSend = ArrayList<AddProductPersonalConsumption>()
                    for (itemAddPersonal: AddProductPersonalConsumption in listAddProduct) {
                        listSend.add(itemAddPersonal.copy(puntos = ((itemAddPersonal.cantidad
                                * itemAddPersonal.puntos.replace(",", ".").toDouble()).toString())))
                    }

                    // The same total string fills two of the DTO's fields, with "0" in the other
                    // two; the user id comes from preferences.
                    presenter.requestSaveDescontInventory(RequestProfile("Bearer $token", imc, role), ListProductUserDTOs(
                      preferencesHelper.deviceIdUser,(listSend),montoTotal,"0",montoTotal,"0"))
                    dialog.dismiss()
                }
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            Log.wtf(UtilViews::class.simpleName, e)
        }

    }


    /**
     * The update is posted to msCategory's queue so the list and adapter change on the UI thread.
     * A null or empty category list shows a dialog that closes the screen on Accept.
     */
    override fun responseCategories(responseCategory: ResponseCategory) {
        if (responseCategory.payload.categories != null && responseCategory.payload.categories.isNotEmpty()) {
            msCategory.post {
                categoryList.clear()
                categoryList.addAll(responseCategory.payload.categories)
                arrayObjectsCategories =
                        ArrayAdapter(this@PersonalConsumptionActivity,
                            android.R.layout.simple_spinner_item, categoryList)
                arrayObjectsCategories.notifyDataSetChanged()
                msCategory.setAdapter(arrayObjectsCategories)
            }
        } else {
            val string = getString(R.string.not_product_consumption)
            showDialogConfirmation(string)

        }
    }

    /**
     * Picking a category that returns no lines also reaches the else branch, which closes the
     * screen once the dialog is accepted.
     */
    override fun responseLines(responseLines: ResponseLine) {
        if (responseLines.payload.lines != null && responseLines.payload.lines.isNotEmpty()) {
            msLines.post {
                linesList.clear()
                linesList.addAll(responseLines.payload.lines)
                arrayObjectsLines =
                        ArrayAdapter(this@PersonalConsumptionActivity,
                            android.R.layout.simple_spinner_item, linesList)
                arrayObjectsLines.notifyDataSetChanged()
                msLines.setAdapter(arrayObjectsLines)
            }
        } else {
            val string = getString(R.string.not_product_consumption)
            showDialogConfirmation(string)
        }
    }

    /**
     * Expects a date written as three slash-separated numbers, day first, then month, then year.
     * Null or empty input returns 0. Fewer than three parts throws IndexOutOfBoundsException, and
     * a non-numeric part throws NumberFormatException. For example, "05/03/2024" becomes set(2024,
     * 2, 5), since Calendar months start at 0.
     */
    private fun dateConvert(calendar: String?): Long {
        return if (calendar != null && calendar.isNotEmpty()) {
            val date = calendar.split("/")
            val calendare =
                    Calendar.getInstance().apply { set(date[2].toInt(), date[1].toInt() - 1, date[0].toInt()) }
            calendare.timeInMillis
        } else {
            0
        }
    }

    override fun responseSaveInventory(response: BaseResponse) {
        TODO("not implemented")
    }

    override fun responseListInventory(response: InventoryList) {
        TODO("not implemented")
    }

    /**
     * The server's message is shown in a dialog whose Accept leaves the screen; the basket is not
     * cleared here.
     */
    override fun responseSaveDescontInventory(response: BaseResponseSales) {
        showDialogConfirmation(response.message)
    }


}
