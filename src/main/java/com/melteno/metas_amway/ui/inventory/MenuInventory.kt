/*
 * Shows an inventory menu with three text entries, each of which swaps a different screen into the
 * main container and puts that swap on the back stack. When its view is built, it reports its
 * title to the host and points the activity toolbar's navigation icon at back navigation. The host
 * must implement OnFragmentInteractionListener or attaching throws. newInstance places a
 * WizardResponse in the arguments for onCreate to read.
 */
package com.melteno.metas_amway.ui.inventory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.WizardResponse
import com.melteno.metas_amway.ui.inventory.myinventory.MyInventory
import com.melteno.metas_amway.ui.inventory.newinventory.NewInventory
import com.melteno.metas_amway.ui.sales.MySalesFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment must implement the
 * [MenuInventory.OnFragmentInteractionListener] interface
 * to handle interaction events.
 * Use the [MenuInventory.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class MenuInventory : Fragment() {
    /**
     * Filled in onCreate from the arguments bundle.
     */
    private var param1: WizardResponse? = null
    private var param2: WizardResponse? = null
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var btnNewinventory : TextView
    private lateinit var btnMyinventory : TextView
    private lateinit var btnMysale : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws when a bundle exists but holds nothing under this key, so the fragment
            // has to be built through newInstance or with an equivalent bundle.
            param1 = it.getParcelable(ARG_PARAM1)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Non-null here while attached, because onAttach throws for hosts without the interface.
        listener?.run {
            onFragmentInteraction(getString(R.string.tv_stocktaking))
        }
        val view = inflater.inflate(R.layout.fragment_menu_inventario, container, false)
        // Toolbar failures are shown as a long toast rather than aborting view creation.
        try {
            activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.run {
                this.setNavigationIcon(R.drawable.ic_back)
            }
            activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.run {
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }

        btnNewinventory = view.findViewById<TextView>(R.id.txv_Newinventory)
        btnMyinventory = view.findViewById<TextView>(R.id.txv_Myinventory)
        btnMysale = view.findViewById<TextView>(R.id.txv_Mysale)

        // Every click builds a new fragment instance, so repeated taps stack separate copies on
        // the back stack.
        btnNewinventory.setOnClickListener{
            fragmentSelected(NewInventory.newInstance("",""))
        }

        btnMyinventory.setOnClickListener {
            fragmentSelected(MyInventory.newInstance())
        }

        btnMysale.setOnClickListener {
            fragmentSelected(MySalesFragment.newInstance("", ""))
        }

        return  view
    }

    /**
     * Replaces whatever fills the main container with frag and records the swap on the back stack,
     * so Back, including the toolbar icon set above, returns to this menu. Does nothing when
     * fragmentManager is null, which happens when the fragment is not attached.
     */
    fun fragmentSelected(frag: Fragment){
        fragmentManager?.run {
            beginTransaction()
                .replace(R.id.contenedor_principal, frag)
                .addToBackStack("")
                .commit()
        }
    }

    fun onButtonPressed(title: String ) {
        listener?.onFragmentInteraction(title)
    }

    /**
     * Throws for any host lacking the interface, so every activity that shows this menu must
     * implement it.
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
     * After detaching, onButtonPressed becomes a no-op because the listener is null.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: WizardResponse) =
            MenuInventory().apply {
                // The value is stored in the bundle, which the framework keeps across recreation,
                // and onCreate reads it back with the same key.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }
}
