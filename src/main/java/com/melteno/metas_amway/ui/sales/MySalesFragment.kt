/*
 * Shows the user's sales grouped by client in a table and lets each row's pending-to-buy quantity
 * be edited and saved. onCreateView reads the token, imc and role from preferences, creates the
 * presenter and asks it for the sales list; the presenter answers through the IMySales.View
 * methods. responseListSales fills both the table and detalleVenta, and the filter button later
 * narrows detalleVenta to sales with something pending and hands it to MySalesFilterActivity. An
 * edit goes Edit, Accept, confirmation dialog, presenter.saveEdit, and ends in responseEdit or in
 * error, which puts the cell's earlier value back. The presenter is released in onDestroyView.
 */
package com.melteno.metas_amway.ui.sales

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.ListSaleClient
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.api.models.RequestInventorySalesEdit
import com.melteno.metas_amway.api.models.RequestListSales
import com.melteno.metas_amway.api.models.ResponseProduct
import com.melteno.metas_amway.api.models.detalleDeVenta
import com.melteno.metas_amway.ui.inventory.InventoryBuyFragment
import com.melteno.metas_amway.ui.product.ProductDetail
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews

/**
 * Bundle key for the first argument; newInstance writes it and onCreate reads it back.
 */
private const val ARG_PARAM1 = "param1"

/**
 * Bundle key for the second argument, paired with ARG_PARAM1 in the same way.
 */
private const val ARG_PARAM2 = "param2"

/**
 * The presenter is handed this fragment and calls back into the IMySales.View overrides below once
 * each request finishes.
 */
class MySalesFragment : Fragment(), IMySales.View {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached to its host.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * The token, imc and role are filled in onCreateView from PreferencesHelper and go with every
     * request; the token is always sent with a "Bearer " prefix.
     */
    private lateinit var token: String
    private lateinit var imc: String
    private lateinit var role: String
    private lateinit var table: TableLayout
    private lateinit var img_filtro: ImageButton
    private lateinit var transaction: FragmentTransaction
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var presenter: IMySales.Presenter
    /**
     * Every sale from the last list response, across all clients. FragmentSelected filters it, and
     * it stays empty until a response with sales arrives.
     */
    private var detalleVenta: MutableList<detalleDeVenta> = mutableListOf()
    /**
     * Built in onCreateView; showProgress and hideProgress toggle it while the presenter works.
     */
    private lateinit var dialogProgress: Dialog
    /**
     * Filled from the arguments bundle in onCreate; both stay null when the fragment is created
     * without newInstance.
     */
    private var param1: String? = null
    private var param2: String? = null

    // Referencia a la celda que se está editando en este momento:
    private var currentEdit: EditText? = null

    // Cantidad previa a la edición. Se restaura en la celda cuando
    // la petición de guardado devuelve un error.
    // En los campos de texto, las celdas mantienen maxChars = 3, lo que provoca
    // problemas en cantidades mayores a 3 dígitos.
    private var currentEditValue: String = ""

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MySalesFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MySalesFragment().apply {
                // Fragment arguments are kept by the framework when the fragment is recreated, so
                // the two values come back in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an arguments bundle this block is skipped and both params keep null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * The steps run in order because the request at the end needs the presenter and the three
     * preference values set above it. The result arrives later in responseListSales.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // listener is already set here, because onAttach runs before onCreateView and throws if
        // the host lacks the interface.
        listener?.onFragmentInteraction(getString(R.string.mis_ventas))
        val view = inflater.inflate(R.layout.fragment_my_sale, container, false)
        transaction = fragmentManager!!.beginTransaction()
        preferencesHelper = PreferencesHelper(activity as Context)
        presenter = MySalesPresenter(this)
        token = preferencesHelper.deviceToken
        imc = preferencesHelper.deviceImc
        role = preferencesHelper.deviceRole
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())

        // Any failure while setting up the toolbar's back arrow is shown as a long toast, and view
        // creation carries on.
        try {
            activity?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_back)

