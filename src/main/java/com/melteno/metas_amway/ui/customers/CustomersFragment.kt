/*
 * Lists the user's customers grouped under alphabet headers, with a side letter index, a name
 * search, server-side filters and a delete confirmation. The list loads on every start through the
 * add-client presenter. Responses arrive in responseListClient or responseFilterCleintsIdFilter,
 * which rebuild myClientList, the list the adapter shows, by placing header rows between groups of
 * clients. A pagination listener, attached after each non-empty response, asks for more pages
 * while no search text is set. Deleting goes through the customer-detail presenter, and its
 * confirmation dialog reloads the list.
 */
package com.melteno.metas_amway.ui.customers

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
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
import androidx.recyclerview.widget.RecyclerView

import com.alphabetik.Alphabetik
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.FilterClient
import com.melteno.metas_amway.api.models.FilterListClient
import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.ListQuoteClient
import com.melteno.metas_amway.api.models.ListSaleClient
import com.melteno.metas_amway.api.models.ModelPagintator
import com.melteno.metas_amway.api.models.RequestFilterCleints
import com.melteno.metas_amway.api.models.RequestListClient
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.api.models.ventaCliente
import com.melteno.metas_amway.ui.customers.customerdetail.CustomerDetailPresenter
import com.melteno.metas_amway.ui.customers.customerdetail.ICustomerDetail
import com.melteno.metas_amway.ui.customers.newclient.AddClientPresenter
import com.melteno.metas_amway.ui.customers.newclient.ClientAdapter
import com.melteno.metas_amway.ui.customers.newclient.IAddClients
import com.melteno.metas_amway.ui.customers.newclient.adapter.ClientFilterListAdapter
import com.melteno.metas_amway.utils.OptionClient
import com.melteno.metas_amway.utils.PaginationScrollListener
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews
import com.melteno.metas_amway.utils.Variables

/**
 * Holds the same text as the literal key that newInstance and onCreate use for the OptionClient
 * argument.
 */
private const val  ARG_OPTIONCLIENT = "OptionClient"

/**
 * Acts as the view for two presenters created in onCreateView: one lists and filters clients, and
 * the other's updateClient serves the delete confirmation.
 */
class customersFragment : Fragment(), IAddClients.View, ICustomerDetail.View {

    private val PICK_CONTACT_REQUEST = 99
    private val READ_CONTACTS_PERMISSION = 100

    private val SHORT_DELAY = 500
    private lateinit var alphabetik: Alphabetik

    private lateinit var filtro: ImageButton
    private lateinit var buscar: ImageButton
    private lateinit var buscarcodigo: AutoCompleteTextView
    private lateinit var adapterListClient: ClientAdapter
    private var scrollListener: PaginationScrollListener? = null
    private lateinit var rvFragmentClients: com.melteno.metas_amway.utils.RecyclerView
    /**
     * Rows shown by the adapter: header rows, built as clientData with id "Alphabet" and the
     * letter as name, followed by the clients under that letter.
     */
    private val myClientList: MutableList<clientData> =  ArrayList()
    /**
     * Latest page of clients from the server, before grouping; the pagination listener loads more
     * only while this is non-empty.
     */
    private val myClientListPage: MutableList<clientData> = ArrayList()
    private val filterClientList: MutableList<FilterClient> = ArrayList()
    private var adapterAutoComplete: ArrayAdapter<String>? = null
    private lateinit var ListViewFilter: RecyclerView
    private lateinit var adapterFilter: ClientFilterListAdapter
    private lateinit var alertDialogAndroid: android.app.AlertDialog
    private lateinit var arrayObjectsFilter: ArrayAdapter<FilterClient>
    /**
     * Built from 20 and 0, and passed with the initial load, with searches and to each
     * PaginationScrollListener.
     */
    private var sizeAndPageListData = SizeAndPageListData("20".toInt(), 0)
    private val listName: ArrayList<String> = ArrayList()
    private lateinit var transaction: FragmentTransaction
    /**
     * Set in onAttach only when the host implements OnFragmentInteractionListener, and cleared in
     * onDetach.
     */
    private var listener: customersFragment.OnFragmentInteractionListener? = null
    private var SaleCliente: ventaCliente? = null

    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var token: String
    private lateinit var imc: String
    private lateinit var role: String
    private lateinit var presenter: IAddClients.Presenter
    private lateinit var presenterCustomerDetail: ICustomerDetail.Presenter
    private lateinit var modelPagintator:ModelPagintator
    private lateinit var dialogProgress: Dialog
    private lateinit var optionClient: OptionClient



