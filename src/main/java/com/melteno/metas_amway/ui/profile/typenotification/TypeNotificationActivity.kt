/*
 * Shows the detail screen for one notification passed in the launching intent, and chooses by its
 * type whether to ask the server for related clients or to show an empty list. onCreate reads the
 * notification and the stored credentials and sets up the toolbar. It then calls the presenter's
 * requestResale with a bearer header for every type except community messages. The activity hands
 * itself to ProfileNotificationPresenter, and it implements that presenter's View callbacks.
 * responseResale either fills the shared RecyclerView with a product-buy adapter or, when no
 * clients come back, shows a modal dialog that leaves the screen.
 */
package com.melteno.metas_amway.ui.profile.typenotification

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.Clientes
import com.melteno.metas_amway.api.models.Notification
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.ResponseProfileNotification
import com.melteno.metas_amway.api.models.ResponseTypeNotificationClients
import com.melteno.metas_amway.api.models.TypeNotificationReSales
import com.melteno.metas_amway.ui.community.CommunityActivity
import com.melteno.metas_amway.ui.profile.notification.IProfileNotification
import com.melteno.metas_amway.ui.profile.notification.ProfileNotificationPresenter
import com.melteno.metas_amway.ui.profile.typenotification.comiunityinvitationadapter.ComiunityInvitationAdapter
import com.melteno.metas_amway.ui.profile.typenotification.messageadapter.MessageAdapter
import com.melteno.metas_amway.ui.profile.typenotification.productbuyadapter.ProductBuyAdapter
import com.melteno.metas_amway.ui.profile.typenotification.rememberappointmentadapter.RememberAppointmentAdapter
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews

/**
 * Implements IProfileNotification.View so the presenter built in onCreate can report results,
 * errors and progress back to this screen.
 */
class TypeNotificationActivity : AppCompatActivity(), IProfileNotification.View {

