/*
 * Shows another user's monthly goal progress as eleven labelled progress bars. onCreate reads the
 * user from the "seegoals" extra, binds the views, builds a bearer-token request from
 * PreferencesHelper and passes it to a SeeGoalsPresenter built with this activity as its view. The
 * ISeeGoals.View callbacks below then toggle the progress dialog, report errors in a blocking
 * dialog, or deliver a WizardResponse. That response is split into one Wizard per goal type, and
 * each CallGoal* helper sums its goal advances, writes an "X de Y" label and posts a percentage to
 * its bar.
 */
package com.melteno.metas_amway.ui.community.seegoals

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListUsuario
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.Wizard
import com.melteno.metas_amway.api.models.WizardResponse
import com.melteno.metas_amway.api.models.letShareGoals
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews

import java.util.ArrayList

/**
 * Implements ISeeGoals.View, so every field used by the callbacks is set up inside onCreate's
 * extra check.
 */
class SeeGoalsActivity : AppCompatActivity(), ISeeGoals.View {
    /**
     * The user whose goals are shown; its id and compartirMeta go into the request and its nombres
     * fill the header.
     */
    private lateinit var usuario: ListUsuario
    private lateinit var presenter: ISeeGoals.Presenter

    private lateinit var dialogProgress: Dialog
    private var ListRequestsolicitud: List<ListUsuario> = ArrayList()

