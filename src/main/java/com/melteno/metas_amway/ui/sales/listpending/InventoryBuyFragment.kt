/*
 * Shows the user's pending products in a table and offers a button that opens an external catalog
 * page in a browser. When the view is created, it reads the token, role and imc from
 * PreferencesHelper, builds a BaseRequest and asks ListPendingPresenter to load the list. The
 * presenter reports back through the IMListPending.View callbacks, and responseListPending adds
 * one row per product under the table's header row. The host activity must implement
 * OnFragmentInteractionListener, which is told the screen title when the view is created.
 * newInstance stores two strings in the arguments, and onCreate reads them back.
 */
package com.melteno.metas_amway.ui.sales.listpending

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseRequest
import com.melteno.metas_amway.api.models.ListPending
import com.melteno.metas_amway.ui.sales.List_pending.ListPendingPresenter
import com.melteno.metas_amway.utils.PreferencesHelper

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [InventoryBuyFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class InventoryBuyFragment : Fragment() , IMListPending.View {



    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var presenter : IMListPending.Presenter
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var transaction: FragmentTransaction

    private lateinit var token: String
    private lateinit var role: String
    private lateinit var imc:String
    private var table_flg = false

    private lateinit var table:TableLayout
    private lateinit var buyamway:Button
    /**
     * Builds each row in code from two cells: the product name and a centered pending quantity.
     * Both cells share one LayoutParams with weight 0.1 and 1-pixel side and bottom margins. An
     * empty products list adds nothing, leaving only the header.
     */
    override fun responseListPending(response: ListPending) {
        Log.wtf("response",response.toString())

        var  index=0
        // Each call starts inserting at position 1, so rows from an earlier response end up below
        // the new ones.
        for (pending in response.payload.products)
        {
            var row = TableRow(context)
            row.setLayoutParams(TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT))
            var lp = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT)
            lp.weight =  0.1f
            lp.setMargins(1,0,1,1)


            // Row backgrounds alternate by index: even indices are white and odd ones use the
            // parsed color, giving a striped table.
            var rowCollor= if(index%2==0) Color.WHITE else Color.parseColor("#f1f1f1")
            var textNameProduct = TextView(context)
            textNameProduct.setLayoutParams(lp)
            textNameProduct.setBackgroundColor(rowCollor)
            textNameProduct.setPadding(10, 10, 10, 10)
            textNameProduct.setText(pending.name + "")
            textNameProduct.setTextSize(13f)
            row.addView(textNameProduct)


            var textCantProduct = TextView(context)
            textCantProduct.setLayoutParams(lp)
            textCantProduct.setBackgroundColor(rowCollor)
            textCantProduct.setPadding(10, 10, 10, 10)
            textCantProduct.setText(pending.cantPending + "")
            textCantProduct.setTextSize(13f)
            textCantProduct.setGravity(Gravity.CENTER)
            textCantProduct.getLayout()

            row.addView(textCantProduct)



            // row 0 of the table is the header
            table.addView(row, index+1)
            index+=1
        }
    }





    override fun error(error: String) {
        Log.wtf("response","q")
    }

    override fun showProgress() {
        Log.wtf("response","s")
    }

    override fun hideProgress() {
        Log.wtf("response","SD")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * The order matters here: table is looked up before requestListPending, so a response
     * delivered during that call already has a table to fill.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // listener is set in onAttach, which runs before this method, so the host receives the
        // inventory-buy title each time the view is created.
        if (listener != null) {
            listener?.onFragmentInteraction(getString(R.string.ineventory_buy))
        }
        val root = inflater.inflate(R.layout.fragment_inventory_buy, container, false)

        transaction = fragmentManager!!.beginTransaction()

        preferencesHelper = PreferencesHelper(requireActivity())
        presenter = ListPendingPresenter(this)

        token = preferencesHelper.deviceToken
        imc = preferencesHelper.deviceImc
        role = preferencesHelper.deviceRole
        // Uses the activity's toolbar rather than one in this layout. The toolbar gets a back icon
        // that calls onBackPressed, and any exception here is shown as a long toast instead of
        // ending the screen.
        try {
            this.activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_back)
            activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }catch (x:Exception)
        {
            Toast.makeText(context,x.message,Toast.LENGTH_LONG).show()
        }


        table= root.findViewById<TableLayout>(R.id.salestable)

        buyamway=root.findViewById<Button>(R.id.buyamway)
        // Opens the catalog page with an ACTION_VIEW intent, so the system picks the app that
        // handles it.
        buyamway.setOnClickListener{
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.catalog.example/"))
            startActivity(intent)
        }


        // The stored token is sent with a "Bearer " prefix, together with the stored role and imc.
        // All three lateinit fields are assigned above, before this point.
        val request = BaseRequest("Bearer " + token, role, imc)
        presenter.requestListPending(request)

        table = root.findViewById<View>(R.id.salestable) as TableLayout
        return root
    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    /**
     * Throws a RuntimeException if the host activity does not implement
     * OnFragmentInteractionListener, so listener is non-null from onAttach until onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Clearing listener means the fragment no longer refers to the activity it was detached from.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment InventoryBuyFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            InventoryBuyFragment().apply {
                // The keys match ARG_PARAM1 and ARG_PARAM2, which onCreate reads back into param1
                // and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
