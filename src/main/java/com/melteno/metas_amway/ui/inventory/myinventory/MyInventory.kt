/*
 * Shows the user's inventory in a paged list. The list can be narrowed by a text search, by a
 * scanned barcode, or by a category and line filter dialog, and tapping a row asks to confirm a
 * quantity edit before saving it. Every network call goes through the presenter, and the results
 * come back through the IMyInventory.View callbacks, mainly responseListInventory. modelPagintator
 * holds the paging and filter state that is shared by the search button, the filter dialog, the
 * scroll listener and responseListInventory. The lateinit views and credentials are set in
 * onCreateView, and msLines and msCategory exist only once the filter dialog has been opened.
 */
package com.melteno.metas_amway.ui.inventory.myinventory

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.Category
import com.melteno.metas_amway.api.models.Inventory
import com.melteno.metas_amway.api.models.InventoryList
import com.melteno.metas_amway.api.models.InventorySave
import com.melteno.metas_amway.api.models.Line
import com.melteno.metas_amway.api.models.ModelPagintator
import com.melteno.metas_amway.api.models.RequestInventorySaveAndEdit
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.ResponseCategory
import com.melteno.metas_amway.api.models.ResponseLine
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.utils.PaginationScrollListener
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.RecyclerView
import com.melteno.metas_amway.utils.Scanacti
import com.melteno.metas_amway.utils.UtilViews
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

/**
 * Implements the view contract, so the presenter drives progress display, results and errors
 * through the overrides below.
 */
class MyInventory : Fragment(), IMyInventory.View {

    /**
     * Backs the category spinner; responseCategories clears it and refills it, and the item click
     * listener in filtro indexes into it by position.
     */
    private val categoryList = mutableListOf<Category>()
    private lateinit var arrayObjectsCategories: ArrayAdapter<Category>

    /**
     * Backs the line spinner and is refilled each time linesList data arrives, which happens
     * whenever a category is picked in the filter dialog.
     */
    private val linesList = mutableListOf<Line>()
    private lateinit var arrayObjectsLines: ArrayAdapter<Line>
    private lateinit var msLines: MaterialBetterSpinner
    private lateinit var msCategory: MaterialBetterSpinner

    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var presenter: IMyInventory.Presenter
    /**
     * token, imc and role are read from preferences in onCreateView and sent with every presenter
     * request, with the token prefixed by "Bearer ".
     */
    private lateinit var token: String
    private lateinit var imc: String
    private lateinit var role: String
    /**
     * The list the adapter displays; a fresh search or filter replaces its contents, while paged
     * loads append to it.
     */
    private val myinventoryList = mutableListOf<Inventory>()
    private lateinit var adapter: MyInventoryAdapter

    private lateinit var rvFragmentMyInventory: RecyclerView

    private lateinit var dialogProgress: Dialog
    /**
     * Replaced by a new instance on every search or filter; the scroll listener reads the fragment
     * property each time, so it always sees the current instance.
     */
    private lateinit var modelPagintator: ModelPagintator
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var filtro: ImageButton
    private var ibBarcode: ImageButton? = null
    private lateinit var buscarcodigo: AutoCompleteTextView
    private lateinit var imagelupa: ImageButton
    private lateinit var adapterAutoComplete: ArrayAdapter<String>

    /**
     * Page size 20, page 0; used for the first request of every new listing, search, filter or
     * scan.
     */
    private var sizeAndPageListData: SizeAndPageListData =
        SizeAndPageListData(Integer.parseInt("20"), 0)
    private lateinit var transaction: FragmentTransaction
    /**
     * Reset to 20 on each new search or filter and raised by 20 for each extra page requested
     * while scrolling.
     */
    var valorVeinte: Long = 20
    private var listName = ArrayList<String>()
    private var btn: ImageButton? = null
    /**
     * Holds the items received since the last page request; its size decides whether a scroll
     * listener is attached, and it is cleared before each new search or filter and after each
     * scroll-triggered load.
     */
    val inventoryClear: MutableList<Inventory> = mutableListOf()
    /**
     * Keeps the attached listener so it can be removed before a replacement is added.
     */
    private var scrollListener: PaginationScrollListener? = null

    companion object {

        @JvmStatic
        fun newInstance() = MyInventory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // listener is set in onAttach, which runs before this, so the host receives the screen
        // title here.
        listener?.let {
            it.onFragmentInteraction(getString(R.string.mi_inventario))
        }
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_my_inventory, container, false)
        transaction = fragmentManager!!.beginTransaction()
        preferencesHelper = PreferencesHelper(requireActivity())
        presenter = MyInventoryPresenter(this)
        // pageActive 1 makes the first response load the autocomplete name list.
        modelPagintator = ModelPagintator(
            isLoadingAddList = false,
            isLastPage = false,
            isLoading = false,
            sizeCoount = 0,
            pageCount = 0,
            pageActive = 1,
            categoria = "",
            linea = "",
            buscador = ""
        )
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        token = preferencesHelper.deviceToken
        imc = preferencesHelper.deviceImc
        role = preferencesHelper.deviceRole