    private lateinit var txv_name: TextView
    /**
     * One Wizard per goal type, taken from the response by name; the helpers write the summed
     * progressMonth back into these objects.
     */
    private lateinit var listGroupVolume: Wizard
    private lateinit var listAuspices: Wizard
    private lateinit var listLinesto21: Wizard
    private lateinit var listLinesto9: Wizard
    private lateinit var listPersonalPoints: Wizard
    private lateinit var listPlans: Wizard
    private lateinit var listAudios: Wizard
    private lateinit var listBooks: Wizard
    private lateinit var listEvents: Wizard
    private lateinit var listTraining: Wizard
    private lateinit var listGuest: Wizard
    /**
     * Label and bar pairs, one pair per Wizard field above, bound by id in onCreate.
     */
    private lateinit var tvgroup_volumeOut: TextView
    private lateinit var pbgroup_volume: ProgressBar
    private lateinit var txCommunityAuspicio: TextView
    private lateinit var brCommunityAuspicio: ProgressBar
    private lateinit var txCommunitylines_to_21: TextView
    private lateinit var brCommunitylines_to_21: ProgressBar
    private lateinit var txCommunitylines_to_9: TextView
    private lateinit var brCommunitylines_to_9: ProgressBar
    private lateinit var txCommunitypersonalPoints: TextView
    private lateinit var brCommunitypersonalPoints: ProgressBar
    private lateinit var txCommunityPlans: TextView
    private lateinit var brCommunityPlans: ProgressBar
    private lateinit var txCommunityAudios: TextView
    private lateinit var brCommunityAudios: ProgressBar
    private lateinit var txCommunityBooks: TextView
    private lateinit var brCommunityBooks: ProgressBar
    private lateinit var txCommunityTraining: TextView
    private lateinit var brCommunityTraining: ProgressBar
    private lateinit var txCommunityEvents: TextView
    private lateinit var brCommunityEvents: ProgressBar
    private lateinit var brCommunityGuest: ProgressBar
    private lateinit var txCommunityGuest: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_see_goals2)
        // Without this extra the whole setup is skipped, so no request is sent and the layout
        // stays empty.
        if (intent.hasExtra("seegoals")) {
            // The !! throws NullPointerException when the extras or the parcel are missing, even
            // though the key was present.
            usuario = intent?.extras?.getParcelable<ListUsuario>("seegoals")!!
            // Created before the presenter so that showProgress has a dialog to show as soon as
            // the request starts.
            dialogProgress = UtilViews.dialogProgressDialog(this)
            presenter = SeeGoalsPresenter(this)
            txv_name = findViewById(R.id.txv_name_auspiciado)

            txv_name.text = usuario.nombres
            var preferencesHelper = PreferencesHelper(this)
            var token = preferencesHelper.deviceToken
            txCommunityGuest = findViewById(R.id.txCommunityGuest)
            brCommunityGuest = findViewById(R.id.brCommunityGuest)
            tvgroup_volumeOut = findViewById(R.id.txCommunitygroup_volume)
            pbgroup_volume = findViewById(R.id.brCommunitygroup_volume)
            txCommunityAuspicio = findViewById(R.id.txCommunityAuspicio)
            brCommunityAuspicio = findViewById(R.id.brCommunityAuspicio)
            txCommunitylines_to_21 = findViewById(R.id.txCommunitylines_to_21)
            brCommunitylines_to_21 = findViewById(R.id.brCommunitylines_to_21)
            txCommunitylines_to_9 = findViewById(R.id.txCommunitylines_to_9)
            brCommunitylines_to_9 = findViewById(R.id.brCommunitylines_to_9)
            txCommunitypersonalPoints = findViewById(R.id.txCommunitypersonalPoints)
            brCommunitypersonalPoints = findViewById(R.id.brCommunitypersonalPoints)
            txCommunityPlans = findViewById(R.id.txCommunityPlans)
            brCommunityPlans = findViewById(R.id.brCommunityPlans)
            txCommunityAudios = findViewById(R.id.txCommunityAudios)
            brCommunityAudios = findViewById(R.id.brCommunityAudios)
            txCommunityBooks = findViewById(R.id.txCommunityBooks)
            brCommunityBooks = findViewById(R.id.brCommunityBooks)
            txCommunityTraining = findViewById(R.id.txCommunityTraining)
            brCommunityTraining = findViewById(R.id.brCommunityTraining)
            txCommunityEvents = findViewById(R.id.txCommunityEvents)
            brCommunityEvents = findViewById(R.id.brCommunityEvents)
            // The token is prefixed with "bearer " and sent together with the stored imc and role
            // values.
            var requestCommunity = RequestCommunity(
                "bearer $token",
                preferencesHelper.deviceImc,
                preferencesHelper.deviceRole, ""
            )
            // The request is sent before the toolbar is configured, so results may arrive at any
            // point after onCreate returns.
            CallServiceSeeGoalUserCommunity(
                requestCommunity, letShareGoals(
                    usuario.id,
                    usuario.compartirMeta
                )
            )

            val toolbar = findViewById<Toolbar>(R.id.toolbargoals)
            // The toolbar keeps its layout title unless the caller supplied "titleseegoals".
            if (intent.hasExtra("titleseegoals")) {
                toolbar.title = intent.getStringExtra("titleseegoals")
            }
            toolbar.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbar)
            // The navigation icon behaves exactly like the system back button.
            toolbar.setNavigationOnClickListener { onBackPressed() }

        }
    }

    private fun CallServiceSeeGoalUserCommunity(req: RequestCommunity, goals: letShareGoals) {
        presenter.requestListGoalsXUser(req, goals)
    }

    /**
     * A null message becomes the text "null" through toString before it is shown.
     */
    override fun error(error: String?) {
        showDialogErrorSales(error.toString())
    }

    /**
     * BadTokenException, thrown when the window token is no longer valid, is swallowed, so no
     * progress dialog appears then.
     */
    override fun showProgress() {
        try {
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * Dismissing only when showing makes repeated hide calls harmless.
     */
    override fun hideProgress() {
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    /**
     * Nothing is drawn for an empty or null type list.
     */
    override fun responseListGoalsXUser(response: WizardResponse) {

        // Each single call below needs exactly one entry per name: a missing name throws
        // NoSuchElementException and a duplicate throws IllegalArgumentException, so all eleven
        // names must be present once.
        if (response.payload.types != null && response.payload.types.isNotEmpty()) {

            listGroupVolume = response.payload?.types!!.single { e -> e.name == "group_volume" }
            listAuspices = response.payload?.types!!.single { e -> e.name == "auspices" }
            listLinesto21 = response.payload?.types!!.single { e -> e.name == "lines_to_21" }
            listLinesto9 = response.payload?.types!!.single { e -> e.name == "lines_to_9" }
            listPersonalPoints = response.payload?.types!!.single { e -> e.name == "personal_points" }
            listPlans = response.payload?.types!!.single { e -> e.name == "plans" }
            listAudios = response.payload?.types!!.single { e -> e.name == "audio" }
            listBooks = response.payload?.types!!.single { e -> e.name == "book" }
            listEvents = response.payload?.types!!.single { e -> e.name == "event" }
            listTraining = response.payload?.types!!.single { e -> e.name == "training" }
            listGuest = response.payload.types!!.single { e -> e.name == "guest" }


            //graficar resultados
            CallGoalgroup_volume(listGroupVolume)
            // The fields must be assigned before these calls, because each helper writes
            // progressMonth through the field but reads it through its parameter; here both are
            // the same Wizard, so the value written is the one shown.
            CallGoalauspices(listAuspices)
            CallGoallines_to_21(listLinesto21)
            CallGoallines_to_9(listLinesto9)
            CallGoalpersonal_points(listPersonalPoints)
            CallGoalplans(listPlans)
            CallGoalaudio(listAudios)
            CallGoalbook(listBooks)
            CallGoalevent(listEvents)
            CallGoaltraining(listTraining)
            CallGuest(listGuest)

        }
    }

    /**
     * Sums the advances into progressMonth, shows "label X de Y", then posts the integer
     * percentage to the bar. Example: advances 2 and 3 with cant 8 give "5 de 8" and (5*100)/8 =
     * 62.
     */
    private fun CallGuest(guest: Wizard) {
        listGuest.progressMonth = guest.listGoals.sumBy { e -> e.advance }
        txCommunityGuest.text =
            getString(R.string.slide_title_events_guest) + " " + guest.progressMonth + " de " + guest.cant
        // post queues the update on the UI thread to run after the current layout pass, so the
        // label changes first.
        brCommunityGuest!!.post {
          // With cant 0 the bar keeps its previous value, and the division below cannot throw
          // ArithmeticException.
          if(listGuest.cant != 0)
            brCommunityGuest.progress =
                (guest.progressMonth * 100) / guest.cant


        }
    }

    /**
     * Same sum, label and percentage steps as CallGuest, applied to the training goals.
     */
    private fun CallGoaltraining(wizard: Wizard) {
        listTraining.progressMonth = wizard.listGoals.sumBy { e -> e.advance }
        txCommunityTraining.text =
            getString(R.string.slide_title_trainning) + " " + wizard.progressMonth + " de " + wizard.cant
        brCommunityTraining!!.post {
            if(listTraining.cant != 0)
            brCommunityTraining.progress =
                (wizard.progressMonth * 100) / wizard.cant


        }
    }

    /**
     * Same pattern for events; the guard here reads the parameter, which is the same object as
     * listEvents.
     */
    private fun CallGoalevent(wizard: Wizard) {
        listEvents.progressMonth = wizard.listGoals.sumBy { e -> e.advance }
        txCommunityEvents.text =
            getString(R.string.slide_title_events) + " " + wizard.progressMonth + " de " + wizard.cant
        brCommunityEvents.post {
            if (wizard.cant != 0)
                brCommunityEvents.progress =
                    (wizard.progressMonth * 100) / wizard.cant


        }
    }

    /**
     * Same pattern for books.
     */
    private fun CallGoalbook(wizard: Wizard) {
        listBooks.progressMonth = wizard.listGoals.sumBy { e -> e.advance }
        txCommunityBooks.text =
            getString(R.string.slide_title_lecture) + " " + wizard.progressMonth + " de " + wizard.cant
        brCommunityBooks!!.post {
            if (wizard.cant != 0)
                brCommunityBooks.progress =
                    (wizard.progressMonth * 100) / wizard.cant


        }
    }

    /**
     * Same pattern for audios.
     */
    private fun CallGoalaudio(wizard: Wizard) {
        listAudios.progressMonth = wizard.listGoals.sumBy { e -> e.advance }
        txCommunityAudios.text =
            getString(R.string.slide_title_audios) + " " + wizard.progressMonth + " de " + wizard.cant
        brCommunityAudios.post {
            if (wizard.cant != 0)
                brCommunityAudios.progress =
                    (wizard.progressMonth * 100) / wizard.cant


        }
    }

    /**
     * Same pattern for plans.
     */
    private fun CallGoalplans(wizard: Wizard) {
        listPlans.progressMonth = wizard.listGoals.sumBy { e -> e.advance }
        txCommunityPlans.text =
            getString(R.string.slide_title_plans) + " " + wizard.progressMonth + " de " + wizard.cant
        brCommunityPlans.post {
            if (wizard.cant != 0)
                brCommunityPlans.progress =
                    (wizard.progressMonth * 100) / wizard.cant
        }
    }

    /**
     * Unlike the other helpers, the label and bar use the two point totals rather than
     * progressMonth, which is still computed and stored.
     */
    private fun CallGoalpersonal_points(personalPoints: Wizard) {
        listPersonalPoints.progressMonth = personalPoints.listGoals.sumBy { e -> e.advance }

        // Shows the client plus personal point totals against cant.
        txCommunitypersonalPoints.text =
            getString(R.string.slide_title_poinst_person) + " " + (personalPoints.totalPuntosCliente + listPersonalPoints.totalPuntospersonales) + " de " + personalPoints.cant
        // The two totals are added and converted with toInt before scaling. Example: 120 and 30
        // with cant 200 give 150*100/200 = 75.
        brCommunitypersonalPoints.post {
            if (personalPoints.cant != 0)
                brCommunitypersonalPoints.progress =
                    (((personalPoints.totalPuntosCliente + personalPoints.totalPuntospersonales).toInt() * 100)) / (personalPoints.cant)
        }
    }

    /**
     * Same pattern for the lines_to_9 goals.
     */
    private fun CallGoallines_to_9(wizard: Wizard) {
        listLinesto9.progressMonth = wizard.listGoals.sumBy { e -> e.advance }

        txCommunitylines_to_9.text =
            getString(R.string.slide_title_line_9) + " " + wizard.progressMonth + " de " + wizard.cant

        brCommunitylines_to_9.post {
            if (wizard.cant != 0)
                brCommunitylines_to_9.progress =
                    (wizard.progressMonth * 100) / wizard.cant
        }
    }

    /**
     * Same pattern for the lines_to_21 goals.
     */
    private fun CallGoallines_to_21(wizard: Wizard) {
        listLinesto21.progressMonth = wizard.listGoals.sumBy { e -> e.advance }

        txCommunitylines_to_21.text =
            getString(R.string.slide_title_line_21) + " " + wizard.progressMonth + " de " + wizard.cant

        brCommunitylines_to_21.post {
            if (wizard.cant != 0)
                brCommunitylines_to_21.progress =
                    (wizard.progressMonth * 100) / wizard.cant
        }
    }

    /**
     * Same pattern for auspices; the runnable is posted through the label but updates the bar, and
     * it still runs on the UI thread.
     */
    private fun CallGoalauspices(wizard: Wizard) {
        listAuspices.progressMonth = wizard.listGoals.sumBy { e -> e.advance }

        txCommunityAuspicio.text =
            getString(R.string.string_auspicio) + " " + wizard.progressMonth + " de " + wizard.cant

        // A percentage above the bar's max, when progressMonth exceeds cant, is clamped by
        // ProgressBar.setProgress.
        txCommunityAuspicio.post {
            if (wizard.cant != 0)
                brCommunityAuspicio.progress =
                    (wizard.progressMonth * 100) / wizard.cant

        }
    }

    /**
     * Same pattern for group volume, also posted through the label view.
     */
    private fun CallGoalgroup_volume(wizard: Wizard) {
        listGroupVolume.progressMonth = wizard.listGoals.sumBy { e -> e.advance }

        tvgroup_volumeOut?.text =
            getString(R.string.txv_group) + " " + wizard.progressMonth + " de " + wizard.cant

        tvgroup_volumeOut.post {

            if (wizard.cant != 0)
                pbgroup_volume.progress =
                    (wizard.progressMonth * 100) / wizard.cant

        }
    }

    /**
     * Shows the message in a custom layout. The dialog cannot be cancelled, so only the accept
     * button closes it, and that button calls onBackPressed and so leaves the screen.
     */
    fun showDialogErrorSales(text: String) {
        try {

            val mView = LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null)
            mView.findViewById<TextView>(R.id.tvDescription).text = text
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setView(mView)
            alertDialog.setCancelable(false).setPositiveButton(
                getString(R.string.accept)
            ) { _, _ ->
                onBackPressed()

            }
            val ad = alertDialog.create()
            ad.show()


        } catch (ex: Exception) {
            // Any failure while building or showing the dialog is logged with Log.wtf under
            // UtilViews' simple class name, and no dialog is shown.
            Log.wtf(UtilViews::class.simpleName, ex)
        }
    }
}
