/*
 * A fragment form for entering a new client's name, surname, address, phone, email and delivery
 * note, then sending it through an IAddClients.Presenter. The fields can be prefilled from the
 * fragment arguments, which onCreate reads before onCreateView runs, or from a contact the user
 * picks on the device. Save requires a name and shows a confirmation dialog. Accepting it passes
 * the client, a bearer token, imc and role from PreferencesHelper to the presenter. The
 * IAddClients.View overrides show progress, errors and the save result. The presenter is
 * unsubscribed in onDestroyView.
 */
package com.melteno.metas_amway.ui.customers.newclient

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.FilterListClient
import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.clientSave
import com.melteno.metas_amway.ui.customers.NewMenuCustomer.MenuCustomerActivity
import com.melteno.metas_amway.ui.inventory.newinventory.NewInventoryAdapter
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews

import kotlin.jvm.JvmStatic

class AddClients : Fragment(),IAddClients.View {

    private lateinit var save:Button
    /**
     * The five prefill values go into name, surname, phone, email and address, in that order, in
     * onCreateView. They are not in the order the form lists its fields.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var param3: String? = null
    private var param4: String? = null
    private var param5: String? = null
    private var listener: AddClients.OnFragmentInteractionListener? = null
    private lateinit var transaction: FragmentTransaction
    private lateinit var dialogProgress:Dialog
    private lateinit var name: EditText
    private lateinit var lastName: EditText
    private lateinit var adress: EditText
    private lateinit var phone: EditText
    private lateinit var email: EditText
    private lateinit var nota: EditText
    private lateinit var presenter: IAddClients.Presenter
    private var adapter: NewInventoryAdapter? = null
    private lateinit var token:String
    private lateinit var imc:String
    private lateinit var role:String
    private lateinit var preferencesHelper:PreferencesHelper
    /**
     * When non-empty, a successful save or the toolbar back arrow launches MenuCustomerActivity
     * with this value and finishes the host activity. Otherwise both just go back.
     */
    private var express:String? = null
    private var titulo: String? =null

    override fun responseFilterCleintsIdFilter(response: ListClient) {

    }

    override fun responseListClient(response: ListClient) {
       response.message?.let { Log.i("Respuesta del servicio", it) }
    }




    override fun hideProgress() {
        // Dismisses only while showing, so calling it after the dialog has already closed does
        // nothing.
        if(dialogProgress.isShowing){
            dialogProgress.dismiss()
        }
    }

    override fun showProgress() {
        try{
            // Shows the dialog only while the fragment is attached. A BadTokenException, thrown
            // when the window can no longer take a dialog, is swallowed so that a late callback
            // does not crash.
            if(isAdded){
                dialogProgress.show()
            }
        }catch (e: WindowManager.BadTokenException){
        }
    }

    override fun error(error: String?) {
       UtilViews.dialogError(error.toString(),activity as Activity)

    }

    override fun responseSaveclient(response: BaseResponse) {
        // Shows the server message as a success dialog before navigating away.
        Log.i("Respuesta del servicio", response.message)
        UtilViews.dialogSuccess(response.message,activity as Activity)
        if(!express.isNullOrEmpty()){
            val intent = Intent(context,MenuCustomerActivity::class.java)
            intent.putExtra("express",express)
            startActivity(intent)
            activity?.finish()
        }else{
            activity?.onBackPressed()
        }

        // Clears the five fields that prefill covers. The note field keeps its text.
        name.setText("")
        this.lastName.setText("")
        adress.setText("")
        phone.setText("")
        email.setText("")
    }

    override fun responseFilterClient(response: FilterListClient) {
       response.message?.let { Log.i("Respuesta del servicio", it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each newInstance variant sets only its own keys, so the keys of the other variant read
        // back as null here.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            param3 = it.getString("param3")
            param4 = it.getString("param4")
            param5 = it.getString("param5")
            express = it.getString("express")
            titulo = it.getString("TITULO")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if(listener != null){
            // Both branches make the same null-safe call. The title reaches the host only when
            // onAttach stored it as the listener.
            listener?.onFragmentInteraction(getString(R.string.tx_agregar_new_cliente))
        }else{
            listener?.onFragmentInteraction(getString(R.string.tx_agregar_new_cliente))
        }

        requireActivity().setTitle(getString(R.string.tx_agregar_new_cliente))



        // Token, imc and role are read once per view creation. The accept button of confirmSave
        // sends them with every save.
        preferencesHelper=PreferencesHelper(activity as Context)
        dialogProgress=UtilViews.dialogProgressDialog(requireContext())
        token= preferencesHelper.deviceToken
        imc= preferencesHelper.deviceImc
        role= preferencesHelper.deviceRole
        val v = inflater.inflate(R.layout.fragment_add_clients, container, false)


        transaction = requireFragmentManager().beginTransaction()

        try{
            // The toolbar belongs to the host activity, not this layout. When it is present, its
            // back arrow follows the same express-or-back rule as responseSaveclient.
            if(activity?.findViewById<Toolbar>(R.id.toolbar) != null){
                activity?.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.ic_back)
            }

            if(activity?.findViewById<Toolbar>(R.id.toolbar) != null){
                activity?.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
                    if(!express.isNullOrEmpty()){
                        val intent = Intent(context,MenuCustomerActivity::class.java)
                        intent.putExtra("express",express)
                        startActivity(intent)
                        activity?.finish()
                    }else{
                        activity?.onBackPressed()
                    }

                }
            }
        }catch (e:Exception){
            // Any failure while wiring the toolbar is shown as a long toast instead of aborting
            // view creation.
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }

        //init elements views
        presenter= AddClientPresenter(this)
        save=v.findViewById<Button>(R.id.btAgregar)
        name=v.findViewById<EditText>(R.id.tvnombre)
        lastName=v.findViewById<EditText>(R.id.tvapellido)
        adress=v.findViewById<EditText>(R.id.tvDireccion)
        phone=v.findViewById<EditText>(R.id.tvtelefono)
        email=v.findViewById<EditText>(R.id.tvcorreo)
        nota=v.findViewById<EditText>(R.id.tvNotaEntrega)

        // With the express variant of newInstance these values are null, and the fields start
        // empty.
        name.setText(param1)
        lastName.setText(param2)
        phone.setText(param3)
        email.setText(param4)
        adress.setText(param5)
        
        save.setOnClickListener {
            // Only the name is required. Every other field may be an empty string.
            if(name.text.toString().isNullOrEmpty()){
                name.error = getString(R.string.DatosObligatorios)
            }else{
                // clientSave takes name, surname, address, phone, email and note in that
                // positional order. Swapping arguments would silently misfile data.
                confirmSave(clientSave(name.text.toString(),lastName.text.toString(),adress.text.toString(),
                    phone.text.toString(),email.text.toString(),nota.text.toString()))
            }
        }


        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }

