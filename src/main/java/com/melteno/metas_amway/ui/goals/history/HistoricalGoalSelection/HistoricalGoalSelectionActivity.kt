/*
 * Lets the user pick a year and a month from options carried in the launching intent, then asks
 * MenuPresenter for that period's goals. Spinner clicks store the choices in year and months, and
 * the button sends them in a RequestListGoalYearMonth. The presenter answers through the
 * IMenu.View callbacks: showProgress and hideProgress toggle dialogProgress, error shows a
 * message, and responseListGoal either fills the ListView with a HistoryGoalAdapter or shows a
 * notice when the period has no goals.
 */
package com.melteno.metas_amway.ui.goals.history.HistoricalGoalSelection

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.Months
import com.melteno.metas_amway.api.models.NewWizardResponse
import com.melteno.metas_amway.api.models.RequestListGoalYearMonth
import com.melteno.metas_amway.api.models.Type
import com.melteno.metas_amway.api.models.WizardResponse
import com.melteno.metas_amway.goals.lectures.adapters.HistoryGoalAdapter
import com.melteno.metas_amway.ui.menustart.IMenu
import com.melteno.metas_amway.ui.menustart.MenuPresenter
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

class HistoricalGoalSelectionActivity :
    AppCompatActivity(), IMenu.View {

    private var imc: String? = null
    private var role: String? = null
    private var token: String? = null
    private lateinit var presenter: IMenu.Presenter
    /**
     * Assigned only inside the branch that reads the goal extras in onCreate; showProgress and
     * hideProgress both use it.
     */
    private lateinit var dialogProgress:Dialog
    private var arrayObjectsYear:ArrayAdapter<String>? = null
    private var loadingDialog: Dialog? = null

    private lateinit var msAño:MaterialBetterSpinner
    private lateinit var msMes:MaterialBetterSpinner
    private lateinit var btnSaveGoal:Button
    var listView: ListView? = null
    /**
     * year and months hold the current spinner choices and start empty, so pressing the button
     * before choosing sends empty strings.
     */
    var year:String = ""
    var months:String = ""

    private val yearList: MutableList<String> = mutableListOf()
    private val monthsList = mutableListOf<Months>()
    lateinit var wizardR: NewWizardResponse
    private lateinit var menuModel: Type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_historical_goal_selection)
        loadingDialog = UtilViews.dialogProgressDialog(this)
        val pref = PreferencesHelper(this)
        presenter = MenuPresenter(this)
        token = pref.deviceToken
        imc = pref.deviceImc
        role = pref.deviceRole
        msAño = findViewById(R.id.msAño)
        msMes = findViewById(R.id.msMes)
        btnSaveGoal = findViewById(R.id.bthistoricalgoal)
        listView = findViewById<ListView>(R.id.listViewHistorical)

        val toolbar = findViewById<View>(R.id.toolbar_historical) as Toolbar
        toolbar.title = getString(R.string.historygoals)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }


        // i indexes yearList directly because the year adapter wraps that same list.
        msAño.setOnItemClickListener{_ ,_, i , _ ->
            year = yearList[i]
            Log.d("id mes", "id AÑO:$year")
        }
        msMes.setOnItemClickListener { _, _, i, _ ->
            months = monthsList[i].monthValue
            Log.d("id mes", "id mes:$months")
        }

        // Both adapters wrap the mutable lists themselves, so filling the lists later and calling
        // notifyDataSetChanged refreshes the spinners without building new adapters.
        arrayObjectsYear = ArrayAdapter(this, android.R.layout.simple_spinner_item, yearList)
        msAño.setAdapter(arrayObjectsYear)


        val arrayObjectsMes = ArrayAdapter(this, android.R.layout.simple_spinner_item, monthsList)
        msMes.setAdapter(arrayObjectsMes)


        // Both extras must be present, but only EXTRA_OBJECT_GOAL_SALES is read; titlegoalsales
        // serves only as a presence check.
        if (intent.hasExtra("titlegoalsales") && intent.hasExtra("EXTRA_OBJECT_GOAL_SALES")) {
            menuModel = intent.getParcelableExtra("EXTRA_OBJECT_GOAL_SALES")!!
            dialogProgress = UtilViews.dialogProgressDialog(this)

            // fechasCombos supplies every selectable year and month.
            yearList.addAll(menuModel.fechasCombos.listYears)
            monthsList.addAll(menuModel.fechasCombos.listMonths)


            arrayObjectsYear?.notifyDataSetChanged()
            arrayObjectsMes.notifyDataSetChanged()

        }

        btnSaveGoal.setOnClickListener {
            // The auth value is built when the button is pressed as "bearer " plus the stored
            // token; it shadows the token field. The !! on deviceImc and deviceRole throws if
            // either preference is null.
            val token = "bearer ${pref.deviceToken}"
            presenter.requestlistGoal(
                RequestListGoalYearMonth(
                    auth = token,
                    imcNumber = pref.deviceImc!!,
                    rol =pref.deviceRole!!,
                    year = year,
                    month = months,
                )
            )
        }

    }

    override fun insertWizard(wizardOld: Type) {
        TODO("Not yet implemented")
    }

    override fun successwizard(response: BaseResponse) {
        TODO("Not yet implemented")
    }

    override fun logout(accessToken: String) {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
        // Showing a dialog after the window token is no longer valid throws BadTokenException, and
        // that exception is dropped here.
        try {
            dialogProgress.show()
        }catch (_: WindowManager.BadTokenException){}
    }

    override fun hideProgress() {
        // dismiss is called only when the dialog is visible, so repeated hide calls do nothing.
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    override fun error(error: String) {
        // The presenter showed the progress dialog for the request; it cannot be cancelled, so
        // it is closed here before the message.
        hideProgress()
        UtilViews.dialogError(error.toString(), this)
    }

    override fun responseGoals(wizard: WizardResponse) {
        TODO("Not yet implemented")
    }

    override fun responseListGoal(wizard: NewWizardResponse) {
        // The progress dialog is closed first so it does not cover the notice or the list.
        hideProgress()
        wizardR = wizard
        try {
            if (wizard.payload.types.isEmpty()){
                try {
                    listView?.clearFocus()
                    // Removing the adapter clears the rows of the previously requested period
                    // before the notice appears.
                    listView?.adapter = null

                    val view = LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null)
                    val textDialog =  view.findViewById<TextView>(R.id.tvDescription)
                    textDialog.text = getString(R.string.msj_goal)
                    val builder = AlertDialog.Builder(this)
                    builder.setView(view)

                    // The dialog cannot be cancelled, so the user must press accept; that button
                    // only closes it.
                    builder.setCancelable(false).setPositiveButton(
                        getString(R.string.accept)) { _, _ -> }

                    val dialog = builder.create()
                    dialog.show()
                }catch (e:Exception){
                    Log.wtf(UtilViews::class.simpleName, e) }

            }else{
                if (this::wizardR.isInitialized) {
                    // Each response gets a fresh adapter built from the stored wizardR.
                    val adapterd = HistoryGoalAdapter(this, wizardR)
                    listView?.adapter = adapterd
                    adapterd.notifyDataSetChanged()
                }}
        } catch (e: Exception) {
            // Any other failure while building the result is sent to Crashlytics instead of
            // crashing the screen.
            FirebaseCrashlytics.getInstance().recordException(e)
        }




    }

}
