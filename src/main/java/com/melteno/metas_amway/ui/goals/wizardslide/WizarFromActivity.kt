/*
 * Collects eleven numeric goal targets from text fields, packs them into a WizardRequest of keyed
 * entries and sends it through WizardPresenter with the stored user id and a bearer token. The
 * activity is the view in this flow. The save button calls insertWizard, which shows a progress
 * dialog, and the presenter later calls success or error, which hide the dialog and show a result
 * dialog. Success leads back to MenuPrincipal, while an error leaves the form open for another
 * try.
 */
package com.melteno.metas_amway.ui.goals.wizardslide

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputEditText
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.WizardRequest
import com.melteno.metas_amway.api.models.WizardSaveType
import com.melteno.metas_amway.ui.menustart.MenuPrincipal
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.ProviderLog
import com.melteno.metas_amway.utils.UtilViews
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

class WizarFromActivity : AppCompatActivity(), IWizard.View {

    private lateinit var dialogProgress: Dialog
    private lateinit var presenter: IWizard.Presenter
    private lateinit var preferencesHelper: PreferencesHelper
    private val providerLog = ProviderLog()

    private lateinit var etCantPuntosPersonales: TextInputEditText
    private lateinit var etCantPuntosGrupales: TextInputEditText
    private lateinit var etCantPuntoslineaNueve: TextInputEditText
    private lateinit var etCantPuntosPlatas: TextInputEditText
    private lateinit var etCantPuntosPlanes: TextInputEditText
    private lateinit var etCantPuntosAuspicios: TextInputEditText
    private lateinit var etCantPuntosEntrenamiento: TextInputEditText
    private lateinit var etCantPuntosLectura: TextInputEditText
    private lateinit var etCantPuntosAudio: TextInputEditText
    private lateinit var etCantPuntosEvento: TextInputEditText
    private lateinit var etCantPuntosInvitados: TextInputEditText
    private lateinit var btSaveMetas: Button

