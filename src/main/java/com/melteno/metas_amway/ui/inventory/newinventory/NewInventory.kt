/*
 * Lets the user find inventory products by a typed code, a scanned barcode or a category/line
 * filter, lists the active ones page by page, and sends the non-zero quantities for saving after a
 * confirmation. Each search builds a RequestListInventory and hands it to the presenter, which
 * answers through the IListInventory.View callbacks: responseListInventory, responseCategories,
 * responseLines, responseSaveInventory and error. modelPagintator is the paging state shared by
 * the search paths, the list callback and the scroll listener, and every new search replaces it.
 * onCreateView must run before any callback, and filtro() must run before the category and line
 * callbacks, because they use lateinit views created there.
 */
package com.melteno.metas_amway.ui.inventory.newinventory

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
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
import com.melteno.metas_amway.utils.ProviderLog
import com.melteno.metas_amway.utils.RecyclerView
import com.melteno.metas_amway.utils.Scanacti
import com.melteno.metas_amway.utils.UtilViews
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

import java.math.BigDecimal

class NewInventory : Fragment(), IListInventory.View {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var rvFragmentNewInventory: RecyclerView
    private lateinit var adapter: NewInventoryAdapter
    private lateinit var dialogProgress: Dialog
    private lateinit var transaction: FragmentTransaction
    private lateinit var presenter: IListInventory.Presenter
    private lateinit var imagelupa: ImageButton
    private lateinit var filtro: ImageButton
    private var ibBarcode: ImageButton? = null
    private var inventoryList: MutableList<Inventory> = ArrayList()
    /**
     * Holds only the active items from the latest list response; addMoreDate treats it as a flag
     * that the previous page brought results.
     */
    var inventoryClear: MutableList<Inventory> = ArrayList()
    private lateinit var token: String
    private lateinit var imc: String
    private lateinit var role: String
    private lateinit var btConfirm: Button

    private var categoryList: MutableList<Category> = ArrayList()
    private lateinit var msCategory: MaterialBetterSpinner
    private var linesList: MutableList<Line> = ArrayList()
    private lateinit var msLines: MaterialBetterSpinner
    private lateinit var buscarcodigo: AutoCompleteTextView
    private lateinit var modelPagintator: ModelPagintator
    private val providerLog = ProviderLog()
    private lateinit var adapterAutoComplete: ArrayAdapter<String>
    private lateinit var arrayObjectsCategories: ArrayAdapter<Category>
    private lateinit var arrayObjectsLines: ArrayAdapter<Line>
    /**
     * Reset to 20 on every new search and raised by 20 each time another page is requested.
     */
    var valorVeinte = "20".toLong()
    /**
     * Page size 20 at page 0, sent with the first request of every new search and handed to the
     * scroll listener.
     */
    private var sizeAndPageListData = SizeAndPageListData("20".toInt(),0)
    /**
     * Product names from the first page of a search, used as autocomplete suggestions for the
     * search field.
     */
    private var listName= ArrayList<String>()
    private var scrollListener: PaginationScrollListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onAttach has already run at this point, so the host gets the screen title as soon as the
        // view is built.
        listener?.onFragmentInteraction(getString(R.string.nuevo_inventario))
        val view = inflater.inflate(R.layout.fragment_new_inventory, container, false)
        transaction = requireFragmentManager().beginTransaction()
        preferencesHelper = PreferencesHelper(requireActivity())
        presenter = ListInventoryPresenter(this)
        token = preferencesHelper.deviceToken
        imc = preferencesHelper.deviceImc
        role = preferencesHelper.deviceRole

        // The adapter is given inventoryList, and the fragment later clears or extends that list
        // before calling notifyDataSetChanged.
        adapter = NewInventoryAdapter(
            inventoryList,
            context,
            getString(R.string.nuevo_inventario),
            preferencesHelper.deviceCountry
        )
        rvFragmentNewInventory = view.findViewById(R.id.rvFragmentNewInventory)
        rvFragmentNewInventory.layoutManager = LinearLayoutManager(activity)
        rvFragmentNewInventory.addItemDecoration(
            DividerItemDecoration(
                rvFragmentNewInventory.context, DividerItemDecoration.VERTICAL
            )
        )
        rvFragmentNewInventory.adapter = adapter