    private lateinit var dialogProgress: Dialog
    private lateinit var presenter: IProfileNotification.Presenter
    private lateinit var typeNotification: Notification
    private lateinit var listInvoce: RecyclerView
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var comiunityInvitationAdapter: ComiunityInvitationAdapter
    private lateinit var productBuyAdapter: ProductBuyAdapter
    private lateinit var rememberAppointmentAdapter: RememberAppointmentAdapter
    private lateinit var messageAdapter: MessageAdapter
    private lateinit var tv_nameTypeNotification: TextView
    private lateinit var btnDetalle: Button
    private lateinit var tv_mesageNotification: TextView
    /**
     * responseResale replaces this whole list. Adapters built in onCreate keep the empty list they
     * were given then, so a later reassignment does not reach them.
     */
    private var listCLinets: ArrayList<Clientes> = arrayListOf()
    //variables para hacer consultas
    private lateinit var role: String
    private lateinit var imc: String
    private lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profilenotification)

        // Created before the extra check so showProgress and hideProgress always have a dialog.
        // Every other lateinit field is set only inside the branch below.
        dialogProgress = UtilViews.dialogProgressDialog(this)
        // Without the "notification" extra, no view text is set and no request is sent. That is
        // why onDestroy checks whether presenter was initialized.
        if (intent.hasExtra("notification")) {
            typeNotification = intent.getParcelableExtra("notification")!!
            tv_nameTypeNotification = findViewById(R.id.tv_nombreTypeNotification)
            tv_nameTypeNotification.text = typeNotification.title
            btnDetalle = findViewById(R.id.btn_detail_invitacion)
            // Hidden by default and made visible only in the INVITACION_COMUNIDAD branch.
            btnDetalle.visibility = View.GONE
            tv_mesageNotification = findViewById(R.id.tv_mesageNotification)
            tv_mesageNotification.text = typeNotification.message
            presenter = ProfileNotificationPresenter(this)
            preferencesHelper = PreferencesHelper(this)
            // Read once here and reused for every request header built in the branches below.
            token = preferencesHelper.deviceToken
            imc = preferencesHelper.deviceImc
            role = preferencesHelper.deviceRole

            val toolbar = findViewById<Toolbar>(R.id.toolbar_profileNotificationDetail)
            if (intent.hasExtra("titlenotification")) {
                toolbar.title = intent.getStringExtra("titlenotification")
            }
            toolbar.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            listCLinets = arrayListOf()
            // The first two branches send the same request. The second branch catches every type
            // other than the three named ones, so a type such as "CITA" takes it.
            if (typeNotification.type.equals("VENTA_REVENTA")) {
                // The header pairs the stored token, prefixed with "Bearer ", with the stored imc
                // and role.
                val header = RequestProfile("Bearer $token", imc, role)
                // The body is the notification's userId, date and type. Each one is unwrapped with
                // !!, so a null field throws here before any request is made.
                presenter.requestResale(header, TypeNotificationReSales(typeNotification.userId!!, typeNotification.date!!, typeNotification.type!!))

            }
            else if (!typeNotification.type.equals("VENTA_REVENTA") && !typeNotification.type.equals("MENSAJE_COMUNIDAD") && !typeNotification.type.equals("INVITACION_COMUNIDAD")) {
                val header = RequestProfile("Bearer $token", imc, role)
                presenter.requestResale(header, TypeNotificationReSales(typeNotification.userId!!, typeNotification.date!!, typeNotification.type!!))
            }
            else if (typeNotification.type.equals("MENSAJE_COMUNIDAD")) {
                // Community messages trigger no request. The adapter receives the still-empty
                // list, and its click lambda does nothing.
                listInvoce = findViewById(R.id.rvlistDetailNotification)
                listInvoce.layoutManager = LinearLayoutManager(this)
                listInvoce.addItemDecoration(DividerItemDecoration(listInvoce.context, DividerItemDecoration.VERTICAL))
                messageAdapter = MessageAdapter(listCLinets, this, "Factura"){ clientes, pos -> }
                listInvoce.adapter = messageAdapter
            } else if (typeNotification.type.equals("INVITACION_COMUNIDAD")) {
                // Invitations both send the request and set an invitation adapter. When
                // responseResale runs with clients, it puts its own adapter on the same
                // RecyclerView, so the adapter set last is the one shown.
                btnDetalle.visibility = View.VISIBLE

                val header = RequestProfile("Bearer $token", imc, role)
                presenter.requestResale(header, TypeNotificationReSales(typeNotification.userId!!, typeNotification.date!!, typeNotification.type!!))
                // Opens the community screen without passing any extras.
                btnDetalle.setOnClickListener() {
                    val intent = Intent(this, CommunityActivity::class.java)
                    startActivity(intent)
                }
                listInvoce = findViewById(R.id.rvlistDetailNotification)
                listInvoce.layoutManager = LinearLayoutManager(this)
                listInvoce.addItemDecoration(DividerItemDecoration(listInvoce.context, DividerItemDecoration.VERTICAL))
                comiunityInvitationAdapter = ComiunityInvitationAdapter(listCLinets, this, "Factura"){ clientes, pos -> }
                listInvoce.adapter = comiunityInvitationAdapter
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because presenter is assigned only when the "notification" extra was present.
        if (::presenter.isInitialized) presenter.unsubscribe()
    }

    override fun error(error: String?) {
        // A null message turns into the text "null" through toString before the error dialog shows
        // it.
        UtilViews.dialogError(error.toString(), this)
    }

    override fun responseProfileNotification(response: ResponseProfileNotification) {
        TODO("not implemented")
    }

    override fun showProgress() {
        // show throws BadTokenException when the activity's window is no longer valid, for example
        // after the activity has finished.
        try {
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException){
            // the window is no longer valid; the progress dialog is skipped
        }
    }

    override fun hideProgress() {
        // Dismisses only a dialog that is showing, so repeated or unmatched calls do nothing.
        if(dialogProgress.isShowing)dialogProgress.dismiss()
    }

    override fun responseUpdateNotification(response: BaseResponseSales) {
        TODO("not implemented")
    }

    override fun responseResale(response: ResponseTypeNotificationClients) {
        // A null or empty client list shows the notificationlouse message instead of a list.
        // Accepting that dialog leaves the screen.
        if (response.payload.notificationsClients == null || response.payload.notificationsClients.isEmpty()) {
            val titleMessage = getString(R.string.notificationlouse)
            showDialogConfirmation(titleMessage)
        } else {
            // Stores the server list as the screen's client list before it is handed to the new
            // adapter.
            listCLinets = response.payload.notificationsClients as ArrayList<Clientes>
            listInvoce = findViewById(R.id.rvlistDetailNotification)
            listInvoce.layoutManager = LinearLayoutManager(this)
            listInvoce.addItemDecoration(DividerItemDecoration(listInvoce.context, DividerItemDecoration.VERTICAL))
            // Unlike the adapters in onCreate, this adapter also receives the notification type,
            // unwrapped with !!.
            productBuyAdapter = ProductBuyAdapter(listCLinets, typeNotification.type!!, this, "Factura"){ clientes, pos -> }
            listInvoce.adapter = productBuyAdapter
        }

    }
    /**
     * Builds a dialog from a custom layout that only sets the description text. Because it cannot
     * be cancelled, the accept button, which calls onBackPressed, is the only way out.
     */
    private fun showDialogConfirmation(msg: String) {
        try {
            val factory = LayoutInflater.from(this)
            val view = factory.inflate(R.layout.fragment_custom_dialog, null)
            val tvDescription: TextView = view.findViewById(R.id.tvDescription)
            tvDescription.text = msg

            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setView(view)
                .setCancelable(false)
                .setPositiveButton(
                    getString(R.string.accept)
                ) { dialog: DialogInterface?, which: Int -> onBackPressed() }

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        } catch (e: Exception) {
            // Any exception while inflating or showing the dialog is logged with UtilViews' simple
            // class name as the tag, and no dialog appears.
            Log.wtf(UtilViews::class.simpleName, e)
        }
    }
    }
