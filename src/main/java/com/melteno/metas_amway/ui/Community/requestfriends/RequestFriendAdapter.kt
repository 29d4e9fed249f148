/*
 * Shows pending users in a RecyclerView and lets each row be accepted or refused. Each button
 * builds an auth RequestCommunity from the stored token, IMC and role, and pairs it with a
 * RequestSolicitud holding the row's user id and a true or false flag. The button hands both to
 * the presenter, then removes the row locally and redraws the list without waiting for the server
 * reply.
 */
package com.melteno.metas_amway.ui.Community.requestfriends

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListUsuario
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.RequestSolicitud
import com.melteno.metas_amway.utils.PreferencesHelper

@Suppress("PropertyName")
class RequestFriendAdapter(val presenter: IRequestFriend.Presenter,
                           val items: MutableList<ListUsuario>,
                           val context: Context?,
                           val title: String,
                           val clickListener: (ListUsuario, Int) -> Unit): RecyclerView.Adapter<RequestFriendAdapter.ViewHolder>() {

    /**
     * Row views are looked up once per holder, so rebinding only sets text and listeners.
     */
    class ViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        val imc = itemView.findViewById<TextView>(R.id.tvx_imc)
        val name = itemView.findViewById<TextView>(R.id.tvx_name)
        val accept = itemView.findViewById<Button>(R.id.btn_accept_request)
        val rechazar = itemView.findViewById<Button>(R.id.btn_torefuse)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_request, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = items[position].nombres
        holder.imc.text = items[position].imcNumber
        holder.accept.setOnClickListener{
            // context!! throws if the adapter was built with a null context.
            val prefs = PreferencesHelper(context!!)
            // The stored token is sent prefixed with "bearer ".
            val req = RequestCommunity("bearer ${prefs.deviceToken}", prefs.deviceImc, prefs.deviceRole,"")
            // true marks acceptance; the refuse button sends false for the same user id.
            val accept = RequestSolicitud(items[position].id, true)
            presenter.acceptrequest(req,accept)
            // position is the value captured at bind time; notifyDataSetChanged rebinds every row,
            // so later clicks use fresh indices. With three rows, accepting index 1 shifts the
            // former index 2 down to 1 on rebind.
            items.removeAt(position)
            notifyDataSetChanged()

        }
        // Mirrors the accept path except for the false flag in the RequestSolicitud.
        holder.rechazar.setOnClickListener {
            val prefs = PreferencesHelper(context!!)
            val req = RequestCommunity("bearer ${prefs.deviceToken}", prefs.deviceImc, prefs.deviceRole,"")
            val accept = RequestSolicitud(items[position].id, false)
            presenter.acceptrequest(req,accept)
            items.removeAt(position)
            notifyDataSetChanged()
        }
    }
}