    /**
     * Parsed targets are overwritten from the matching fields on every save and hold 0 until the
     * first save.
     */
    private var linePersonalGoal: Int = 0
    private var lineGroupGoal = 0
    private var line21Goal = 0
    private var line9Goal =  0
    private var eventGoal =  0
    private var lectureGoal =  0
    private var auspiceGoal = 0
    private var planGoal =  0
    private var audioGoal =  0
    private var trainingGoal =  0
    private var guestGoal =  0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wizar_from)

        // Created once here and then only shown or hidden by the save flow, so it exists before
        // the button can be pressed.
        dialogProgress = UtilViews.dialogProgressDialog(this)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title =   resources.getString(R.string.goals)
        }
        preferencesHelper = PreferencesHelper(this)
        // Passing this activity lets the presenter call success or error back on it, and the
        // presenter creates its own model in turn.
        presenter = WizardPresenter(this)

        etCantPuntosPersonales = findViewById(R.id.etCantPuntosPersonales)
        etCantPuntosGrupales = findViewById(R.id.etCantPuntosGrupales)
        etCantPuntoslineaNueve = findViewById(R.id.etCantPuntoslineaNueve)
        etCantPuntosPlatas = findViewById(R.id.etCantPuntosPlatas)
        etCantPuntosPlanes= findViewById(R.id.etCantPuntosPlanes)
        etCantPuntosAuspicios= findViewById(R.id.etCantPuntosAuspicios)
        etCantPuntosEntrenamiento= findViewById(R.id.etCantPuntosEntrenamiento)
        etCantPuntosLectura= findViewById(R.id.etCantPuntosLectura)
        etCantPuntosAudio= findViewById(R.id.etCantPuntosAudio)
        etCantPuntosEvento= findViewById(R.id.etCantPuntosEvento)
        etCantPuntosInvitados= findViewById(R.id.etCantPuntosInvitados)
        btSaveMetas = findViewById(R.id.btSaveMetas)

        btSaveMetas.setOnClickListener { insertWizard() }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow opens MenuPrincipal and finishes this screen, and the call to super still
        // runs afterwards.
        if (id == android.R.id.home) {
            startActivity(Intent(baseContext, MenuPrincipal::class.java))
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun insertWizard() {
        // Shown before parsing and hidden only when the presenter reports back through success or
        // error.
        dialogProgress.show()

        // Every blank field becomes 0, so all eleven goal types are sent each time; for example,
        // an empty personal field sends personal_points with 0.
        linePersonalGoal = emptyToNull(etCantPuntosPersonales.text.toString())
        lineGroupGoal = emptyToNull(etCantPuntosGrupales.text.toString())
        line21Goal =  emptyToNull(etCantPuntosPlatas.text.toString())
        line9Goal =  emptyToNull(etCantPuntoslineaNueve.text.toString())
        eventGoal =  emptyToNull(etCantPuntosEvento.text.toString())
        lectureGoal =  emptyToNull(etCantPuntosLectura.text.toString())
        auspiceGoal = emptyToNull(etCantPuntosAuspicios.text.toString())
        planGoal =  emptyToNull(etCantPuntosPlanes.text.toString())
        audioGoal =  emptyToNull(etCantPuntosAudio.text.toString())
        trainingGoal =  emptyToNull(etCantPuntosEntrenamiento.text.toString())
        guestGoal =  emptyToNull(etCantPuntosInvitados.text.toString())

        // Each entry pairs a fixed string key with its parsed target, and the keys are sent as
        // written, so renaming one changes the request's content.
        val wsGoalLecture = WizardSaveType("book", lectureGoal)
        val wsGoalLineaGrupal = WizardSaveType("group_volume", lineGroupGoal)
        val wsGoalEvento = WizardSaveType("event", eventGoal)
        val wsGoalAudio =WizardSaveType("audio", audioGoal)
        val wsGoalEntrenamiento = WizardSaveType("training", trainingGoal)
        val wsGoalAuspicio = WizardSaveType("auspices", auspiceGoal)
        val wsGoalLineaPersonal = WizardSaveType("personal_points", linePersonalGoal)
        val wsGoalPlan = WizardSaveType("plans", planGoal)
        val wsGoalLinea9 = WizardSaveType("lines_to_9", line9Goal)
        val wsGoalLinea21 = WizardSaveType("lines_to_21", line21Goal)
        val wsGoalInvitado = WizardSaveType("guest", guestGoal)

        // The entries appear in the request in this list order, from group volume first to guest
        // last.
        val listWS = ArrayList<WizardSaveType>()
        listWS.addAll(listOf(
            wsGoalLineaGrupal,
            wsGoalLecture,
            wsGoalEvento,
            wsGoalAudio,
            wsGoalEntrenamiento,
            wsGoalAuspicio,
            wsGoalLineaPersonal,
            wsGoalPlan,
            wsGoalLinea9,
            wsGoalLinea21,
            wsGoalInvitado
        ))

        val wizarRequest = WizardRequest(listWS)
        // Both values come from stored preferences, and the token gains a Bearer prefix, so abc is
        // sent as Bearer abc.
        val token = preferencesHelper.deviceToken
        val idUser = preferencesHelper.deviceIdUser


        // A stored user id is required here because the !! throws on null.
        presenter.insertWizard(idUser!!,"Bearer $token", wizarRequest)
    }

    override fun success(response: BaseResponse) {
        // Progress is hidden before the server's message is shown as the result text.
        dialogProgress.hide()
        dialogSuccess(response.message)
    }

    /**
     * The text arrives already prepared by the presenter and is either a server message or a
     * converted exception.
     */
    override fun error(error: String) {
        dialogProgress.hide()
        dialogError(error)
    }

    /**
     * Returns 0, not null, for null, for empty text or for the literal text null, and parses
     * anything else with toInt, so 12 gives 12 and an empty field gives 0.
     */
    fun emptyToNull(value: String?): Int {
        var number = 0
        if (value != null && value.isNotEmpty() && value != "null") number = value.toInt()
        return number
    }

    /**
     * The dialog is cancelable and uses a red background, an alert icon and the invalid title. The
     * spinner in the shared layout is hidden. Accept only dismisses the dialog, so the form keeps
     * its values.
     */
    private fun dialogError(text:String){
        val layoutInflaterAndroid = LayoutInflater.from(this)
        val mView = layoutInflaterAndroid.inflate(R.layout.fragment_custom_dialog, null)
        val lyBackGround = mView.findViewById<View>(R.id.lyBackgroundDialog) as View
        val tvTitle = mView.findViewById<View>(R.id.tvTitle) as TextView
        val tvDescription = mView.findViewById<View>(R.id.tvDescription) as TextView
        val msRoleModal = mView.findViewById<View>(R.id.msRoleModal) as MaterialBetterSpinner
        val ivIcon = mView.findViewById<View>(R.id.ivIcon) as ImageView
        lyBackGround.setBackgroundResource(R.color.amway_red)
        ivIcon.setImageDrawable(getDrawable(R.drawable.ic_alert))
        msRoleModal.visibility = View.GONE
        tvTitle.text = getString(R.string.invalido)
        tvDescription.text = text
        val alertDialogBuilderUserInput = AlertDialog.Builder(this)
        alertDialogBuilderUserInput.setView(mView)
        alertDialogBuilderUserInput
            .setCancelable(true)
            .setPositiveButton(resources.getString(R.string.accept)) { dialog, id ->

            }
        alertDialogBuilderUserInput.create().show()

    }

    /**
     * Uses the same layout but sets only the description. The dialog cannot be cancelled, so
     * accept is the only way out, and it returns to MenuPrincipal and finishes this screen.
     */
    private fun dialogSuccess(text:String){
        val layoutInflaterAndroid = LayoutInflater.from(this)
        val mView = layoutInflaterAndroid.inflate(R.layout.fragment_custom_dialog, null)
        val tvDescription = mView.findViewById<View>(R.id.tvDescription) as TextView
        mView.findViewById<View>(R.id.lyBackgroundDialog)
        tvDescription.text = text
        try {
            // No dialog is shown on an activity that is already closing, and any exception is
            // passed to providerLog instead of propagating.
            if(!isFinishing) {
                val alertDialogBuilderUserInput = AlertDialog.Builder(this )
                    .setView(mView)
                    .setCancelable(false)
                    .setPositiveButton(resources.getString(R.string.accept)) { dialog, id ->
                        startActivity(Intent(baseContext, MenuPrincipal::class.java))
                        finish()
                    }
                alertDialogBuilderUserInput.create().show()

            }
        }catch (e:Exception){
            providerLog.exceptionControler( e)
        }
    }
}
