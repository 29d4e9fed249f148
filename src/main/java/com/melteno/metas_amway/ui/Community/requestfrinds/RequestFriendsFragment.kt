/*
 * Shows the signed-in user's pending requests ("Solicitudes") in a list. onCreateView builds the
 * presenter, a progress dialog and a recycler whose adapter shares the fragment's own list. It
 * then asks the presenter for requests, using the token, IMC and role stored in preferences. The
 * presenter calls back showProgress/hideProgress, responseSolicitud or error. responseSolicitud
 * refills the shared list in place and notifies the adapter.
 */
package com.melteno.metas_amway.ui.community.requestfrinds

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListUsuario
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.ResponseMyCommunity
import com.melteno.metas_amway.ui.Community.requestfriends.IRequestFriend
import com.melteno.metas_amway.ui.Community.requestfriends.RequestFriendAdapter
import com.melteno.metas_amway.ui.Community.requestfriends.RequestFriendPresenter
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.RecyclerView
import com.melteno.metas_amway.utils.UtilViews

/**
 * These are the Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [RequestFriendsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RequestFriendsFragment : Fragment(), IRequestFriend.View {
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * This field is only set in onCreateView. Calling showProgress or hideProgress before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogProgress: Dialog
    private lateinit var rvFragmentrequest: RecyclerView
    /**
     * Items arrive only through responseSolicitud, which replaces them with each response.
     */
    private val ListRequestsolicitud = mutableListOf<ListUsuario>()
    private lateinit var friendAdapter: RequestFriendAdapter
    private lateinit var presenter: IRequestFriend.Presenter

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
        val view = inflater.inflate(R.layout.fragment_request, container, false)
        rvFragmentrequest = view.findViewById(R.id.rvFragmentrequest)
        // The presenter must exist before the adapter is built, because the adapter receives it.
        presenter = RequestFriendPresenter(this)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        val prefrences = PreferencesHelper(context!!)
        // The stored token is prefixed to form the header value. For example, the token abc
        // becomes "bearer abc".
        val auth = "bearer " + prefrences.deviceToken
        val Imc = prefrences.deviceImc
        val rol = prefrences.deviceRole

        //************** recycler *****************
        rvFragmentrequest.layoutManager = LinearLayoutManager(context)
        rvFragmentrequest.addItemDecoration(DividerItemDecoration(rvFragmentrequest.context, DividerItemDecoration.VERTICAL))
        rvFragmentrequest.setEmptyView(view.findViewById<TextView>(R.id.tvEmptyFragmentrequest))
        // The adapter holds the same list instance, so responseSolicitud's clear/addAll changes
        // what it shows once notified. The item click callback does nothing.
        friendAdapter = RequestFriendAdapter(presenter, ListRequestsolicitud, context, "Solicitudes") { _: ListUsuario, _: Int ->
        }
        rvFragmentrequest.adapter = friendAdapter

        val request = RequestCommunity(auth, Imc, rol, "")
        // The request is issued on every onCreateView, so recreating the view fetches the list
        // again.
        CallServiceMyCommunity(request)
        return view
    }

    private fun CallServiceMyCommunity(request:RequestCommunity) {
        presenter.requestSolicitud(request)
    }

    override fun responseSolicitud(response: ResponseMyCommunity) {
        val friendResponse = response.payload.usuario
        // The list is cleared before the check so entries from an earlier response never survive.
        // Both branches notify the adapter so the cleared state is redrawn.
        ListRequestsolicitud.clear()
        // A null or empty user list empties the list and is reported through a dialog with the
        // server message.
        if (friendResponse != null && friendResponse.isNotEmpty()){
            ListRequestsolicitud.addAll(friendResponse)
            friendAdapter.notifyDataSetChanged()
        }else{
            friendAdapter.notifyDataSetChanged()
            showDialogConfirmation(response.message.toString())
        }
    }

    override fun showProgress() {
        // If the window token is no longer valid, show throws BadTokenException. The exception is
        // swallowed, so the dialog simply does not appear.
        try {
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    override fun hideProgress() {
        // The dialog is dismissed only while showing, so hideProgress after a failed or missing
        // show does nothing.
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }




    override fun error(error: String) {
        // If the fragment is detached, activity is null and the error message is dropped.
        activity?.let{
            UtilViews.dialogError(error, it)
        }
    }

    private fun showDialogConfirmation(message:String) {
        try {
            val layoutInflater = LayoutInflater.from(context)
            // The layout is inflated without a parent because the AlertDialog supplies its own
            // container.
            val view = layoutInflater.inflate(R.layout.fragment_custom_dialog, null)
            view.findViewById<TextView>(R.id.tvDescription).text = message
            val builder = AlertDialog.Builder(requireContext())
            with(builder){
                setView(view)
                // The dialog cannot be cancelled by back or an outside tap. The accept button's
                // empty handler leaves only the default dismissal. Any exception while building or
                // showing it is logged with Log.wtf instead of propagating.
                setCancelable(false)
                setPositiveButton(R.string.accept){dialog, id ->
                }
            }
            val dialog = builder.create()
            dialog.show()
        }catch (ex: Exception){
            Log.wtf(UtilViews::class.java.simpleName, ex)
        }
    }

    fun onButtonPressed(uri: Uri) {
        // When no listener is set, the call is a no-op.
        listener?.onFragmentInteraction(uri)
    }


    override fun onDetach() {
        super.onDetach()
        // The listener is cleared on detach so the fragment keeps no reference to the activity.
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment RequestFriendsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RequestFriendsFragment().apply {
                // The arguments Bundle is restored by the framework when the fragment is
                // recreated, so onCreate can read both values back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
