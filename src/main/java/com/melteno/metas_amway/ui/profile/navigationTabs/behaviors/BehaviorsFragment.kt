/*
 * Shows the list of healthy behaviors inside the profile tabs and loads it lazily the first time
 * the tab becomes visible. onCreateView reads the token, IMC and role from preferences and creates
 * the presenter. After that, setMenuVisibility, which the pager calls as the tab gains or loses
 * focus, triggers the request. The response fills a title text and a RecyclerView, and each item
 * can open a "see more" dialog. A progress dialog covers the request, and failures show an error
 * dialog.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.HealthyBehaviorResponse
import com.melteno.metas_amway.api.models.Healthybehavior
import com.melteno.metas_amway.api.models.PayloadHealthtBehavior
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.ProviderLog
import com.melteno.metas_amway.utils.UtilViews

class BehaviorsFragment: Fragment(),IBehaviors.View {

    private lateinit var rootView:View
    private lateinit var presenter: IBehaviors.Presenter
    private lateinit var adapterHealthyBehaviorAdapter: HealthyBehaviorAdapter
    private lateinit var dialogProgress: Dialog
    private lateinit var token: String
    private lateinit var imc: String
    private lateinit var role: String
    private lateinit var preferencesHelper: PreferencesHelper
    private val providerLog = ProviderLog()
    private lateinit var payload: PayloadHealthtBehavior
    /**
     * Becomes true only after a response with a non-null payload. A failed or empty load is
     * therefore retried the next time the tab is shown.
     */
    private var isFirstView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_behaviors, container, false)
        // Uses context!!, which relies on the fragment being attached; that holds during
        // onCreateView.
        preferencesHelper = PreferencesHelper(context!!)
        token = preferencesHelper.deviceToken
        imc = preferencesHelper.deviceImc
        role = preferencesHelper.deviceRole
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        presenter = BehaviorsPresenter(this)
        // The pager may report visibility before the presenter exists, and the guard in
        // setMenuVisibility then skips the load. Calling it again here starts the load for a tab
        // that is visible from the start.
        if (isMenuVisible) setMenuVisibility(true)

        return rootView
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Loading is skipped while the presenter is still uninitialized, so no request is made
        // before onCreateView.
        if (menuVisible && ::presenter.isInitialized) {
            // Only load the data the first time the tab becomes visible
            if(!isFirstView){
                // The stored token gets a scheme prefix, so a token "abc" is sent as "bearer abc".
                val tokenRequest = "bearer $token"
                val requestMyReferrals = RequestProfile(tokenRequest, imc,role)
                callServicesFindHealhtyBehavior(requestMyReferrals)
            }

        }
    }

    /**
     * The accept button only closes the dialog, and touching outside does not dismiss it.
     */
    override fun dialogSeeMore(message: String) {
        context?.let{
            val builder = AlertDialog.Builder(it)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.accept) { _, _ -> }
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    override fun callServicesFindHealhtyBehavior(requestProfile: RequestProfile) {
        presenter.requestFindHealhtyBehavior(requestProfile)
    }

    override fun showProgress() {
        // Showing a dialog after the window token has gone throws BadTokenException. The exception
        // is swallowed so that a late request cannot crash the screen.
        try {
            dialogProgress.show()
        } catch (ex: WindowManager.BadTokenException) {
        }
    }

    override fun hideProgress() {
        // hideProgress is called for every reply, including when no dialog is on screen, so the
        // dialog is dismissed only if it is actually showing.
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    override fun error(message: String?) {
        // No dialog appears when the fragment is detached from its activity.
        activity?.let {
            UtilViews.dialogError(message, it)
        }
    }

    override fun responseFindHealhtyBehavior(response: HealthyBehaviorResponse) {
        try {
            if (response.payload != null) {
                // The payload is kept in a field, and the first-view flag is set before rendering,
                // so later visibility changes will not reload it.
                payload = response.payload!!
                isFirstView = true
                showHealthyBehavior(payload.healthybehavior)
            }


        }catch (e: Exception){
            providerLog.exceptionControler(e)
            // Any failure while reading the payload is logged and reported with an empty message.
            error("")
        }
    }

    override fun showHealthyBehavior(healthybehavior: Healthybehavior) {
        try {
            rootView.findViewById<TextView>(R.id.tv_msgbehaviors).text = healthybehavior.title
            // The adapter's callback receives the text of an item and opens it in the see-more
            // dialog.
            adapterHealthyBehaviorAdapter = HealthyBehaviorAdapter(healthybehavior.healthyBehaviorDTOs,context!!,"AdaptadorHealthy") {
                    message -> dialogSeeMore(message)
            }
            val rvhealthyBehavior = rootView.findViewById<RecyclerView>(R.id.rvhealthyBehavior)
            rvhealthyBehavior.apply {
                // The RecyclerView is rebuilt with a vertical linear layout each time this method
                // runs.
                setHasFixedSize(true)
                // set a LinearLayoutManager to handle Android
                // RecyclerView behavior
                layoutManager = LinearLayoutManager(rvhealthyBehavior.context)
                // set the custom adapter to the RecyclerView
                adapter =  adapterHealthyBehaviorAdapter
            }
        }catch (e: Exception){
            providerLog.exceptionControler(e)
            error("")
        }
    }


}