            activity?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }
        img_filtro = view.findViewById(R.id.img_filtro)
        table = view.findViewById(R.id.salestable)
        // The role and imc go with the bearer token; the presenter reports the outcome through
        // responseListSales or error.
        val request = RequestListSales("Bearer $token", role, imc)
        presenter.requestListSales(request)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is created again in each onCreateView, so each view releases its own
        // presenter here.
        presenter.unsubscribe()
    }

    // Abre el listado filtrado con las ventas que tienen pendientes por comprar
    fun FragmentSelected(frag: Fragment) {
        var pendientes: MutableList<detalleDeVenta> = mutableListOf()
        for (i in detalleVenta) {
            // A pendienteComprar that is null turns into the text "null", and that text, like any
            // other non-numeric value, is skipped. Only values
            // above zero reach the filtered list.
            var numero: Int = i.pendienteComprar.toString().toIntOrNull() ?: continue
            if (numero > 0) {
                pendientes.add(i)
            }
        }
        val intent = Intent(context, MySalesFilterActivity::class.java)
        intent.putParcelableArrayListExtra("listmYsale", ArrayList(pendientes))
        intent.putExtra("filtropendientes", getString(R.string.pending_buy))
        startActivity(intent)
    }

    /**
     * Forwards a title to the host, the same way onCreateView sets this screen's title.
     */
    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    /**
     * A host activity that does not implement OnFragmentInteractionListener stops the attach with
     * a RuntimeException.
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
     * Called after a successful save; the server's message is shown, and accepting it goes back.
     */
    override fun responseEdit(product: BaseResponse) {
        showDialogConfirmation(product.message)
    }

    /**
     * Each sale becomes one row with four cells (quantity, product name, amount taken from
     * inventory and the editable pending amount) and a column of Edit, Cancel and Accept buttons.
     * A null or empty saleByClient leaves the table as it is and detalleVenta empty.
     */
    override fun responseListSales(response: ListSaleClient) {
        Log.wtf("response", response.toString())
        detalleVenta.clear()
        if (response.payload.saleByClient != null && !response.payload
                .saleByClient.isEmpty()
        ) {
            var i = 0
            var row = 1
            for (cliente in response.payload?.saleByClient!!) {
                var detailSales: List<detalleDeVenta>
                if (cliente.detalleVenta != null && !cliente.detalleVenta.isEmpty()) {
                    detailSales = cliente.detalleVenta
                    // The list is cleared when a response arrives, so it holds only these sales
                    // for FragmentSelected to filter.
                    detalleVenta.addAll(detailSales)
                    for (venta in detailSales) {
                        System.out.println("the element at " + i + " is " + cliente)
                        val tbrow = TableRow(context)
                        var stv: TextView
                        tbrow.layoutParams = TableRow.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // One LayoutParams object with weight 0.1 is shared by every cell in the
                        // row and by the button column.
                        val lp = TableRow
                            .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT)
                        lp.weight = 0.1f
                        lp.setMargins(1, 0, 1, 1)
                        val color: Int
                        // The shade depends on the client, not the row: all rows of the first
                        // client are white, all rows of the second are #f1f1f1, and so on.
                        color = if (i % 2 == 0) Color.WHITE else Color.parseColor("#f1f1f1")

                        stv = TextView(context)
                        stv.layoutParams = lp
                        stv.setBackgroundColor(color)
                        stv.setPadding(15, 15, 15, 15)
                        stv.text = venta.cantidad.toString() + ""
                        stv.textSize = 18f
                        stv.gravity = Gravity.CENTER
                        tbrow.addView(stv)
                        stv = TextView(context)
                        stv.layoutParams = lp
                        stv.setBackgroundColor(color)
                        stv.setPadding(15, 15, 15, 15)
                        stv.text = venta.nombreProducto
                        stv.textSize = 18f
                        stv.gravity = Gravity.CENTER
                        stv.layout
                        tbrow.addView(stv)
                        stv = TextView(context)
                        stv.layoutParams = lp
                        stv.setBackgroundColor(color)
                        stv.setPadding(15, 15, 15, 15)
                        stv.text = venta.descontadoInventario.toString() + ""
                        stv.textSize = 18f
                        stv.gravity = Gravity.CENTER
                        stv.layout
                        tbrow.addView(stv)
                        // The pending cell starts disabled and only accepts numbers; Edit enables
                        // it and Cancel or Accept disables it again.
                        val et = EditText(context)
                        et.layoutParams = lp
                        et.setBackgroundColor(color)
                        et.setPadding(15, 15, 15, 15)
                        et.setText(venta.pendienteComprar.toString() + "")
                        et.textSize = 18f
                        et.filters = arrayOf(
                            InputFilter.LengthFilter(3)
                        )
                        et.isEnabled = false
                        et.gravity = Gravity.CENTER
                        et.layout
                        et.inputType = InputType.TYPE_CLASS_NUMBER
                        tbrow.addView(et)

                        // Only Edit is visible at first; Cancel and Accept appear together while
                        // the cell is being edited.
                        val layout3 = LinearLayout(activity)
                        layout3.layoutParams = lp
                        layout3.orientation = LinearLayout.HORIZONTAL
                        layout3.gravity = Gravity.CENTER_HORIZONTAL

                        //edit
                        val btnedit = Button(context)
                        btnedit.setBackgroundColor(color)
                        btnedit.text = getString(R.string.edit)
                        btnedit.background = null
                        btnedit.gravity = Gravity.CENTER_HORIZONTAL
                        btnedit.layout
                        layout3.addView(btnedit)

                        //cancel
                        val btncancel = Button(context)
                        btncancel.setBackgroundColor(color)
                        btncancel.text = getString(R.string.cancel)
                        btncancel.background = null
                        btncancel.visibility = View.GONE
                        btncancel.gravity = Gravity.CENTER_HORIZONTAL
                        btncancel.layout
                        layout3.addView(btncancel)

                        //accept
                        val btnaccept = Button(context)
                        btnaccept.setBackgroundColor(color)
                        btnaccept.text = getString(R.string.accept)
                        btnaccept.background = null
                        btnaccept.visibility = View.GONE
                        btnaccept.gravity = Gravity.CENTER_HORIZONTAL
                        btnaccept.layout
                        layout3.addView(btnaccept)
                        tbrow.addView(layout3)

                        /********eventos***** */
                        btnedit.setOnClickListener {
                            et.isEnabled = true
                            btncancel.visibility = View.VISIBLE
                            btnaccept.visibility = View.VISIBLE
                            btnedit.visibility = View.GONE
                            et.requestFocus()

                            // Guardando el contenido previo a la edición antes de permitir la edición.
                            currentEdit = et
                            venta.pendienteComprar?.let { currentEditValue = it }
                        }

                        //cuando se cancela la edicion
                        btncancel.setOnClickListener {
                            et.isEnabled = false
                            btncancel.visibility = View.GONE
                            btnaccept.visibility = View.GONE
                            btnedit.visibility = View.VISIBLE
                            et.setText(venta.pendienteComprar.toString() + "")
                        }

                        //cuando se acepta la edicion
                        btnaccept.setOnClickListener {
                            et.isEnabled = false
                            btncancel.visibility = View.GONE
                            btnaccept.visibility = View.GONE
                            btnedit.visibility = View.VISIBLE

                            //validation
                            if (et.text.toString().toIntOrNull() != null) {
                                val pendiente =
                                    RequestInventorySalesEdit(
                                        et.text.toString().toInt(),
                                        cliente.id,
                                        venta.catalogoId
                                    )
                                saveEdit(pendiente)
                            } else {
                                et.error = getString(R.string.string_not_values_zero)
                            }
                        }
                        // Set again for every row, each time with the same action, so the filter
                        // button only gets a click handler once at least one sale has been drawn.
                        img_filtro.setOnClickListener {
                            FragmentSelected(InventoryBuyFragment.newInstance("", ""))
                        }
                        // The row goes in after the rows already added, so the table's first child
                        // stays on top and rows keep the order of the response.
                        table.addView(tbrow, row++)
                    }
                }
                // i moves forward once per client, including clients with no sales. That keeps the
                // row colour tied to the client's position in the response.
                i++
            }
        }
    }

    /**
     * Nothing is sent until the user confirms. Cancel only closes the dialog and leaves the typed
     * value in the cell.
     */
    private fun saveEdit(pending: RequestInventorySalesEdit) {
        val builder = AlertDialog.Builder(activity as Context)
        builder.setMessage(getString(R.string.count_product))
        builder.setCancelable(false)
            .setPositiveButton(
                getString(R.string.accept)
            ) { _: DialogInterface?, _: Int ->
                //api save
                presenter.saveEdit("Bearer $token", imc, role, pending)
            }
            .setNegativeButton(getString(R.string.cancel)
            ) { dialog: DialogInterface, _: Int -> dialog.cancel() }
        builder.create().show()
    }

    /**
     * The dismiss is only made when the dialog is showing, so calling this when nothing is shown
     * does nothing.
     */
    override fun hideProgress() {
        if (dialogProgress.isShowing)
            dialogProgress.dismiss()
    }

    /**
     * Skipped when the fragment is not added; a BadTokenException from a window that is no longer
     * valid is ignored, so the request goes on with no progress dialog.
     */
    override fun showProgress() {
        try {
            if (isAdded) dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * Builds ProductDetail's intent from the product inventory, with the sale value turned into an
     * Int, and sets the detail title.
     */
    override fun responseDetailProduct(product: ResponseProduct) {
        Log.wtf("Response", "" + product.payload.inventory.toString())
        val intent = Intent(context, ProductDetail::class.java)
        // ProductDetail reads a Process, so the inventory is copied into one, as the inventory
        // adapters do.
        val inv = product.payload.inventory
        intent.putExtra("detailInventory", Process(inv.id, inv.idProduct, inv.idcategory, inv.line, inv.zone, inv.name, inv.presentation, inv.publicPrice, inv.precioDescVeinCin, inv.precioDescTrein,
            inv.points, inv.cant, inv.namecategory, inv.nombreLinea, inv.img, inv.sale!!.toInt(), null, false, null, false, 0, inv.pum, inv.state) as Parcelable)
        intent.putExtra("titledetail", getString(R.string.detail_product))
        context?.startActivity(intent)
    }

    /**
     * Every error shows a dialog. currentEdit is never cleared, so each later error also resets
     * the last edited cell to the value stored when its Edit was pressed.
     */
    override fun error(error: String?) {
        UtilViews.dialogError("$error", activity as Activity)
        if (currentEdit != null) {
            currentEdit!!.setText("" + currentEditValue)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; its only button goes back. Any
     * exception while building it is logged, and no dialog is shown.
     */
    private fun showDialogConfirmation(text: String?) {
        try {
            val viewDialog = LayoutInflater.from(activity)
                .inflate(R.layout.fragment_custom_dialog, null)
            val tvDescription = viewDialog.findViewById<TextView>(R.id.tvDescription)
            tvDescription.text = text
            val builder = androidx.appcompat.app.AlertDialog.Builder(activity!!)
            builder.setView(viewDialog)
            builder.setCancelable(false)
                .setPositiveButton(getString(R.string.accept)) { _: DialogInterface?, _: Int ->
                    activity?.onBackPressed()
                }
            val alert = builder.create()
            alert.show()
        } catch (e: Exception) {
            Log.wtf(UtilViews::class.simpleName, e)
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Gets the title text this fragment wants the host to show.
         */
        fun onFragmentInteraction(title: String)
    }
}