    companion object {

        /**
         * Stores optionClient under the "OptionClient" key. Since optionClient is lateinit,
         * building the fragment any other way leaves it unset, and onCreateView throws when it
         * builds the adapter.
         */
        @JvmStatic
        fun newInstance(optionClient: OptionClient) =
                customersFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("OptionClient",optionClient)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast fails if the argument is missing or has another type.
            optionClient = it.get("OptionClient")as OptionClient
        }
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateView, so presenter already exists; the list reloads each time
        // the screen starts again.
        consumoServicioListClinte()
    }
    /**
     * Rereads token, imc and role from preferences, resets the paginator and requests the first
     * page with empty name and last-name filters; it also runs when the update confirmation is
     * accepted.
     */
    fun consumoServicioListClinte(){
        preferencesHelper = PreferencesHelper(activity)
        token = preferencesHelper.deviceToken
        imc = preferencesHelper.deviceImc
        role = preferencesHelper.deviceRole
        modelPagintator = ModelPagintator(false, false, false, 0, 0, 1,"","", "")
        presenter.requestListClients(RequestListClient("Bearer $token", imc, role,"",""),sizeAndPageListData)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // listener is set in onAttach, which runs before onCreateView, so the host's title becomes
        // "Clientes" here.
        listener?.onFragmentInteraction("Clientes")
        var TextEmpty : TextView
        var view =  inflater.inflate(R.layout.fragment_customers, container, false)
        // Begun once per created view and committed by FragmentSelected; a FragmentTransaction can
        // be committed only once.
        transaction = requireFragmentManager().beginTransaction()
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        presenter = AddClientPresenter(this)
        presenterCustomerDetail = CustomerDetailPresenter(this)
        modelPagintator = ModelPagintator(false, false, false, 0, 0, 1,"","", "")



        // Tapping a row opens the delete confirmation for a copy of that client, with its last
        // flag set to false.
        adapterListClient = ClientAdapter(myClientList, context, "Mis clientes",optionClient){ itemDto,position ->Log.e("MyActivity", "Clicked on item  " + itemDto.name + " at position " + position)
                confirmEliminar(clientData(itemDto.id,itemDto.name,itemDto.lastName,itemDto.adress,itemDto.phone,itemDto.email,itemDto.nota,false))
        }

        rvFragmentClients = view.findViewById(R.id.rvFragmentCustomers)
        rvFragmentClients.layoutManager = LinearLayoutManager(activity)
        rvFragmentClients.addItemDecoration(DividerItemDecoration(rvFragmentClients.context,DividerItemDecoration.VERTICAL))



        rvFragmentClients.adapter = adapterListClient

        TextEmpty = view.findViewById(R.id.tvEmptyFragmentCustomers)
        rvFragmentClients.setEmptyView(TextEmpty)
        rvFragmentClients.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The index letter follows the first fully visible row (none while the list is
                // empty). Rows with an empty name fall back to the e-mail, matching how headers are
                // grouped.
                val textLetter = myClientList.getOrNull((rvFragmentClients.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())?.let { if (it.name.isNullOrEmpty()) it.email else it.name }
                // 0, 1 and 2 are RecyclerView's idle, dragging and settling states; all three bold
                // the same letter, so the index follows the list in every state.
                when (newState) {
                    0 -> {
                        textLetter?.let { setLetterToBold(it) }
                    }
                    1 -> {
                        textLetter?.let { setLetterToBold(it) }
                    }
                    2 -> {
                        textLetter?.let { setLetterToBold(it) }
                    }
                }
            }
        })

        // Picks one of three index views by screen height in pixels. The ranges cover every value,
        // so alphabetik is always set: for example, 1280 picks the small view, 1600 the medium one
        // and 1920 the big one.
        val heightScreen = getHeightScreenPx()
        if (heightScreen <= 1280) {
            alphabetik = view.findViewById(R.id.alphSectionIndexSmall)
        }
        if(heightScreen> 1280 && heightScreen < 1920){
            alphabetik = view.findViewById(R.id.alphSectionIndexMedium)
        }
        if(heightScreen >= 1920){
            alphabetik = view.findViewById(R.id.alphSectionIndexBig)
        }

        alphabetik.visibility = View.VISIBLE
        alphabetik.setAlphabet(resources.getStringArray(R.array.alfabeto))
        // Tapping a letter scrolls to the position from getPositionFromData; the !! throws if the
        // index passes no letter.
        alphabetik.onSectionIndexClickListener { alphabetItem, itemPosition, alpabetLetter
            ->
            rvFragmentClients.scrollToPosition(getPositionFromData(alpabetLetter!!))
        }

        // A failure while setting up the host's toolbar shows as a toast and does not stop the
        // view from being built.
        try {
            activity?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_back)
            activity?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }catch (ex:Exception){
            Toast.makeText(context,ex.message,Toast.LENGTH_LONG).show()
        }

        filtro= view.findViewById<View>(R.id.ibFilterCustomers) as ImageButton
        buscar= view.findViewById<View>(R.id.ibSearchCustomer) as ImageButton

        filtro.setOnClickListener {
            filtercustomers()
        }

        presenter = AddClientPresenter(this)
        preferencesHelper = PreferencesHelper(activity)
        token = preferencesHelper.deviceToken
        imc = preferencesHelper.deviceImc
        role = preferencesHelper.deviceRole

        buscarcodigo= view.findViewById<View>(R.id.atSearchCodeCustomers) as AutoCompleteTextView
        arrayObjectsFilter = ArrayAdapter<FilterClient>(requireContext(),android.R.layout.simple_spinner_item,
                filterClientList)
        arrayObjectsFilter.notifyDataSetChanged()

        // A search needs at least two characters. Text of exactly two words is split into name and
        // last name, so "ana lopez" is sent as "Ana" and "Lopez". Any other text is sent whole as
        // both, with the last name capitalized: "ana" goes out as "ana" and "Ana".
        buscar.setOnClickListener {
            if(buscarcodigo.text.length >=2) {
                myClientListPage.clear()
                // The paginator now holds the search text, which stops the pagination listener
                // from loading more pages for this result.
                modelPagintator= ModelPagintator(false, false, false, 0, 0, 2,buscarcodigo.text.toString(),"", "")
                // Makes responseListClient apply the search result.
                Variables.listClientsMustBeUpdate = true
                var nombre=buscarcodigo.text.toString()
                var apellido=buscarcodigo.text.toString()
                val name = buscarcodigo.text.toString().capitalize().split(" ")
                if(name.size==2){
                    nombre = name[0]
                    apellido = name[1]
                }
                presenter.requestListClients(RequestListClient("Bearer $token", imc, role, nombre,  apellido.capitalize()),sizeAndPageListData)
                buscarcodigo.setText("")
            }
            else{
                UtilViews.dialogError(getString(R.string.string_valid_search_product),activity)
            }
        }
        return view
    }

    /**
     * Both presenters unsubscribe together with the view; onCreateView creates them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
        presenterCustomerDetail.unsubscribe()
    }

    /**
     * Reads the height in pixels from the default display's metrics.
     */
    private fun getHeightScreenPx(): Int {
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * Resets the paginator with the current search text and asks for the filter options; the
     * answer arrives in responseFilterClient, which opens the filter dialog.
     */
    private fun filtercustomers(){

        myClientListPage.clear()
        modelPagintator = ModelPagintator(false, false, false, 0, 0, 1,
            buscarcodigo.text.toString(),"", "")
        presenter.requestFilterCleints(RequestFilterCleints("Bearer $token", imc, role))
    }


    /**
     * Commits the transaction begun in onCreateView, so this works once per view.
     */
    fun FragmentSelected(frag: Fragment) {
        transaction.replace(R.id.contenedor_principal, frag).addToBackStack("").commit()
    }



    fun onButtonPressed(title: String) {
        if (listener != null) {
            listener?.onFragmentInteraction(title)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is customersFragment.OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Logs the server message and shows it in a success dialog; any exception is swallowed.
     */
    override fun responseSaveclient(response: BaseResponse) {
        try {
            Log.wtf("Res",response.message)
            UtilViews.dialogSuccess(response.message,activity)
        }catch (ex:Exception){}
    }

    /**
     * Applies a page of clients; a null or empty client list changes nothing. Otherwise, when
     * listClientsMustBeUpdate is set, the shown list is first cleared unless the paginator reports
     * isLoadingAddList, in which case the page is appended. The page is then grouped under
     * headers, the first row's letter is bolded and a new pagination listener replaces the old
     * one. Any exception is logged, and the list keeps whatever was already applied.
     */
    override fun responseListClient(response: ListClient) {
        try {
            if (!response.payload.clients.isNullOrEmpty()) {
                if (Variables.listClientsMustBeUpdate) {
                    val pagi = response.payload?.pagi
                    if (!modelPagintator.isLoadingAddList) {
                        myClientList.clear()
                    }
                    myClientListPage.clear()
                    buscarcodigo.setText("")
                    myClientListPage.addAll(response.payload.clients)
                    setAlphabeticHeaderNotEmpty(myClientListPage)
                    if (myClientList.isNotEmpty()) {
                        // The first row is normally a header whose name is its letter, so that
                        // letter is bolded.
                        setLetterToBold(myClientList[0].let { if (it.name.isNullOrEmpty()) it.email else it.name })
                    }
                    adapterListClient.notifyDataSetChanged()
                    modelPagintator.sizeCoount = 0
                    val layoutManager = rvFragmentClients.layoutManager as LinearLayoutManager
                    // Each non-empty response replaces the previous pagination listener on the list.
                    scrollListener?.let { rvFragmentClients.removeOnScrollListener(it) }
                    rvFragmentClients.addOnScrollListener(object : PaginationScrollListener(layoutManager, pagi!!, sizeAndPageListData, modelPagintator) {
                        override val isLastPage: Boolean get() {
                            return modelPagintator.isLastPage
                        }
                        override val isLoading: Boolean get() {
                            return modelPagintator.isLoading
                        }
                        // More pages are requested only when there is no search text and a page is
                        // still held. Clearing the page afterwards makes later triggers do nothing
                        // until the next response fills it again.
                        override fun addMoreDate() {
                            if(modelPagintator.buscador=="" && myClientListPage.isNotEmpty()){
                                getAddMoreDate(modelPagintator)
                                response.payload!!.pagi.listnombres.clear()
                                myClientListPage.clear()
                            }else{
                                if (modelPagintator.buscador=="" && myClientListPage.isNotEmpty()) {
                                    modelPagintator.pageCount = modelPagintator.pageCount - 1
                                    myClientListPage.clear()
                                }
                                else{
                                    // Reached during a search or once the page is empty: nothing
                                    // is requested, and the held lists are emptied.
                                    response.payload!!.clients.clear()
                                    myClientListPage.clear()
                                }
                                }
                        }
                    }.also { scrollListener = it })
                }
                // Stays set after every non-empty response, so later responses are applied too.
                Variables.listClientsMustBeUpdate = true
            }
        }catch (ex:Exception){
            Log.v("Este es un error",ex!!.localizedMessage)
        }
    }
    /**
     * Requests page pageCount with 20 clients, using buscador as both name and last name; when
     * called from addMoreDate, buscador is always empty.
     */
    internal fun getAddMoreDate(modelPagintator: ModelPagintator){
        presenter.requestListClients (RequestListClient("Bearer $token", imc, role,modelPagintator.buscador,modelPagintator.buscador),
            SizeAndPageListData("20".toInt(),modelPagintator.pageCount))
    }
    /**
     * Adds a header for every letter of alfabeto, even a letter with no clients, then the clients
     * whose name starts with exactly that letter. The match is case-sensitive, and a null name
     * throws.
     */
    private fun setAlphabeticHeaderInItems(clients:List<clientData>) {
        var itemAlphabetic: Array<String> = resources.getStringArray(R.array.alfabeto)
        var name:String
        for (Letra in itemAlphabetic){
            myClientList.add(clientData("Alphabet",Letra,"","","","","",false))
            for(client:clientData in clients){
                name = client.name!!.substring(0,1)
                if(name == Letra){
                    myClientList.add(client)
                }
            }
        }
    }
    /**
     * Adds a header only for letters that have at least one client. Groups follow the order of the
     * `alfabeto` array. A client is grouped by the first character of its name, or of its e-mail
     * when the name is empty. The match ignores case, so both "ana" and "Ana" land under "A".
     */
    private fun setAlphabeticHeaderNotEmpty(clients:List<clientData>) {
        var itemAlphabetic: Array<String> = resources.getStringArray(R.array.alfabeto)
        var name:String?
        for (Letra in itemAlphabetic){
            // band records whether the current letter's header has been added, so each letter gets
            // at most one header per call.
            ; var band = false
            for(client:clientData in clients){
                // When name and e-mail are both null the result is null, which equals no letter,
                // so the client is left out; so is any client whose first character is not in
                // alfabeto. For example, if alfabeto holds A, B, C in order, "bob", "Ana" and an
                // unnamed client with e-mail "carl@x" become A, Ana, B, bob, C, then the unnamed
                // client.
                name = client.let { if (it.name.isNullOrEmpty()) it.email else it.name }?.substring(0,1)
                if(name.equals(Letra, ignoreCase = true)){
                    if(!band){
                        myClientList.add(clientData("Alphabet",Letra,"","","","","",false))
                        band = true
                    }
                    myClientList.add(client)
                }
            }
        }
    }

    /**
     * Rebuilds the filter options from the response and shows them in a dialog that cannot be
     * cancelled and whose only button closes it. Tapping an option requests that filter's clients
     * through radioButtonClick. The dialog is kept in alertDialogAndroid so the result handler can
     * dismiss it.
     */
    override fun responseFilterClient(response: FilterListClient) {
        try {
            filterClientList.clear()
            val mView = LayoutInflater.from(activity).inflate(R.layout.fragment_list_view, null)
            ListViewFilter = mView.findViewById<RecyclerView>(R.id.list_view_filter)
            ListViewFilter.layoutManager = LinearLayoutManager(activity)
            ListViewFilter.addItemDecoration(DividerItemDecoration(ListViewFilter.context,DividerItemDecoration.VERTICAL))
            filterClientList.addAll(response.payload.filterClientData.let { ArrayList(it) })


            adapterFilter = ClientFilterListAdapter(filterClientList, context, "Filter"){
                    itemDto,position -> Log.e("filtro", "Clicked on item  " + itemDto.id + " at position " + position)
                radioButtonClick(itemDto)
            }

            adapterFilter.notifyDataSetChanged()
            ListViewFilter.adapter = adapterFilter

            val alert = AlertDialog.Builder(activity)
            alert.setView(mView)
            alert.setCancelable(false).setNegativeButton(getString(R.string.cancel)) { dialog, id ->
                dialog.cancel()
            }

            alertDialogAndroid = alert.create()
            alertDialogAndroid.show()

        }catch (ex:java.lang.Exception){}

    }
    /**
     * Sends the chosen filter's id; the result arrives in responseFilterCleintsIdFilter.
     */
    private fun radioButtonClick(itemDto: FilterClient){
        presenter.requestFilterCleintsIdFilter(RequestFilterCleints("Bearer $token", imc, role), itemDto.id)
    }

    /**
     * Replaces the whole list with the filtered clients grouped under headers, and closes the
     * filter dialog. Pagination state stays as it was, and exceptions are swallowed.
     */
    override fun responseFilterCleintsIdFilter(response: ListClient) {
        try {
            buscarcodigo.setText("")
            myClientList.clear()
            setAlphabeticHeaderNotEmpty(response.payload.clients)
            alertDialogAndroid.dismiss()
            if(myClientList.isNotEmpty()) {
                setLetterToBold("${myClientList[0].name}")
            }
            adapterListClient.notifyDataSetChanged()
        }catch (ex:Exception){

        }

    }

    override fun error(error: String?) {
        try {
            UtilViews.dialogError(error,activity)
        }catch (ex:Exception){}
    }

    /**
     * Showing a dialog throws BadTokenException once its window token is no longer valid; that
     * case is ignored here.
     */
    override fun showProgress() {
        try {
            dialogProgress.show()
        }catch (ex: WindowManager.BadTokenException){}
    }

    override fun hideProgress() {
        // Dismisses only a dialog that is showing, so calling this when it is already hidden does
        // nothing.
        if (dialogProgress.isShowing)
            dialogProgress.dismiss()
    }

    /**
     * Returns the index of the first counted row whose name, or e-mail when the name is empty,
     * starts with letter; the comparison is case-sensitive. Header rows carry the letter as their
     * name, so the header is found first: for A-header, Ana, B-header, bob, the letter "B" gives
     * 2. With no match, it returns the number of counted rows.
     */
    private fun getPositionFromData(letter: String): Int {
        // Entries without a name or e-mail are skipped and not counted
        var position = 0
        for (client in myClientList) {
            val item = client.let { if (it.name.isNullOrEmpty()) it.email else it.name }
            if (item == null) {
                continue
            }
            if (item[0].toString() == letter) {
                return position
            }
            position++
        }
        return position
    }
    /**
     * Bolds the upper-cased first character of nombre in the index; does nothing for null or while
     * the list is empty.
     */
    fun setLetterToBold(nombre : String?) {
        if(nombre != null && myClientList.isNotEmpty()) {
            alphabetik.setLetterToBold(nombre[0].toString().toUpperCase())
        }
    }

    /**
     * Result of updateClient from the delete confirmation; the message appears in a dialog whose
     * accept button reloads the list.
     */
    override fun responseUpdateClient(response: ListClient) {
        response.message?.let { Log.i("Respuesta del eliminar", it) }
        showDialogConfirmation(response.message!!)
    }

    override fun responseFindSalesByCient(response: ListSaleClient) {
        TODO("Not yet implemented")
    }

    override fun responseFindQuoteBycliente(response: ListQuoteClient) {
        TODO("Not yet implemented")
    }

    override fun responseRemove(response: BaseResponse) {
        Log.i("Respuesta del servicio",response.message)
        hideProgress()
    }

    /**
     * Shows the two delete strings on separate lines and the client's name and last name in curly
     * quotes. Yes sets Variables.clientIsUpdateOrDelete and calls updateClient, whose result
     * arrives in responseUpdateClient; No and the close text only dismiss. With no activity the
     * builder is null and the !! throws, and like any exception here that is only logged.
     */
    private fun confirmEliminar(infoClient:clientData) {
        try {
            val layoutInflaterAndroid = LayoutInflater.from(context)
            val view = layoutInflaterAndroid.inflate(R.layout.item_alert_delete, null)

            val cancelAlert: TextView = view.findViewById(R.id.textViewDescripcion)
            val okAlert: TextView = view.findViewById(R.id.textViewName)
            val closeAlert: TextView = view.findViewById(R.id.TextViewClose)
            val buttonSi: Button = view.findViewById(R.id.buttonDeleteSI)
            val buttonNo: Button = view.findViewById(R.id.buttonDeleteNo)

            var text:String = getString(R.string.textEliminarCliente1)
            val text2:String = getString(R.string.textEliminarCliente2)
            cancelAlert.setText(text+"\n"+text2)
            okAlert.setText("\u201C"+infoClient.name+" "+infoClient.lastName+"\u201D")

            val alertDialogBuilder = activity?.let { androidx.appcompat.app.AlertDialog.Builder(it).setView(view) }
            val alert = alertDialogBuilder!!.create()
            buttonNo.setOnClickListener {
                alert.dismiss()
            }

            buttonSi.setOnClickListener {
                Variables.clientIsUpdateOrDelete= true
                presenterCustomerDetail.updateClient("Bearer $token", imc, role,infoClient)
                alert.dismiss()
            }
            closeAlert.setOnClickListener {
                alert.dismiss()
            }
            alert.show()
        } catch (e: Exception) {
            Log.wtf(UtilViews::class.java.simpleName,e)
        }
    }

    /**
     * Shows text in a dialog that cannot be cancelled; its only button reloads the list through
     * consumoServicioListClinte.
     */
    fun showDialogConfirmation(text: String){
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_custom_dialog, null)
            view.findViewById<TextView>(R.id.tvDescription).text = text

            val alertDialog = androidx.appcompat.app.AlertDialog.Builder(context!!)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.accept)) { dialog, id ->consumoServicioListClinte()}
                .create()

            alertDialog.show()

        } catch (e: Exception) {
            Log.wtf(UtilViews::class.java.simpleName,e)
        }
    }

    /**
     * Implemented by the host activity to receive screen titles, such as "Clientes" from
     * onCreateView.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }
}