        // A row click goes to confirmEdit, which saves the edit or rolls it back.
        adapter = MyInventoryAdapter(
            myinventoryList,
            context,
            getString(R.string.mi_inventario),
            preferencesHelper.deviceCountry
        ) { inventory, position ->
            Log.e("MyActivity", "Clicked on item  ${inventory.name} at position $position")
            confirmEdit(inventory, position)
        }

        rvFragmentMyInventory = view.findViewById(R.id.rvFragmentmyInventory)
        rvFragmentMyInventory.layoutManager = LinearLayoutManager(this.activity)
        rvFragmentMyInventory.addItemDecoration(
            DividerItemDecoration(
                rvFragmentMyInventory.context,
                DividerItemDecoration.VERTICAL
            )
        )
        rvFragmentMyInventory.adapter = adapter
        val tvEmptyMyinventory = view.findViewById<TextView>(R.id.tvEmptyFragmentmyinventory)
        rvFragmentMyInventory.setEmptyView(tvEmptyMyinventory)


        //listeners

        filtro = view.findViewById(R.id.ibFilterMyInventory)
        ibBarcode = view.findViewById(R.id.ibBarcodeMyInventory)
        buscarcodigo = view.findViewById(R.id.atSearchCodeMyInventory)
        imagelupa = view.findViewById(R.id.ibSearchMyInventory)