    private fun selecionarContacto() {
        // Opens a picker limited to phone-number entries. Request code 1 is the one
        // onActivityResult checks.
        val uri = Uri.parse("content://contacts")
        val i = Intent(Intent.ACTION_PICK, uri)
        i.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(i, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only a successful pick with request code 1. Other results are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            var nombre = ""
            var apellido: String? = ""
            var cursor: Cursor ?= uri?.let { requireContext().contentResolver.query(it, null, null, null, null) }
            if (cursor!!.moveToFirst()) {
                // The picked row is a phone entry, so it gives the number and the owning contact
                // id. The name has to come from a second query.
                val number = cursor!!.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                // The mimetype is bound as a parameter, while the contact id is appended directly
                // to the selection text.
                var whereName = ContactsContract.CommonDataKinds.StructuredName.MIMETYPE + " = ?" + " AND " + ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID + " = " + id
                val whereNameParams = arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                cursor = requireContext().contentResolver.query(ContactsContract.Data.CONTENT_URI, null, whereName, whereNameParams, ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                // Rows are sorted by given name, and each row overwrites all five fields, so the
                // last row wins. Email and address are looked up again on every row.
                while (cursor!!.moveToNext()) {
                    nombre = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)) ?: ""
                    apellido = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))
                    name.setText(nombre)
                    lastName.setText(apellido)
                    phone.setText(number)
                    email.setText(getEmail(id))
                    adress.setText(getDireccion(id))
                }
            }
        }
    }

    fun getEmail(id: String):String {
        // Returns the DATA column of the first email row for the contact. It returns "" when the
        // fragment has no context or the contact has no email.
        val cursorEmails = context?.contentResolver?.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
            arrayOf(id),null)
        if (cursorEmails != null && cursorEmails!!.moveToFirst()) return cursorEmails.getString(cursorEmails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
        return ""
    }

    fun getDireccion(id: String):String {
        // Returns the STREET of the first postal address row for the contact, or "" when there is
        // no context or no such row.
        val cursorDireccion = context?.contentResolver?.query(
            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(id),null)
        if (cursorDireccion != null && cursorDireccion!!.moveToFirst()) return cursorDireccion.getString(cursorDireccion.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET))
        return ""
    }


    private fun confirmSave(saveClient: clientSave){
        // The dialog cannot be dismissed by tapping outside it. Only the accept button calls
        // saveClient, with the token given the "Bearer " prefix. Cancel just closes the dialog.
        val builder = AlertDialog.Builder(activity as Context)
        builder.setMessage(getString(R.string.addclient))
        builder.setCancelable(false)
            .setPositiveButton(getString(R.string.accept), DialogInterface.OnClickListener { dialog: DialogInterface, i: Int ->
                this.presenter.saveClient("Bearer $token",imc,role,saveClient)
            })
            .setNegativeButton(getString(R.string.cancel), DialogInterface.OnClickListener { dialog, id ->
                dialog.cancel() })
        val alert = builder.create()
        alert.show()
    }

    fun onButtonPressed(title:String) {
        listener?.onFragmentInteraction(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements the interface. Otherwise it stays null
        // and title callbacks are skipped.
        if (context is AddClients.OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the fragment holds no reference to the old host activity.
        listener = null
    }

    interface OnFragmentInteractionListener {

        fun onFragmentInteraction(title: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String,param3: String,param4: String,param5: String) =
            AddClients().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putString("param3", param3)
                    putString("param4", param4)
                    putString("param5", param5)
                }
            }
        @JvmStatic
        fun newInstance(express:String,titulo:String) =
            AddClients().apply {
                arguments = Bundle().apply {
                    putString("express", express)
                    putString("TITULO",titulo)
                }
            }

    }
}
