/*
 * Shows the user's notifications as a paged list and sends an update when an item is tapped.
 * onCreate reads token, imc and role from PreferencesHelper, creates ProfileNotificationPresenter
 * and asks for page 0 with size 20. Results come back through the IProfileNotification.View
 * methods. responseProfileNotification fills listNotifications, sets up the RecyclerView once and
 * attaches a PaginationScrollListener, which asks getAddMoreDate for further pages. When an update
 * is answered, the paginator is reset and the first page is loaded again; listNotifications,
 * modelPagintator and the adapter hold the state shared between these calls.
 */
package com.melteno.metas_amway.ui.profile.notification

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.ModelPagintator
import com.melteno.metas_amway.api.models.Notification
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.ResponseProfileNotification
import com.melteno.metas_amway.api.models.ResponseTypeNotificationClients
import com.melteno.metas_amway.api.models.SizeAndPageListData
import com.melteno.metas_amway.api.models.UpdateNotification
import com.melteno.metas_amway.utils.PaginationScrollListener
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews

class NotificationActivity : AppCompatActivity(), IProfileNotification.View {
    /**
     * Starts with the first page of 20; later pages are requested as SizeAndPageListData(20,
     * pageCount).
     */
    private var sizeAndPageListData: SizeAndPageListData =
        SizeAndPageListData(
            size = 20,
            page = 0
        )
    /**
     * Passed to the adapter when the adapter is created; after that each response only clears or
     * adds to this same list and then calls notifyDataSetChanged.
     */
    private val listNotifications = mutableListOf<Notification>()
    private lateinit var presenter: IProfileNotification.Presenter
    private lateinit var dialogProgress: Dialog
    /**
     * token, imc and role are read once in onCreate, and every request builds a new RequestProfile
     * from them.
     */
    private lateinit var token: String
    private lateinit var imc: String
    private lateinit var role: String
    private lateinit var adapterNotificationy: ProfileNotificationAdapter
    private lateinit var rvNotifications: RecyclerView
    /**
     * responseUpdateNotification replaces this with a new object, and each scroll listener is
     * built with whichever object is current when its response arrives.
     */
    private lateinit var modelPagintator: ModelPagintator
    private lateinit var preferencesHelper: PreferencesHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_profilenotification)
        dialogProgress = UtilViews.dialogProgressDialog(this)
        preferencesHelper = PreferencesHelper(this)
        token = preferencesHelper.deviceToken
        imc = preferencesHelper.deviceImc
        role = preferencesHelper.deviceRole
        presenter = ProfileNotificationPresenter(this)
        // pageActive is 1 on the first load; responseUpdateNotification rebuilds the paginator
        // with 2 instead.
        modelPagintator = ModelPagintator(
            isLoading = false,
            isLoadingAddList = false,
            isLastPage = false,
            pageCount = 0,
            sizeCoount = 0,
            pageActive = 1,
            buscador = "",
            categoria = "",
            linea = ""
        )
        rvNotifications = findViewById(R.id.rvlistprocesInventory)
        // The toolbar title changes only when the intent carries this extra; otherwise the title
        // from the layout stays.
        if (intent.hasExtra("titlenotification")) {
            findViewById<Toolbar>(R.id.toolbar).title =
                intent.getStringExtra("titlenotification")
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            onBackPressed()
        }
        val authHeader = "Bearer $token"
        // Uses the field sizeAndPageListData, which is never reassigned, so this request and the
        // one after an update both ask for page 0 with size 20.
        callServiceProfileNotification(
            req = RequestProfile(
                authHeader,
                imc,
                role
            ),
            sizeAndPageListData = sizeAndPageListData
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }

    private fun callServiceProfileNotification(
        req: RequestProfile,
        sizeAndPageListData: SizeAndPageListData
    ) {
        presenter.requestProfileNotification(req, sizeAndPageListData)
    }

    /**
     * Clears isLoading so the scroll listener can ask again. A message such as "HTTP 401
     * Unauthorized" opens the session-ended dialog, which leaves the screen. Any other message
     * opens the error dialog, and a null message shows there as the text "null".
     */
    override fun error(error: String?) {
        modelPagintator.isLoading = false
        if (error != null && error.contains("401")) {
            val mensaje = getString(R.string.sesionloused)
            showDialogConfirmation(mensaje)
        } else {
            UtilViews.dialogError(error.toString(), this)
        }
    }

    override fun showProgress() {
        // If showing the dialog throws BadTokenException, the exception is caught and the request
        // carries on with no progress dialog on screen.
        try {
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    override fun hideProgress() {
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }


    /**
     * With 20 items and isLoadingAddList false, the list is cleared and then refilled with those
     * 20. If isLoadingAddList is true, the new items are added after the existing ones. A null or
     * empty notifications list skips all of this and shows a dialog whose button leaves the
     * screen.
     */
    override fun responseProfileNotification(response: ResponseProfileNotification) {
        modelPagintator.isLoading = false
        if (!response.payload.notifications.isNullOrEmpty()) {
            if (!modelPagintator.isLoadingAddList) {
                listNotifications.clear()
            }
            listNotifications.addAll(response.payload.notifications)
            // The layout manager, divider and adapter are set up once; each response replaces the
            // scroll listener.
            if (!::adapterNotificationy.isInitialized) {
                val linearlayout = LinearLayoutManager(this@NotificationActivity)
                rvNotifications.layoutManager = linearlayout
                val dividerItemDecoration = DividerItemDecoration(
                    rvNotifications.context, linearlayout.orientation
                )
                rvNotifications.addItemDecoration(dividerItemDecoration)
                adapterNotificationy = ProfileNotificationAdapter(
                    listNotifications,
                    this,
                    "ventas",
                    clickListener = { itemDto, i ->
                        val authHeader = "bearer $token"
                        callServiceNotificationUpdate(
                            req = RequestProfile(
                                authHeader,
                                imc,
                                role
                            ),
                            notif = itemDto
                        )
                    })
                rvNotifications.adapter = adapterNotificationy
            } else {
                adapterNotificationy.notifyDataSetChanged()
            }
            modelPagintator.sizeCoount = 0
            // Removes the listener from the previous response; without this, every response would
            // add another listener and one scroll could ask for a page more than once.
            rvNotifications.clearOnScrollListeners()
            rvNotifications.addOnScrollListener(object : PaginationScrollListener(
                rvNotifications.layoutManager as LinearLayoutManager,
                response.payload.page,
                sizeAndPageListData,
                modelPagintator
            ) {
                override val isLastPage: Boolean get() {
                    return modelPagintator.isLastPage
                }

                override val isLoading: Boolean get() {
                    return modelPagintator.isLoading
                }

                // Sets isLoading first so that isLoading makes the listener ignore further scrolls
                // until the request ends; totalElement comes from the response that attached this
                // listener.
                override fun addMoreDate() {
                    modelPagintator.isLoading = true
                    getAddMoreDate(
                        modelPagintator = modelPagintator,
                        totalElement = response.payload.page.totalElement
                    )
                }

            });
        } else {
            val mensaje = getString(R.string.notificationlouse)
            showDialogConfirmation(mensaje)
        }

    }

    /**
     * If totalElement is 45 and 40 items are loaded, it asks for page pageCount with size 20. If
     * totalElement is 40 and 40 items are loaded, it asks for nothing.
     */
    private fun getAddMoreDate(modelPagintator: ModelPagintator, totalElement: Int) {
        if (totalElement > listNotifications.size) {
            // The loading flag is cleared when the response to this request arrives.
            val authHeader = "Bearer $token"
            callServiceProfileNotification(
                RequestProfile(authHeader, imc, role),
                sizeAndPageListData = SizeAndPageListData(20, modelPagintator.pageCount)
            )
        }
    }

    /**
     * type and date are forced non-null, so a notification that lacks either one throws
     * NullPointerException before any request is sent.
     */
    private fun callServiceNotificationUpdate(req: RequestProfile, notif: Notification) {
        presenter.requestUpdateNotification(
            req, UpdateNotification(
                notif.type!!, notif.date!!, notif.read, notif.delete
            )
        )
    }

    override fun responseUpdateNotification(response: BaseResponseSales) {
        Log.wtf("response $response", "q")
        // The new paginator has isLoadingAddList false, so the response to the reload below
        // replaces the list with the first page instead of adding to it.
        modelPagintator = ModelPagintator(
            isLoading = false,
            isLoadingAddList = false,
            isLastPage = false,
            pageCount = 0,
            sizeCoount = 0,
            pageActive = 2,
            buscador = "",
            categoria = "",
            linea = ""
        )
        val authHeader = "Bearer $token"
        callServiceProfileNotification(
            req = RequestProfile(
                authHeader,
                imc,
                role
            ),
            sizeAndPageListData = sizeAndPageListData
        )
    }

    /**
     * The dialog cannot be cancelled, so its only button is the way out, and that button calls
     * onBackPressed. Any exception while inflating or showing the dialog is logged and the dialog
     * is not shown.
     */
    private fun showDialogConfirmation(texto: String) {
        try {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null)
            val textView = dialogView.findViewById<TextView>(R.id.tvDescription)
            textView.text = texto
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setView(dialogView)
            builder.setCancelable(false)
                .setPositiveButton("Aceptar") { dialog, id ->
                    onBackPressed()
                }
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            Log.wtf(UtilViews::class.simpleName, e)
        }
    }

    override fun responseResale(response: ResponseTypeNotificationClients) {
        TODO("not implemented")
    }
}