        // Turns the activity toolbar's navigation icon into a back arrow that triggers back
        // navigation; any exception from this is shown as a toast.
        try {
            this.activity?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_back)
            this.activity?.findViewById<Toolbar>(R.id.toolbar)
                ?.setNavigationOnClickListener { this.activity?.onBackPressed() }
        } catch (e: Exception) {
            Toast.makeText(this.context, e.message, Toast.LENGTH_LONG).show()
        }

        //consumir servicio
        val requestList = RequestListInventory(
            "Bearer $token", imc, role,
            buscarcodigo.text.toString().capitalize(), "", ""
        )
        presenter.requestListInventory(requestList, sizeAndPageListData)
        //listeners

        imagelupa.setOnClickListener(View.OnClickListener {
            // One character is rejected with an error dialog; two or more characters start a
            // search.
            if (buscarcodigo.length() < 2) {
                UtilViews.dialogError(
                    getString(R.string.string_valid_search_product),
                    this.activity
                )
            } else {

                inventoryClear.clear()

                // pageActive 2 skips reloading autocomplete names, and a non-empty buscador stops
                // addMoreDate from requesting further pages, so a search shows only its first
                // page.
                modelPagintator = ModelPagintator(
                    isLoadingAddList = false,
                    isLastPage = false,
                    isLoading = false,
                    sizeCoount = 0,
                    pageCount = 0,
                    pageActive = 2,
                    categoria = "",
                    linea = "",
                    buscador = buscarcodigo.text.toString()
                )
                valorVeinte = 20
                val requestList = RequestListInventory(
                    "Bearer $token", imc, role,
                    buscarcodigo.text.toString().capitalize(), "", ""
                )
                presenter.requestListInventory(requestList, sizeAndPageListData)
                // The field is cleared only after the request has captured its text.
                buscarcodigo.setText("")
            }

        })

        filtro.setOnClickListener(View.OnClickListener {
            filtro()
        })

        // Opens the scanner with request code 1, whose result is handled in onActivityResult.
        ibBarcode!!.setOnClickListener(View.OnClickListener {

            val intent = Intent(this.context, Scanacti::class.java)
            startActivityForResult(intent, 1)
        })




        return view
    }

    override fun responseSaveInventory(response: BaseResponse) {
        Log.wtf("Res", response.message)
        UtilViews.dialogSuccess(response.message, this.activity)

    }

    /**
     * Whether the response replaces the list or is appended to it depends on
     * modelPagintator.isLoadingAddList.
     */
    override fun responseListInventory(response: InventoryList) {

        // An empty or null inventory payload leaves autocomplete names and pagination untouched;
        // a fresh search or filter with no hits empties the shown list.
        if (response.payload.inventory != null && response.payload.inventory.isNotEmpty()) {


            if (!modelPagintator.isLoadingAddList) {
                myinventoryList.clear()
                buscarcodigo.setText("")
            }

            // Autocomplete names are loaded only on page 1, and pageActive then moves to 2 so
            // later pages keep the same names.
            if (modelPagintator.pageActive == 1) {
                listName.clear()
                response.payload.pagi.listnombres.forEach {
                    listName.add(it)
                }
                modelPagintator.pageActive = modelPagintator.pageActive + 1

            }
            // Posted to the field's view queue, so the new adapter is built over listName and set
            // on the UI thread.
            buscarcodigo.post {
                adapterAutoComplete = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    listName
                )
                adapterAutoComplete.notifyDataSetChanged()
                buscarcodigo.setAdapter(adapterAutoComplete)
            }



            myinventoryList.addAll(ArrayList(response.payload.inventory))
            inventoryClear.addAll(ArrayList(response.payload.inventory))
            adapter.notifyDataSetChanged()
            // The size counter is reset after each batch is added.
            modelPagintator.sizeCoount = 0

            // The scroll listener is attached only when the accumulated batch holds at least 20
            // items, one full page, and the previous listener is removed before a new one is
            // added, so only one fires per scroll.
            if (inventoryClear.size >= 20) {
                scrollListener?.let { rvFragmentMyInventory.removeOnScrollListener(it) }
                rvFragmentMyInventory.addOnScrollListener(object :
                    PaginationScrollListener(
                        rvFragmentMyInventory.layoutManager as LinearLayoutManager,
                        response.payload.pagi,
                        sizeAndPageListData,
                        modelPagintator
                    ) {
                    // Both getters read the fragment's current modelPagintator, not the instance
                    // passed to the constructor.
                    override val isLastPage: Boolean get() {
                        return modelPagintator.isLastPage
                    }

                    override val isLoading: Boolean get() {
                        return modelPagintator.isLoading
                    }

                    // With no search text and a non-empty batch, the next page is requested; with
                    // no search text and an empty batch, pageCount is stepped back by one instead.
                    // With search text nothing happens.
                    override fun addMoreDate() {
                        if (modelPagintator.buscador == "" && inventoryClear.size > 0) {
                            getAddMoreDate(modelPagintator)
                            valorVeinte = valorVeinte + 20
                            // listName holds its own copies of these strings, so clearing the
                            // payload list does not empty the autocomplete.
                            response.payload.pagi.listnombres.clear()
                            inventoryClear.clear()
                        } else if (modelPagintator.buscador == "") {
                            modelPagintator.pageCount = modelPagintator.pageCount - 1
                            inventoryClear.clear()
                            response.payload.inventory.clear()
                        }
                    }

                }.also { scrollListener = it })

            } else {
                // A batch of under 20 items, for example 13, attaches no new listener and is
                // discarded; any listener attached earlier stays in place.
                inventoryClear.clear()
            }
        } else if (!modelPagintator.isLoadingAddList) {
            myinventoryList.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds a request from the model's search text, line and category, in that argument order,
     * with page model.pageCount and size 20.
     */
    fun getAddMoreDate(model: ModelPagintator) {
        var requestList = RequestListInventory(
            "Bearer $token", imc, role,
            model.buscador, model.linea, model.categoria
        )
        var sizep: SizeAndPageListData =
            SizeAndPageListData(Integer.parseInt("20"), model.pageCount
            )
        presenter.requestListInventory(requestList, sizep)
    }

    /**
     * Posts onto msCategory, so it relies on filtro having set that lateinit field; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    override fun responseCategories(responseCategory: ResponseCategory) {
        msCategory.post {
            categoryList.clear()
            categoryList.addAll(responseCategory.payload.categories)
            arrayObjectsCategories = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                categoryList
            )
            arrayObjectsCategories.notifyDataSetChanged()
            msCategory.setAdapter(arrayObjectsCategories)
        }

    }

    /**
     * Like responseCategories, this needs msLines from filtro; it runs after the dialog's initial
     * request and after each category pick.
     */
    override fun responseLines(responseLines: ResponseLine) {
        msLines.post {
            linesList.clear()
            linesList.addAll(responseLines.payload.lines)
            arrayObjectsLines = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                linesList
            )
            arrayObjectsLines.notifyDataSetChanged()
            msLines.setAdapter(arrayObjectsLines)
        }
    }

    /**
     * Dismisses only if showing, so repeated calls are harmless.
     */
    override fun hideProgress() {
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    /**
     * The dialog is shown only while the fragment is attached; a window token that is no longer
     * valid is swallowed.
     */
    override fun showProgress() {
        try {
            if (isAdded) {
                dialogProgress.show()
            }
        } catch (e: WindowManager.BadTokenException) {
            // ignored: the activity can no longer show the dialog
        }
    }

    override fun error(error: String?) {
        UtilViews.dialogError(error.toString(), this.activity)
    }

    /**
     * idCategory and idLine are captured by the listeners below; left empty, they mean no filter.
     */
    private fun filtro() {
        var idCategory = ""
        var idLine = ""

        // Makes the filtered response replace the list instead of appending to it.
        modelPagintator.isLoadingAddList = false

        val view =
            LayoutInflater.from(this.activity).inflate(R.layout.item_filtro, null)
        msLines = view!!.findViewById(R.id.msLine)

        // The adapters wrap the lists as they stand, so options loaded earlier show at once while
        // the requests below refresh them.
        arrayObjectsLines = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            linesList
        )
        arrayObjectsLines.notifyDataSetChanged()
        msLines.setAdapter(arrayObjectsLines)
        msCategory = view.findViewById(R.id.msCategory)

        arrayObjectsCategories = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            categoryList
        )
        arrayObjectsCategories.notifyDataSetChanged()
        msCategory.setAdapter(arrayObjectsCategories)

        // Loads all categories, and lines with an empty category id.
        presenter.requestCategories("Bearer $token", imc, role)
        presenter.requestLines("Bearer $token", imc, role, "")


        // Picking a category clears the line text shown and reloads the lines for that category
        // id.
        msCategory.setOnItemClickListener { parent, _, position, _ ->

            msLines.setText(null)
            // position matches categoryList because the adapter is built over that same list.
            idCategory = categoryList[position].id
            presenter.requestLines(
                "Bearer $token",
                imc, role,
                idCategory
            )

        }

        msLines.setOnItemClickListener { parent, _, position, _ ->
            idLine = linesList[position].id
        }
        val builder = AlertDialog.Builder(this.activity)
        builder.setView(view)

        builder.setCancelable(false)
            .setPositiveButton(
                getString(R.string.accept)
            ) { dialog, id ->
                inventoryClear.clear()
                // pageActive 1 reloads the autocomplete names from the filtered response.
                modelPagintator = ModelPagintator(
                    isLoadingAddList = false,
                    isLastPage = false,
                    isLoading = false,
                    sizeCoount = 0,
                    pageCount = 0,
                    pageActive = 1,
                    categoria = idCategory,
                    linea = idLine,
                    buscador = buscarcodigo.text.toString()
                )
                valorVeinte = 20
                // The request sends an empty search text together with the chosen line and
                // category, starting at page 0.
                val requestList =
                    RequestListInventory("Bearer $token", imc, role, "", idLine, idCategory)

                presenter.requestListInventory(requestList, sizeAndPageListData)

                dialog.dismiss()
            }
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, id ->
                dialog.cancel()
            }
            .create().show()
    }

    /**
     * Accepting sends a one-item save with the row's current cant and publicPrice; cancelling puts
     * back oldCant.
     */
    private fun confirmEdit(inventory: Inventory, position: Int) {

        val builder = AlertDialog.Builder(this.activity)
        builder.setMessage(getString(R.string.modifier_inventory))
        builder.setCancelable(false)
            .setPositiveButton(
                getString(R.string.accept)
            ) { dialog, id ->

                val inv = mutableListOf<InventorySave>()
                inv.add(InventorySave(inventory.id, inventory.cant, inventory.publicPrice))
                val request = RequestInventorySaveAndEdit(inv)

                presenter.saveandEditInventory(
                    "Bearer $token",
                    imc,
                    role,
                    request
                )
                // oldCant is updated as soon as the request is sent, so a later cancel returns the
                // row to this saved quantity.
                myinventoryList[position].oldCant = inventory.cant

            }
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, id ->
                dialog.cancel()
                //restores the quantity shown before the user started editing
                myinventoryList[position].cant = myinventoryList[position].oldCant
                adapter.notifyDataSetChanged()
            }
            .create().show()
    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    /**
     * The host activity must implement OnFragmentInteractionListener; otherwise attaching throws a
     * RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Handles the scanner result registered with request code 1 and reads its "result" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.getStringExtra("result")
                buscarcodigo.setText(result)
                // The scan path requires at least 3 characters, for example a 2-character code
                // shows the error; modelPagintator is left as it was.
                if (buscarcodigo.length() < 3) {
                    UtilViews.dialogError(
                        getString(R.string.string_valid_search_product),
                        this.activity
                    )
                } else {
                    val requestList = RequestListInventory(
                        "Bearer $token", imc, role,
                        buscarcodigo.text.toString().capitalize(), "", ""
                    )
                    presenter.requestListInventory(requestList, sizeAndPageListData)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()


    }

    /**
     * Lets the host activity receive the title to show for this screen.
     */
    interface OnFragmentInteractionListener {

        fun onFragmentInteraction(title: String)
    }
}