        val tvEmptyFragmentnewinventory = view.findViewById<TextView>(R.id.tvEmptyFragmentnewinventory)
        // Registers the placeholder text view so the list can show it while it has no rows.
        rvFragmentNewInventory.setEmptyView(tvEmptyFragmentnewinventory)
        // Starting paging state, which every search path replaces with its own.
        this.modelPagintator = ModelPagintator(false, false, false, 0, 0,1,"","","")

        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        // Gives the activity toolbar a back arrow that triggers the activity's back handling; any
        // failure is logged and shown in a toast.
        try {
            if (activity != null) {
                val toolbar: Toolbar? = activity!!.findViewById(R.id.toolbar)
                toolbar?.setNavigationIcon(R.drawable.ic_back)
            }
            if (activity != null) {
                val toolbar: Toolbar? = activity!!.findViewById(R.id.toolbar)
                toolbar?.setNavigationOnClickListener {
                    if (activity != null) activity!!.onBackPressed()
                }
            }

        } catch (e: Exception) {
            providerLog.exceptionControler(e)
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }

        filtro = view.findViewById(R.id.ibFilterNewInventory)
        ibBarcode = view.findViewById(R.id.ibBarcodeNewInventory)
        buscarcodigo = view.findViewById(R.id.atSearchCodeNewInventory)
        imagelupa = view.findViewById(R.id.ibSearchNewInventory)
        btConfirm = view.findViewById(R.id.btConfirmNewInventory)
        // Hidden until a list response brings at least one active product.
        btConfirm.visibility = View.GONE
        buscarcodigo.setText("")

        imagelupa.setOnClickListener {
            // Typed codes need at least 2 characters, while the scanned path asks for 3.
            if(buscarcodigo.text.isEmpty() || buscarcodigo.text.length <2){
                UtilViews.dialogError(getString(R.string.string_valid_search_product), activity)
            }else{
                inventoryClear.clear()
                modelPagintator = ModelPagintator(false,false,false,0,0,2,buscarcodigo.text.toString(),"","")
                valorVeinte = "20".toLong()
                inventoryClear.clear()
                val request = RequestListInventory(
                    "Bearer $token", imc, role,
                    buscarcodigo.text.toString().capitalize(), "", ""
                )
                presenter.requestListInventory(
                    request,sizeAndPageListData
                )
                // The field is emptied right after the request is sent, so a later filter search
                // starts with an empty code.
                buscarcodigo.setText("")
            }
        }

        btConfirm.setOnClickListener {
            val productsRequest = mutableListOf<InventorySave>()
            for (inventory: Inventory in adapter.items) {
                // Only rows with a quantity other than zero are sent. The price is built from its
                // text form, so a value printed as 12.5 becomes exactly 12.5.
                if (inventory.cant != 0) {
                    productsRequest.add(
                        InventorySave(inventory.id, inventory.cant, BigDecimal(inventory.publicPrice.toString()))
                    )
                }
            }
            // Runs even when every quantity is zero, in which case an empty product list is
            // offered for saving.
            confirmSave(RequestInventorySaveAndEdit(productsRequest))
        }

        ibBarcode!!.setOnClickListener {
            val intent = Intent(context, Scanacti::class.java)
            // Request code 1 is the value onActivityResult checks for a scanned barcode.
            startActivityForResult(intent, 1)
        }

