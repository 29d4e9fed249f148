/*
 * Shows the user's community as a list. On creation it builds a request from the stored token, IMC
 * and role and asks the presenter for members; the search button repeats that request with typed
 * text. Results fill ListMyCommunity and a MyCommunityAdapter, whose row buttons call onItemClick.
 * That either confirms and sends a letShareGoals request or opens SeeGoalsActivity. rootView,
 * presenter and dialogProgress are set in onCreateView and must exist before any presenter
 * callback runs.
 */
package com.melteno.metas_amway.ui.community.mycommunity

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.ListUsuario
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.ResponseMyCommunity
import com.melteno.metas_amway.api.models.letShareGoals
import com.melteno.metas_amway.ui.community.seegoals.SeeGoalsActivity
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.RecyclerView
import com.melteno.metas_amway.utils.UtilViews

import kotlin.jvm.JvmStatic

class MyCommunity : Fragment(), View.OnClickListener, MyCommunityAdapter.OnItemClickListener, IMyCommunity.View {

    private lateinit var rootView: View
    /**
     * The adapter holds this same list, so clearing it and calling notifyDataSetChanged empties
     * the shown rows without a new adapter.
     */
    private val ListMyCommunity: MutableList<ListUsuario> = mutableListOf()
    private lateinit var dialogProgress: Dialog
    private lateinit var presenter: IMyCommunity.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        val rootView = inflater.inflate(R.layout.fragment_my_community, container, false)
        this.rootView = rootView
        // Created before callServiceMyCommunity and the search listener below, since both use it.
        // dialogProgress is set right after, before any progress callback can touch it.
        presenter = MyCommunityPresenter(this)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())

        // A failed toolbar lookup or cast only shows a toast, and the screen still loads.
        try {
            val tb: Toolbar? = activity?.findViewById(R.id.toolbar) as Toolbar?
            tb?.setNavigationIcon(R.drawable.ic_back)

            val homeToolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
            homeToolbar?.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }

        val preferencesHelper = PreferencesHelper(context!!)
        // The initial load sends an empty search string with the token prefixed by "bearer ", plus
        // the stored IMC and role.
        val requestCommunity = RequestCommunity(
            "bearer ${preferencesHelper.deviceToken}",
            preferencesHelper.deviceImc,
            preferencesHelper.deviceRole,
            ""
        )

        callServiceMyCommunity(requestCommunity)

        rootView.findViewById<ImageButton>(R.id.ibSearchMyCommunity).setOnClickListener(this)

        return rootView
    }

    override fun onClick(v: android.view.View?) {
        when (v?.id) {
            R.id.ibSearchMyCommunity -> {
                // Searches only with at least three characters. For example, "ab" shows the
                // validation dialog and sends nothing, while "abc" is sent.
                if (rootView.findViewById<AutoCompleteTextView>(R.id.atSearchCodeMyCommunity).text.length >= 3) {
                    val preferencesHelper = PreferencesHelper(requireActivity())
                    val community = RequestCommunity(
                        "bearer ${preferencesHelper.deviceToken}",
                        preferencesHelper.deviceImc,
                        preferencesHelper.deviceRole,
                        rootView.findViewById<AutoCompleteTextView>(R.id.atSearchCodeMyCommunity).text.toString()
                    )
                    presenter.requestMyCommunity(community)
                    // Cleared after the request is handed to the presenter; the text was already
                    // copied into the request.
                    rootView.findViewById<AutoCompleteTextView>(R.id.atSearchCodeMyCommunity)
                        .setText("")
                } else {
                    UtilViews.dialogError(
                        getString(R.string.string_valid_search_product),
                        activity as Activity?
                    )
                }
            }
        }
    }

    private fun callServiceMyCommunity(req: RequestCommunity) {
        presenter.requestMyCommunity(req)
    }

    override fun error(error: String?) {
        // Skipped when the fragment is no longer attached to an activity.
        activity?.let { UtilViews.dialogError(error, it) }
    }

    override fun showProgress() {
        // show can throw BadTokenException when the window is gone; that case is ignored so a late
        // call does not crash.
        try {
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
            // do nothing
        }
    }

    override fun hideProgress() {
        // Guarded so that calling hideProgress without an earlier show does nothing.
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    override fun responseMyCommunity(response: ResponseMyCommunity) {
        // Cleared first so an empty or failed search never leaves earlier results on screen.
        ListMyCommunity.clear()
        // A null or empty user list shows the server message in a dialog and an empty list.
        if ((response.payload.usuario.isNullOrEmpty()) || response.payload.usuario == null) {
            // The adapter is null before the first successful load, so this refreshes only an
            // adapter set earlier.
            rootView.findViewById<RecyclerView>(R.id.rvFragmentMyCommunity).adapter?.notifyDataSetChanged()
            showDialogConfirmation(response.message.toString())
        } else {
            ListMyCommunity.addAll(response.payload.usuario)
            // Each success installs a new adapter and layout manager over the same list.
            rootView.findViewById<RecyclerView>(R.id.rvFragmentMyCommunity).apply {
                this.setHasFixedSize(true)
                this.isNestedScrollingEnabled = false
                this.layoutManager = LinearLayoutManager(context)
                this.adapter = MyCommunityAdapter(ListMyCommunity, context, this@MyCommunity)
            }
        }
    }

    /**
     * Asks for confirmation first. Only the accept button sends letShareGoals with this member's
     * id and false; cancel just closes the dialog.
     */
    private fun callServiceLetShareGoals(itemDto: ListUsuario) {
        val preferencesHelper = PreferencesHelper(context!!)
        val tokem = preferencesHelper.deviceToken
        val alertDialog = AlertDialog.Builder(activity as Context?)
        alertDialog.setMessage(R.string.msj_close)
        alertDialog.setCancelable(false)
            .setPositiveButton(getString(R.string.accept)) { dialog, id ->
                presenter.requestLetShareGoals(
                    RequestCommunity(
                        "bearer $tokem",
                        preferencesHelper.deviceImc,
                        preferencesHelper.deviceRole,
                        ""
                    ),
                    com.melteno.metas_amway.api.models.letShareGoals(itemDto.id, false)
                )
            }.setNegativeButton(getString(R.string.cancel)) { dialog, id ->
                dialog.cancel()
            }
        alertDialog.create().show()
    }

    /**
     * Both reply callbacks show the server message as a success dialog.
     */
    override fun responseLetShareGoals(response: ResponseMyCommunity) {
        UtilViews.dialogSuccess(response.message, activity as Activity?)
    }

    override fun BaseResponseSales(response: BaseResponseSales) {
        UtilViews.dialogSuccess(response.message, activity as Activity?)
    }

    /**
     * view.id tells which row button was tapped, since the adapter gives the same listener to
     * btn_close or btn_see_goals.
     */
    override fun onItemClick(view: android.view.View, item: ListUsuario) {
        when (view.id) {
            R.id.btn_close -> {
                callServiceLetShareGoals(item)
            }
            R.id.btn_see_goals -> {
                val intent = Intent(context, SeeGoalsActivity::class.java)
                // The row item travels under "seegoals", and the cast requires ListUsuario to be
                // Parcelable.
                intent.putExtra("seegoals", item as Parcelable)
                intent.putExtra("titleseegoals", getString(R.string.title_activity_see_goals))
                context?.startActivity(intent)
            }
        }
    }

    /**
     * Shows the message in the custom dialog layout with one accept button that only closes it.
     * Any failure while building the dialog is logged rather than shown.
     */
    private fun showDialogConfirmation(baseResposeSales: String) {
        try {
            val dialogView = LayoutInflater.from(context).inflate(R.layout.fragment_custom_dialog, null)
            dialogView.findViewById<TextView>(R.id.tvDescription).text = baseResposeSales

            val builderSave = androidx.appcompat.app.AlertDialog.Builder(context!!)
            builderSave.setView(dialogView)
            builderSave.setCancelable(false)
                .setPositiveButton(R.string.accept) { dialog, id ->
                }
            val alertDialogSave = builderSave.create()
            alertDialogSave.show()
        } catch (e: Exception) {
            Log.wtf(UtilViews::class.simpleName, e)
        }
    }

    companion object {

        /**
         * Crea una nueva instancia del fragmento
         */
        @JvmStatic
        fun newInstance() = MyCommunity()
    }
}
