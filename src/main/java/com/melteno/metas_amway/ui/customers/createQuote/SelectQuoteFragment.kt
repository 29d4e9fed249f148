/*
 * Offers two ways to start a quote, each reachable through both an image and a label. The
 * registered-client path swaps customersFragment for OptionClient.quote into
 * contenedor_principal_registro on the back stack. The express path starts QuoteProcessActivity
 * with the option and a title. When its view is built, the fragment sends the enviar_quote title
 * to the host activity. It holds the host as a listener only between onAttach and onDetach, and
 * only if the host implements OnFragmentInteractionListener.
 */
package com.melteno.metas_amway.ui.customers.createQuote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.melteno.metas_amway.R
import com.melteno.metas_amway.ui.customers.customersFragment
import com.melteno.metas_amway.utils.OptionClient

class SelectQuoteFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Null when the host does not implement the interface and after detach; every use goes through
     * ?. so calls are then skipped.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var transaction: FragmentTransaction? = null
    private lateinit var ImageViewClienteRegistrado:ImageView
    private lateinit var TextViewClienteRegistrado:TextView
    private lateinit var ImageViewcotiazacionExpress:ImageView
    private lateinit var TextViewCotizacionExpress:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // onAttach runs before onCreateView, so the listener is already set here when the host
        // implements it.
        if(listener != null) {
            listener?.onFragmentInteraction(this.getString(R.string.enviar_quote))
        }
        val v= inflater.inflate(R.layout.fragment_select_quote, container, false)
         transaction=requireFragmentManager().beginTransaction()
        ImageViewClienteRegistrado=v.findViewById(R.id.ImageViewRegistrar)
        TextViewClienteRegistrado=v.findViewById(R.id.textViewRegistrado)
        ImageViewcotiazacionExpress=v.findViewById(R.id.ImageViewCotizacionExpress)
        TextViewCotizacionExpress=v.findViewById(R.id.textViewCotizacionExpress)
        ImageViewClienteRegistrado.setOnClickListener{
            createQuote(OptionClient.quote)
        }
        TextViewClienteRegistrado.setOnClickListener {
            createQuote(OptionClient.quote)
        }
        ImageViewcotiazacionExpress.setOnClickListener{
            createQuoteExpress(OptionClient.express)
        }

        TextViewCotizacionExpress.setOnClickListener {
            createQuoteExpress(OptionClient.express)
        }

        return v
    }

    /**
     * Express quotes open a separate activity, passing the option (not a client) and the title
     * text.
     */
    private fun createQuoteExpress(express: OptionClient) {
        val intent = Intent(context, QuoteProcessActivity::class.java)
        intent.putExtra("quoteProcess", express)
        intent.putExtra("titlequoteprocess", getString(R.string.detail_quote_process))
        context?.startActivity(intent)
    }

    private fun createQuote(quote: OptionClient) {
        // addToBackStack lets Back return to this choice screen instead of replacing it for good.
        requireFragmentManager().beginTransaction().replace(
            R.id.contenedor_principal_registro,
            customersFragment.newInstance(quote)
        ).addToBackStack(null).commit()
    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }




    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from holding the activity after they are
        // separated.
        listener = null
    }

    /**
     * Implemented by the host activity to receive the title text this fragment wants shown.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SelectQuoteFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
