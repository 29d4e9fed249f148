/*
 * Shows a searchable list of community members and acts as the View side of the IAuspiciados
 * contract. onCreateView creates an AuspiciadosPresenter for this view and wires the RecyclerView
 * to an adapter over ListMyCommunity. The search button sends a request when the query has at
 * least three characters. Presenter callbacks then refill that shared list in responseAuspiciados,
 * or show a message dialog when the result is empty and after follow-request replies. The adapter
 * holds the same list instance, so every change made here must be followed by
 * notifyDataSetChanged.
 */
package com.melteno.metas_amway.ui.community.auspiciados

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListUsuario
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.ResponseMyCommunity
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.RecyclerView
import com.melteno.metas_amway.utils.UtilViews

import java.util.ArrayList

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AuspiciadosFragment : Fragment(), IAuspiciados.View {

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var adapter: AuspiciadosAdapter
    private lateinit var presenter: IAuspiciados.Presenter
    private lateinit var ibSearchAuspaciados: ImageButton
    private lateinit var atSearchCodeauspiciados: AutoCompleteTextView
    private lateinit var dialogProgress: Dialog
    private lateinit var rvFragmentAuspiciados: RecyclerView
    /**
     * The adapter shares this list by reference, so it is changed in place and never replaced.
     */
    private var ListMyCommunity: MutableList<ListUsuario> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val root = inflater.inflate(R.layout.fragment_auspiciados, container, false)


        val preferencesHelper = PreferencesHelper(requireContext())

        // The token is read once per view creation and reused by every search. IMC and role are
        // read again on each click.
        val tokenmetas = preferencesHelper.deviceToken



        // The presenter has to exist before the adapter at the adapter's construction, because the
        // adapter takes it as its first argument.
        presenter = AuspiciadosPresenter(this)
        ibSearchAuspaciados         = root.findViewById(R.id.ibSearchAuspaciados)
        atSearchCodeauspiciados     = root.findViewById(R.id.atSearchCodeauspiciados)

        dialogProgress              = UtilViews.dialogProgressDialog(requireContext())


        this.rvFragmentAuspiciados  = root.findViewById(R.id.rvFragmentAuspiciados)
        this.rvFragmentAuspiciados.layoutManager = LinearLayoutManager(this.context)
        this.rvFragmentAuspiciados.addItemDecoration(
            DividerItemDecoration(
                rvFragmentAuspiciados.context,
                DividerItemDecoration.VERTICAL
            )
        )


        val emptyView: View = root.findViewById(R.id.tvEmptyFragmentAuspiciados)
        this.rvFragmentAuspiciados.setEmptyView(emptyView)


        // The item callback has an empty body. Follow actions go through the presenter passed as
        // the first argument instead.
        adapter = AuspiciadosAdapter(presenter, ListMyCommunity, this.requireContext(),"Auspiciados"){
                item , position ->
        }

        this.rvFragmentAuspiciados.adapter = adapter



        ibSearchAuspaciados.setOnClickListener {

            // A query such as "ab" is rejected with an error dialog and no network call is made. A
            // query such as "1234" becomes the last RequestCommunity field.
            if (atSearchCodeauspiciados.text.length >= 3){
                val requestCommunity = RequestCommunity(
                    "bearer $tokenmetas",
                    preferencesHelper.deviceImc,
                    preferencesHelper.deviceRole, "${atSearchCodeauspiciados.text}"
                )
                presenter.requestAuspiciado(requestCommunity)
                // The box is cleared straight after sending, so the results arrive while the field
                // is already empty.
                atSearchCodeauspiciados.setText("")
            } else
            {
                UtilViews.dialogError(getString(R.string.string_valid_search_product),activity as Activity?)

            }


        }


        return root
    }

    /**
     * Lets callers other than the search button trigger the same lookup with a RequestCommunity
     * they build themselves.
     */
    fun auspiciado(req: RequestCommunity) {
        presenter.requestAuspiciado(req)
    }


    override fun showProgress() {
        // show() can throw BadTokenException when the window is no longer valid. The exception is
        // swallowed so a failed progress dialog does not crash the screen.
        try {
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    override fun hideProgress() {
        // The isShowing check means calling hideProgress twice, or before showProgress, does
        // nothing.
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }

    override fun error(error: String?) {
        // When the fragment is detached, activity is null and the error is not shown.
        activity?.let {
            UtilViews.dialogError(error, it)
        }
    }

    override fun responseAuspiciados(response: ResponseMyCommunity) {

        // Clearing first means an empty result also removes earlier rows; the adapter is
        // notified either way.
        ListMyCommunity.clear()

        // isNullOrEmpty already covers null. For example, usuario = [] leaves the list cleared and
        // shows response.message instead.
        if (response.payload.usuario !=null && !response.payload.usuario.isNullOrEmpty() ){

            ListMyCommunity.addAll(response.payload.usuario)
        }else
            showDialogConfirmation("${response.message}")
        adapter.notifyDataSetChanged()
    }

    /**
     * A follow reply only shows its message. The list and the adapter are left unchanged.
     */
    override fun responseSolicitud(response: ResponseMyCommunity){
        showDialogConfirmation("${response.message}")
    }

    /**
     * Shows text in a non-cancelable dialog whose accept button only closes it. Any failure, for
     * example requireContext throwing when the fragment is not attached, is logged instead of
     * propagated.
     */
    private fun showDialogConfirmation(text:String){

        try {

            /***
             * Dialog Custom Layout
             */
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_custom_dialog,null)
            val tvDescription = view.findViewById<TextView>(R.id.tvDescription)



            tvDescription.text = text


            // Build the dialog
            val d = AlertDialog.Builder(requireContext()).apply {

                setView(view)

                setCancelable(false)

                setPositiveButton(R.string.accept) { dialog, which ->
                }

            } .create()

            d.show()

        }
        catch (e: Exception){
            Log.wtf(UtilViews::class.simpleName, e)
        }

    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }


    /**
     * After detach, onButtonPressed becomes a no-op because of the safe call.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Callback for passing interactions from this fragment to its host.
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
         * @return A new instance of fragment AuspiciadosFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AuspiciadosFragment().apply {
                // Values are stored in the arguments Bundle so that onCreate can read them back,
                // including when the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
