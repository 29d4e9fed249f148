/*
 * Binds each ListUsuario to an item_auspiciados row showing its name, IMC number and role, and
 * turns a tap on the row's follow button into a request sent through the presenter. The
 * credentials for that request are read from PreferencesHelper when the button is clicked, not
 * when the row is bound. The adapter reads the list it is given and never changes it.
 */
package com.melteno.metas_amway.ui.community.auspiciados

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListUsuario
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.RequestSolicitud
import com.melteno.metas_amway.utils.PreferencesHelper

class AuspiciadosAdapter (
    val presenter   : IAuspiciados.Presenter,
    val items       : List<ListUsuario>,
    val context     : Context?,
    val title       : String,
    val clickListener: (ListUsuario, Int) -> Unit

) : RecyclerView.Adapter<ViewHolder>(){



    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater  = LayoutInflater.from(context)
        val cellForRow      = layoutInflater.inflate(R.layout.item_auspiciados, parent, false)
        return ViewHolder(cellForRow)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text    = items[position].nombres
        holder.phone.text   = items[position].imcNumber
        holder.rol.text     = items[position].rol

        holder.btnSeguir.setOnClickListener {
            // Preferences are read on every click, so a token saved after binding is still used.
            // The last RequestCommunity field is empty because no search text applies to a follow
            // request.
            val preferencesHelper = PreferencesHelper(context!!)
            val requestCommunity = RequestCommunity(
                "bearer ${preferencesHelper.deviceToken}",
                preferencesHelper.deviceImc,
                preferencesHelper.deviceRole, ""
            )

            Log.v("Imc", items[position].imcNumber)
            // Every request sent from this button passes false as the second argument, together
            // with the id of the tapped user.
            val requestSolicited    = RequestSolicitud(items[position].id, false)

            presenter.requestSolicitud(requestCommunity, requestSolicited)
        }

    }


}
