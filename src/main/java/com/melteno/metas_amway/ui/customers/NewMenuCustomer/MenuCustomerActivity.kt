/*
 * Shows the customer options menu and opens the chosen option's fragment in
 * contenedor_principal_registro, adding it to the back stack. Each option has an icon and a label
 * wired to the same action. Viewing, editing, sales, appointments and deleting all open
 * customersFragment with a different OptionClient, while registering and quoting open their own
 * fragments. Hosted fragments report titles through onFragmentInteraction, which sets the toolbar
 * title. Both the toolbar arrow and the back key check the "express" extra, and a non-empty value
 * starts MenuPrincipal and finishes this screen instead of going back.
 */
package com.melteno.metas_amway.ui.customers.NewMenuCustomer

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.melteno.metas_amway.R
import com.melteno.metas_amway.ui.customers.createQuote.SelectQuoteFragment
import com.melteno.metas_amway.ui.customers.customerRegister.customerRegisterFragment
import com.melteno.metas_amway.ui.customers.customersFragment
import com.melteno.metas_amway.ui.menustart.MenuPrincipal
import com.melteno.metas_amway.utils.OptionClient

/**
 * Registers as the listener of the three hosted fragment types; customersFragment calls
 * onFragmentInteraction with its titles.
 */
class MenuCustomerActivity : AppCompatActivity(),
    customerRegisterFragment.OnFragmentInteractionListener,
    SelectQuoteFragment.OnFragmentInteractionListener,customersFragment.OnFragmentInteractionListener {

    private lateinit var ImageViewRegistrar: ImageView
    private lateinit var textViewResgistar: TextView
    private lateinit var pToolbar: Toolbar
    private lateinit var pToolbar2: Toolbar
    private lateinit var ImageViewSEditar: ImageView
    private lateinit var textViewEditar: TextView
    private lateinit var ImageViewVerclientes: ImageView
    private lateinit var textViewVerClientes: TextView
    private lateinit var textViewCotizacion: TextView
    private lateinit var ImageViewCotizacion: ImageView
    private lateinit var textViewVenta: TextView
    private lateinit var ImageViewVenta: ImageView
    private lateinit var textViewCita: TextView
    private lateinit var ImageViewCita: ImageView
    private lateinit var textViewdelete: TextView
    private lateinit var ImageViewdelete: ImageView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_customer)

        pToolbar = findViewById<View>(R.id.toolbarMenuCustomer) as Toolbar

        // pToolbar2 refers to the same Toolbar view as pToolbar.
        pToolbar2 = findViewById<View>(R.id.toolbarMenuCustomer) as Toolbar

        pToolbar.setTitle(getString(R.string.title_opcion_clientes))
        pToolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(pToolbar)

        // With a non-empty "express" extra, the arrow starts MenuPrincipal and finishes. Otherwise
        // it calls the overridden onBackPressed, which checks the extra again and resets the title
        // when one fragment is left.
        pToolbar.setNavigationOnClickListener {

            val param = this.intent.extras
            var express = ""
            if(param!=null)
                // A missing bundle or a missing key both leave express empty.
                express = param.getString("express")?:""

            if(express.isNotEmpty()){
                startActivity(Intent(this, MenuPrincipal::class.java))
                finish()
            }else{
                onBackPressed()
            }

        }

        ImageViewRegistrar = findViewById(R.id.ImageViewRegistrar)
        textViewResgistar = findViewById(R.id.textViewResgistar)

        ImageViewSEditar = findViewById(R.id.ImageViewSEditar)
        textViewEditar = findViewById(R.id.textViewEditar)

        ImageViewVerclientes = findViewById(R.id.ImageViewVerclientes)
        textViewVerClientes = findViewById(R.id.textViewVerClientes)

        textViewCotizacion = findViewById(R.id.textViewCotizacion)
        ImageViewCotizacion = findViewById(R.id.ImageViewCotizacion)

        textViewVenta = findViewById(R.id.textViewVenta)
        ImageViewVenta = findViewById(R.id.ImageViewVenta)

        textViewCita = findViewById(R.id.textViewCita)
        ImageViewCita = findViewById(R.id.ImageViewCita)

        textViewdelete = findViewById(R.id.textViewdelete)
        ImageViewdelete = findViewById(R.id.ImageViewdelete)

        // The icon and the label of each option call the same method.
        ImageViewRegistrar.setOnClickListener {
            registarCliente()
        }
        textViewResgistar.setOnClickListener {
            registarCliente()
        }
        ImageViewSEditar.setOnClickListener {
            EditCustomer(OptionClient.editClient)
        }
        textViewEditar.setOnClickListener {
            EditCustomer(OptionClient.editClient)
        }
        ImageViewVerclientes.setOnClickListener {
            seeClient(OptionClient.viewClient)
        }
        textViewVerClientes.setOnClickListener {
            seeClient(OptionClient.viewClient)
        }
        textViewCotizacion.setOnClickListener {
            createQuote()
        }

        ImageViewCotizacion.setOnClickListener {
            createQuote()
        }

        textViewVenta.setOnClickListener {
            createSale(OptionClient.sales)
        }

        ImageViewVenta.setOnClickListener {
            createSale(OptionClient.sales)
        }
        textViewCita.setOnClickListener {
            scheduleAppointment(OptionClient.date)
        }

        ImageViewCita.setOnClickListener {
            scheduleAppointment(OptionClient.date)
        }

        textViewdelete.setOnClickListener {
            removeClient(OptionClient.delete)
        }

        ImageViewdelete.setOnClickListener {
            removeClient(OptionClient.delete)
        }
    }

    /**
     * Opens customersFragment in delete mode; scheduleAppointment, createSale, seeClient and
     * EditCustomer do the same with their own OptionClient. addToBackStack lets the back key
     * remove the fragment again.
     */
    private fun removeClient(delete: OptionClient) {
        val nuevoFragmento = customersFragment.newInstance(delete)
        supportFragmentManager.beginTransaction()
            .replace(R.id.contenedor_principal_registro,nuevoFragmento)
            .addToBackStack (null)
            .commit()
    }

    private fun scheduleAppointment(date: OptionClient) {
        val nuevoFragmento = customersFragment.newInstance(date)
        supportFragmentManager.beginTransaction()
            .replace(R.id.contenedor_principal_registro,nuevoFragmento)
            .addToBackStack (null)
            .commit()
    }

    private fun createSale(sales: OptionClient) {
        val nuevoFragmento = customersFragment.newInstance(sales)
        supportFragmentManager.beginTransaction()
            .replace(R.id.contenedor_principal_registro,nuevoFragmento)
            .addToBackStack (null)
            .commit()
    }

    /**
     * SelectQuoteFragment, like customerRegisterFragment, is created without an OptionClient
     * argument.
     */
    private fun createQuote() {
        val nuevoFragmento = SelectQuoteFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.contenedor_principal_registro,nuevoFragmento)
            .addToBackStack (null)
            .commit()

    }

    private fun seeClient(viewClient: OptionClient) {
        val nuevoFragmento = customersFragment.newInstance(viewClient)
        supportFragmentManager.beginTransaction()
            .replace(R.id.contenedor_principal_registro,nuevoFragmento)
            .addToBackStack (null)
            .commit()
    }

    private fun registarCliente() {
        val nuevoFragmento = customerRegisterFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.contenedor_principal_registro,nuevoFragmento)
            .addToBackStack (null)
            .commit()
    }

    private fun EditCustomer(optionClient: OptionClient) {
        val nuevoFragmento = customersFragment.newInstance(optionClient)
        supportFragmentManager.beginTransaction()
            .replace(R.id.contenedor_principal_registro,nuevoFragmento)
            .addToBackStack (null)
            .commit()
    }

    /**
     * When exactly one fragment is on the back stack, going back empties it, so the title is first
     * reset to the options title; for example, opening seeClient from the menu gives a count of 1.
     * An "express" launch returns to MenuPrincipal even with fragments still stacked, and
     * exceptions are only logged.
     */
    override fun onBackPressed() {
        try {
            val param = this.intent.extras
            var express = ""
            if(param!=null)
                express = param.getString("express")?:""


            if (supportFragmentManager.backStackEntryCount == 1) {
                onFragmentInteraction(getString(R.string.title_opcion_clientes))
            }

            // Launched with an "express" extra: go back to the main menu instead
            if(express.isNotEmpty()){
                startActivity(Intent(this, MenuPrincipal::class.java))
                finish()
            }else{
                // super.onBackPressed pops the top fragment from the back stack, or finishes the
                // activity when the stack is empty.
                super.onBackPressed()
            }
        }catch (e:Exception){
            Log.wtf("MenuCustomerActivity", e.message)
        }
    }

    /**
     * Sets the toolbar title; called by hosted fragments and by onBackPressed.
     */
    override fun onFragmentInteraction(title: String) {
        pToolbar.setTitle(title);
    }

}