        filtro.setOnClickListener { filtro() }
        return view
    }

    /**
     * Uses msCategory, which is set only in filtro(), so this callback relies on the filter dialog
     * having been opened first. An empty payload only shows a toast and leaves the current list
     * unchanged.
     */
    override fun responseCategories(responseCategory: ResponseCategory) {
        if (responseCategory.payload.categories.isEmpty()) {
            Toast.makeText(activity, getString(R.string.not_find_linea_and_category),
                Toast.LENGTH_LONG).show()
        } else {
            // Deferred with post so the list swap and the new adapter happen on the view's UI
            // thread.
            msCategory.post {
                categoryList.clear()
                categoryList.addAll(responseCategory.payload.categories)
                arrayObjectsCategories = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, categoryList)
                arrayObjectsCategories.notifyDataSetChanged()
                msCategory.setAdapter(arrayObjectsCategories)
            }
        }

    }

    /**
     * Same flow as responseCategories, but for msLines, which is also created in filtro(). The
     * list is refilled each time a category is picked.
     */
    override fun responseLines(responseLines: ResponseLine) {
        if (responseLines.payload.lines.isEmpty()) {
            Toast.makeText(activity, getString(R.string.not_find_linea_and_category),
                Toast.LENGTH_LONG).show()
        } else {
            msLines.post{
                linesList.clear()
                linesList.addAll(responseLines.payload.lines)
                arrayObjectsLines = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, linesList)
                arrayObjectsLines.notifyDataSetChanged()
                msLines.setAdapter(arrayObjectsLines)
            }
        }
    }

    override fun hideProgress() {
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }

    /**
     * Shows the dialog only while the fragment is attached, and a BadTokenException from a window
     * that has gone away is ignored.
     */
    override fun showProgress() {
        try {
            if (isAdded) dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * A null or empty payload is ignored entirely, so the list and the confirm button keep their
     * previous state.
     */
    override fun responseListInventory(response: InventoryList) {
        if(response.payload.inventory != null && response.payload.inventory.isNotEmpty()){
            // If isLoadingAddList is false, the results replace the list and the search field is
            // cleared; if it is true, they are appended to the rows already shown.
            if(!modelPagintator.isLoadingAddList){
                inventoryList.clear()
                buscarcodigo.setText("")
            }
            // Names are collected only while pageActive is 1, after which it becomes 2. For
            // example, a filter search starts at 1, adds that page's names once, and later pages
            // of the same search add none.
            if(modelPagintator.pageActive == 1){
                for (nombre: String in response.payload.pagi.listnombres){
                    listName.add(nombre)
                }
                modelPagintator.pageActive = modelPagintator.pageActive + 1
            }

            //FILTRO POR LOS PRODUCTOS ACTIVOS
            inventoryList.addAll( response.payload.inventory.filter { it.state == "ACTIVO" } )

            // The same active items are recorded here so the next scroll knows the last page
            // returned something.
            inventoryClear.addAll( response.payload.inventory.filter { it.state == "ACTIVO" } )

            adapter.notifyDataSetChanged()
            buscarcodigo.post {
                adapterAutoComplete = ArrayAdapter(requireContext(),android.R.layout.simple_list_item_1, listName)
                adapterAutoComplete.notifyDataSetChanged()
                buscarcodigo.setAdapter(adapterAutoComplete)
            }
            // The size check holds even when every item in the response was inactive, because the
            // filter can leave the list empty.
            if(inventoryList.size >0) {
                btConfirm.visibility = View.VISIBLE
                modelPagintator.sizeCoount = 0
                val layout =  rvFragmentNewInventory.layoutManager
                // Each listener captures the paginator and payload of the response that created
                // it.
                val paginator = response.payload.pagi
                // Pide la siguiente página al llegar al final de la lista
                scrollListener?.let { rvFragmentNewInventory.removeOnScrollListener(it) }
                scrollListener = object : PaginationScrollListener(layout as LinearLayoutManager, paginator, sizeAndPageListData,modelPagintator) {
                    override val isLastPage: Boolean get() {
                        return modelPagintator.isLastPage
                    }
                    override val isLoading: Boolean get() {
                        return modelPagintator.isLoading
                    }

                    // Paging continues only when the stored search code is empty, so a code search
                    // shows just its first page. If the last response brought active items, the
                    // next page is requested and inventoryClear is emptied, so further scrolling
                    // asks again only after the next response refills it. Otherwise pageCount is
                    // stepped back by one.
                    override fun addMoreDate() {
                        if(modelPagintator.buscador=="" && inventoryClear.isNotEmpty()){
                            getAddMoreDate(modelPagintator)
                            valorVeinte+="20".toLong()
                            response.payload.pagi.listnombres.clear()
                            inventoryClear.clear()
                        }else if(modelPagintator.buscador==""){
                            modelPagintator.pageCount = modelPagintator.pageCount-1
                            inventoryClear.clear()
                            response.payload.inventory.clear()
                        }
                    }
                }
                rvFragmentNewInventory.addOnScrollListener(scrollListener!!)
            }

        }
    }

    /**
     * Rebuilds the request from the code, line and category stored in the paginator, asking for 20
     * items at pageCount.
     */
    fun getAddMoreDate(modelPagintator: ModelPagintator){
        val request = RequestListInventory("Bearer $token", imc, role,
            modelPagintator.buscador, modelPagintator.linea, modelPagintator.categoria)

        val size: Int = "20".toInt()
        val  page = modelPagintator.pageCount
        presenter.requestListInventory(request,SizeAndPageListData(size,page))
    }

    /**
     * On any failure the error is shown in a dialog, the list is emptied and saving is no longer
     * offered.
     */
    override fun error(error: String?) {
        UtilViews.dialogError(error, activity)
        inventoryList.clear()
        adapter.notifyDataSetChanged()
        btConfirm.visibility = View.GONE
    }

    /**
     * Reads the two values that newInstance stores under "param1" and "param2".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments!!.getString("param1")
            param2 = arguments!!.getString("param2")
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; only Accept sends the save request.
     */
    private fun confirmSave(products: RequestInventorySaveAndEdit) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(getString(R.string.add_new_product))
        builder.setCancelable(false)
            .setPositiveButton(getString(R.string.accept)) { _, _ ->
                presenter.saveInventory("Bearer $token", imc, role, products)
            }
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, _ ->
                dialog.cancel()
            }
        builder.create().show()
    }

    /**
     * After a successful save the list is emptied and the confirm button hidden, so the same
     * quantities cannot be sent twice.
     */
    override fun responseSaveInventory(response: BaseResponse) {
        UtilViews.dialogSuccess(response.message, activity
        )
        inventoryList.clear()
        adapter.notifyDataSetChanged()
        btConfirm.visibility = View.GONE
    }

    /**
     * Builds the filter dialog and creates msCategory and msLines, which the category and line
     * callbacks need. The spinners start from the lists already loaded, and new data then arrives
     * through responseCategories and responseLines.
     */
    private fun filtro() {
        var category = ""
        var line = ""
        val factory = LayoutInflater.from(activity)
        val view = factory.inflate(R.layout.item_filtro, null)
        msCategory = view.findViewById(R.id.msCategory)
        arrayObjectsCategories = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, categoryList)
        arrayObjectsCategories.notifyDataSetChanged()
        msCategory.setAdapter(arrayObjectsCategories)

        msLines = view.findViewById(R.id.msLine)
        arrayObjectsLines = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, linesList)
        arrayObjectsLines.notifyDataSetChanged()
        msLines.setAdapter(arrayObjectsLines)

        // An empty category asks for lines without a category filter.
        presenter.requestCategories("Bearer $token",imc,role)
        presenter.requestLines("Bearer $token",imc,role,"")

        // Picking a category clears the shown line and reloads the lines for that category id.
        msCategory.setOnItemClickListener { _, _, position, _ ->
            msLines.setText(null)
            category = categoryList[position].id
            presenter.requestLines("Bearer $token", imc, role, category)
        }

        msLines.setOnItemClickListener { _, _, position, _ ->
            line = linesList[position].id
        }

        // The local category and line values captured by the listeners are the ones Accept sends.
        // The request passes the line before the category, the same order getAddMoreDate uses.
        try {
            val builder = AlertDialog.Builder(activity)
            builder.setView(view)
            builder.setCancelable(false)
                .setPositiveButton(
                    getString(R.string.accept)
                ) { dialog, _ ->
                    inventoryClear.clear()
                    // The current text of the search field is stored as the search code, and
                    // addMoreDate pages only when that code is empty.
                    modelPagintator = ModelPagintator(false,false,false,0,0,1,buscarcodigo.text.toString(),category,line)
                    valorVeinte = "20".toLong()
                    val request = RequestListInventory(
                        "Bearer $token", imc, role, "", line, category
                    )
                    presenter.requestListInventory(request, sizeAndPageListData)
                    dialog.dismiss()
                }
                .setNegativeButton(
                    getString(R.string.cancel)
                ) { dialog, _ ->
                    dialog.cancel()
                }
            builder.create().show()
        } catch (e: Exception) {
            providerLog.exceptionControler(e)
        }
    }

    /**
     * Handles only request code 1 with RESULT_OK, and reads the scanned text from the "result"
     * extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val value = data?.getStringExtra("result")
            buscarcodigo.setText(value)
            // Scanned codes need at least 3 characters. Unlike the typed search, the field is not
            // cleared here; responseListInventory clears it when the results replace the list.
            if(buscarcodigo.text.isEmpty() || buscarcodigo.text.length < 3){
                UtilViews.dialogError(getString(R.string.string_valid_search_product), activity)
            }else{
                inventoryClear.clear()
                modelPagintator = ModelPagintator(false,false,false,0,0,2,buscarcodigo.text.toString(),"","")
                valorVeinte = "20".toLong()
                val request = RequestListInventory(
                    "Bearer $token", imc, role,
                    buscarcodigo.text.toString().capitalize(), "", ""
                )
                presenter.requestListInventory(
                    request,sizeAndPageListData
                )

            }
        }
    }

    /**
     * Forwards a title to the host only while a listener is attached.
     */
    fun onButtonPressed(title: String) {
        if (listener != null) {
            listener!!.onFragmentInteraction(title)
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener; any other context makes the
     * attach fail with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Implemented by the host activity to receive the screen titles this fragment sends.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {
        /**
         * The argument keys match the ones onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): NewInventory {
            val fragment = NewInventory()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}
