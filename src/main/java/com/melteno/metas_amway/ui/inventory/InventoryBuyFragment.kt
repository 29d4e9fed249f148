/*
 * Builds a purchase screen that reports its title to the host, points the host toolbar's
 * navigation icon at the activity's back handling, opens a browser from one button and fills a
 * table with generated product rows. The title reaches the host through
 * OnFragmentInteractionListener only when the host implements it: onAttach checks this and
 * onDetach clears it. newInstance stores two strings in the arguments bundle, and onCreate reads
 * them back before onCreateView runs.
 */
package com.melteno.metas_amway.ui.inventory

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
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

/**
 * Bundle keys written by newInstance and read by onCreate, so both sides must use the same
 * constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [InventoryBuyFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class InventoryBuyFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    private var tableRow: TableRow? = null
    private var table_flg =false
    private lateinit var table: TableLayout
    private lateinit var transaction: FragmentTransaction
    private lateinit var buyamway : Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was built without a bundle, and then both params
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener is set in onAttach when the host implements it and cleared in onDetach.
        listener?.run {
            onFragmentInteraction(getString(R.string.ineventory_buy))
        }
        var card =inflater.inflate(R.layout.fragment_inventory_buy, container, false)
        // fragmentManager is non-null only while the fragment is attached, so the !! throws if
        // this runs unattached.
        transaction =fragmentManager!!.beginTransaction()

        // Any exception during toolbar setup is shown as a long toast instead of stopping the view
        // from being built.
        try {
            // Both lookups target the activity's toolbar, not a view of this fragment, so the
            // change applies to the host's shared toolbar; a missing toolbar makes each run block
            // skip.
            activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.run {
                setNavigationIcon(R.drawable.ic_back)
            }
            activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.run {
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }

        lateinit var  txv_test : TextView

        buyamway = card.findViewById<Button>(R.id.buyamway)

        // The click hands the address to whichever activity handles ACTION_VIEW; startActivity
        // throws if none can.
        buyamway.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"))
            startActivity(browserIntent)
        }
        table = card.findViewById<TableLayout>(R.id.salestable)

        // Rows 2..100, each with a product cell and a purchase cell
        var i = 2
        // Each pass inserts at child index i, starting at 2, so the table layout must already hold
        // at least two children; addView throws when the index exceeds the current child count.
        // The loop adds 99 rows.
        do {
            val row = TableRow(context)
            row.setLayoutParams(TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT))

            // One LayoutParams object is shared by both cells of a row; their equal weights split
            // the row's spare width evenly, and the margins leave 1-pixel gaps at the sides and
            // bottom.
            var texVieworkHeight: TableRow.LayoutParams
            texVieworkHeight = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT)
            texVieworkHeight.weight = 0.1f
            texVieworkHeight.setMargins(1, 0, 1, 1)
            var rowColor =-1
            // Even i gives white and odd i the parsed grey, so rows alternate: i=2 is white, i=3
            // grey.
            if (i % 2 == 0) {
                rowColor = Color.WHITE
            } else {
                rowColor =  Color.parseColor("#f1f1f1")
            }
            txv_test = TextView(context)
            txv_test.layoutParams=texVieworkHeight
            txv_test.setBackgroundColor(rowColor)
            txv_test.setPadding(15, 15, 15, 15)
            // The label is the string resource with the row number appended, so row 5 shows that
            // text followed by 5.
            txv_test.text = getString(R.string.txv_Producto)+ i.toString()
            txv_test.textSize = 18f
            txv_test.gravity = Gravity.CENTER
            txv_test.layout

            row.addView(txv_test)

            // A new TextView is needed because a view can have only one parent; only the variable
            // is reused.
            txv_test = TextView(context)
            txv_test.layoutParams=texVieworkHeight
            txv_test.setBackgroundColor(rowColor)
            txv_test.setPadding(15, 15, 15, 15)
            txv_test.text =  getString(R.string.productocompra) + i.toString()
            txv_test.textSize = 18f
            txv_test.gravity = Gravity.CENTER
            txv_test.layout

            row.addView(txv_test)

            table.addView(row, i)
            i = i + 1
        } while (i <= 100)
        return  card
    }

    /**
     * Sends a title straight to the host; does nothing when no listener is attached.
     */
    fun onButtonPressed(title: String ) {
        listener?.onFragmentInteraction(title)
    }

    /**
     * Hosts without the interface are accepted, leaving listener null so the title calls are
     * skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    /**
     * Dropping the reference stops a detached fragment from calling into its old host or holding
     * onto it.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Receives the screen title from this fragment.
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
                // Kept in arguments so the framework can restore them when it recreates the
                // fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
