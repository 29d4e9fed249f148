/*
 * The contacts option checks READ_CONTACTS, asks for it when missing, and retries the pick once it
 * is granted; a refusal opens the blank form instead. The picker returns a phone row, which gives
 * the number and the contact id. That id then keys three more provider queries (structured name,
 * first e-mail, first postal street) before AddClients.newInstance receives all five values. The
 * title callback is set in onAttach and cleared in onDetach, so titles reach the activity only
 * while the fragment is attached to one that implements the interface.
 */
package com.melteno.metas_amway.ui.customers.customerRegister

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.melteno.metas_amway.R
import com.melteno.metas_amway.ui.customers.newclient.AddClients

/**
 * "Registrar cliente" in the customer menu: offers an empty form (Registrar) or a client taken from
 * the phone's contacts (Agenda). Both open AddClients in the menu's container, on the back stack;
 * a picked contact prefills it with name, last name, phone, e-mail and street.
 */
class customerRegisterFragment : Fragment() {

    /**
     * Request code of the contact picker; onActivityResult ignores results with any other code.
     */
    private val PICK_CONTACT_REQUEST = 99
    /**
     * Request code matched in onRequestPermissionsResult to tell this permission request apart.
     */
    private val READ_CONTACTS_PERMISSION = 100
    /**
     * Stays null when the host activity does not implement OnFragmentInteractionListener, and then
     * no title is sent.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sent on every view creation, so the title is set again when the user comes back to this
        // menu from the back stack.
        listener?.onFragmentInteraction(getString(R.string.tx_agregar_new_cliente))
        val v = inflater.inflate(R.layout.fragment_customer_register, container, false)

        // The icon, its image, its label and the button area all open the same option.
        for (id in intArrayOf(R.id.ViewButtonRegistrar, R.id.ImageViewRegistrar, R.id.ImagenViewRegistar, R.id.textViewResgistar)) {
            // The safe call skips any id the layout lacks. Each click builds a new AddClients with
            // no arguments, which is the empty form.
            v.findViewById<View>(id)?.setOnClickListener { openAddClient(AddClients()) }
        }
        for (id in intArrayOf(R.id.ViewButtonRegistrarAgendaTe, R.id.ImageViewRegistrarAgendaTe, R.id.ImagenViewRegistarAgenda, R.id.textViewResgistarAgenda)) {
            v.findViewById<View>(id)?.setOnClickListener { pickContact() }
        }
        return v
    }

    private fun openAddClient(fragment: AddClients) {
        // The transaction is added to the back stack, so Back returns to this menu.
        // requireFragmentManager throws if the fragment is not attached.
        requireFragmentManager().beginTransaction().replace(
            R.id.contenedor_principal_registro,
            fragment
        ).addToBackStack(null).commit()
    }

    /**
     * The name, e-mail and address are read from the contacts provider, which needs READ_CONTACTS;
     * it is asked for first when missing.
     */
    private fun pickContact() {
        // When the permission is missing, the method returns after asking;
        // onRequestPermissionsResult calls it again once the permission is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), READ_CONTACTS_PERMISSION)
            return
        }
        val i = Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"))
        // The picker is limited to phone entries, so the returned URI points at a phone data row
        // carrying both NUMBER and CONTACT_ID.
        i.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(i, PICK_CONTACT_REQUEST)
    }

    /**
     * Without the permission the contact cannot be read, so the empty form opens instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_CONTACTS_PERMISSION) {
            // An empty grantResults, which happens when the request is interrupted, is treated the
            // same as a refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact()
            } else {
                openAddClient(AddClients())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a foreign request code ends here without opening any form.
        if (requestCode != PICK_CONTACT_REQUEST || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        try {
            var number = ""
            var id = ""
            // use closes the cursor. Only the first row is read, and a null column becomes "".
            requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) ?: ""
                    id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)) ?: ""
                }
            }
            // Without a contact id the other queries could match nothing, so no form is opened.
            if (id.isEmpty()) return
            var nombre = ""
            var apellido = ""
            // The two ? placeholders take the parameters in order, mimetype then id, which selects
            // that contact's structured-name row in the Data table.
            val whereName = ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.CONTACT_ID + " = ?"
            val whereNameParams = arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, id)
            requireContext().contentResolver.query(ContactsContract.Data.CONTENT_URI, null, whereName, whereNameParams, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    nombre = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)) ?: ""
                    apellido = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)) ?: ""
                }
            }
            // A contact that has only a number yields "" for the name, last name, e-mail and
            // street, so only the phone field is prefilled.
            openAddClient(AddClients.newInstance(nombre, apellido, number, getEmail(id), getDireccion(id)))
        } catch (e: Exception) {
            // Any provider or cursor exception is logged, no form opens, and the user stays on
            // this menu.
            Log.wtf(customerRegisterFragment::class.java.simpleName, e)
        }
    }

    /** The contact's first e-mail, or "" when it has none. */
    private fun getEmail(id: String): String {
        requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", arrayOf(id), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // The return inside use still closes the cursor, because use closes it in a
                // finally block.
                return cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)) ?: ""
            }
        }
        return ""
    }

    /** The street of the contact's first postal address, or "" when it has none. */
    private fun getDireccion(id: String): String {
        requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null,
            ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?", arrayOf(id), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET)) ?: ""
            }
        }
        return ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the listener keeps titles from reaching an activity the fragment has left.
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }
}
