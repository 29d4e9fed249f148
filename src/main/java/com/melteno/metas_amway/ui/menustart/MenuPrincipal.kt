/*
 * Runs the home screen: text and image shortcuts plus a navigation drawer opening from the end
 * side lead to goals, inventory, customers, profile, zone change, goal history, community and
 * logout. The goals path is asynchronous: goToGoals shows the progress dialog and asks the
 * presenter, which answers through responseGoals or error. responseGoals stores the response in
 * wizardR and compares its period with the current yyyyMM value. It then opens the wizard activity
 * or the goals fragment, or offers to carry the old goals over through insertWizard; successwizard
 * then reloads goals. Screens shown inside the activity replace the main container, go on the back
 * stack and fade out the country flag. On creation, and again whenever the update flow returns
 * without RESULT_OK, the app checks Play for an immediate update.
 */
package com.melteno.metas_amway.ui.menustart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.NewWizardResponse
import com.melteno.metas_amway.api.models.Type
import com.melteno.metas_amway.api.models.WizardRequest
import com.melteno.metas_amway.api.models.WizardResponse
import com.melteno.metas_amway.api.models.WizardSaveType
import com.melteno.metas_amway.ui.BaseRegistroActivity
import com.melteno.metas_amway.ui.base.BaseActivity
import com.melteno.metas_amway.ui.changezone.ChangeZoneFragment
import com.melteno.metas_amway.ui.community.CommunityActivity
import com.melteno.metas_amway.ui.customers.NewMenuCustomer.MenuCustomerActivity
import com.melteno.metas_amway.ui.goals.MenuGoalsFragment
import com.melteno.metas_amway.ui.goals.history.HistoricalGoalSelection.HistoricalGoalSelectionActivity
import com.melteno.metas_amway.ui.goals.wizardslide.WizarFromActivity
import com.melteno.metas_amway.ui.inventory.MenuInventory
import com.melteno.metas_amway.ui.profile.ProfileFragment
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilDialog
import com.melteno.metas_amway.utils.UtilPhotos
import com.melteno.metas_amway.utils.UtilViews
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner
import java.util.ArrayList
import java.util.Calendar

/**
 * Receives presenter callbacks through IMenu.View and drawer selections through the navigation
 * listener, so the same navigation helpers serve the shortcuts and the drawer.
 */
class MenuPrincipal : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, IMenu.View {
    override fun logout(accessToken: String) {
    }

    override fun responseListGoal(wizard: NewWizardResponse) {
        TODO("Not yet implemented")
    }

    /**
     * Returning true with nothing inflated shows the options menu with no items of its own.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Created in onCreate and shown or dismissed around presenter calls; nullable so the dismiss
     * in onDestroy and hideProgress are no-ops if it was never set.
     */
    private var loadingDialog: Dialog? = null
    private lateinit var presenter: IMenu.Presenter
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var tvMenugoals: TextView
    private lateinit var tvMenuInventario: TextView
    private lateinit var tvMenuClientes: TextView
    private lateinit var imMenugoals: ImageView
    private lateinit var imMenuInventaario: ImageView
    private lateinit var imMenuClientes: ImageView
    /**
     * Holder of the country flag in the toolbar; faded out whenever another screen takes over the
     * main container.
     */
    private var lyIconCountry: FrameLayout? = null
    /**
     * Set from the platform's short animation time in onCreate and used by both flag fades; stays
     * 0 until then.
     */
    private var shortAnimationDuration: Int = 0
    companion object {
        /**
         * Passed to the update flow and matched in onActivityResult to tell the update result from
         * other results.
         */
        private const val REQUEST_CODE_UPDATE = 1206
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_principal)
        loadingDialog = UtilDialog(this)
        findViewById<Toolbar>(R.id.toolbar).setTitle("Home")
        // The presenter is built before any click can call goToGoals, since it is lateinit and
        // read there.
        presenter = MenuPresenter(this)
        preferencesHelper = PreferencesHelper(this)
        tvMenugoals = findViewById(R.id.tvMenugoals)
        tvMenuInventario = findViewById(R.id.tvMenuInventaario)
        tvMenuClientes = findViewById(R.id.tvMenuClientes)
        imMenuClientes = findViewById(R.id.imMenuClientes)
        imMenuInventaario = findViewById(R.id.imMenuInventaario)
        imMenugoals = findViewById(R.id.imMenugoals)

        // Runs on every creation, so a recreated activity checks for an update again.
        checkForAppUpdate()
        tvMenugoals.setOnClickListener { goToGoals() }
        tvMenuInventario.setOnClickListener { goToInventory() }
        tvMenuClientes.setOnClickListener { goToCustomers() }
        imMenuClientes.setOnClickListener { goToCustomers() }
        imMenuInventaario.setOnClickListener { goToInventory() }
        imMenugoals.setOnClickListener { goToGoals() }

        // The toggle's indicator is turned off below, so this button is the only on-screen control
        // that opens and closes the drawer on the END side.
        findViewById<FrameLayout>(R.id.drawer_button).setOnClickListener {
            if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.END)) {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.END)
            }else{
                findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.END)
            }
        }

        val toggle = ActionBarDrawerToggle(
            this,
            findViewById<DrawerLayout>(R.id.drawer_layout),
            findViewById<Toolbar>(R.id.toolbar),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // With the indicator off, the toggle only listens to drawer events and draws no hamburger
        // icon on the toolbar.
        toggle.isDrawerIndicatorEnabled = false
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
        toggle.syncState()

        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(this)
        // The goal history item stays hidden until showMenumetas is called, because its handler
        // reads wizardR, which is set only by responseGoals.
        hideMenumetas()
        val headerLayout = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        val tvEmail = headerLayout.findViewById(R.id.tvEmailLogin) as TextView
        tvEmail.text = preferencesHelper.deviceMail
        val tvName = headerLayout.findViewById(R.id.tvNameLogin) as TextView
        tvName.text = preferencesHelper.deviceNames
        // The !! throws if no country is stored, so a saved country must exist before this screen
        // opens.
        UtilViews.changeViewFlag(
            findViewById<ImageView>(R.id.image_flag_country),
            headerLayout.findViewById<ImageView>(R.id.imageView_flag),
            preferencesHelper.deviceCountry!!,
            baseContext
        )
        UtilPhotos.updateImageProfile(headerLayout.findViewById<ImageView>(R.id.imageView), this)
        lyIconCountry = findViewById(R.id.drawer_flag)
        // Read after the views are bound; both fade helpers use it as their duration in
        // milliseconds.
        shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Alpha is set to 0 before the view is made visible so it fades in instead of flashing at full
     * opacity. setListener(null) clears the end listener left by hideIconCountry, since the view's
     * animator keeps its listener; otherwise that listener would set GONE at the end of this
     * fade-in.
     */
    fun showIconCountry(){
        lyIconCountry?.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(null)
        }
    }
    /**
     * GONE is set only when the fade ends, so the flag stays visible while it fades and then stops
     * taking layout space.
     */
    fun hideIconCountry(){
        lyIconCountry?.apply {
            animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        lyIconCountry?.visibility = View.GONE
                    }
                })
        }
    }
    fun hideMenumetas(){
        findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_history_metas).isVisible = false
    }
    fun showMenumetas(){
        findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_history_metas).isVisible = true
    }

    /**
     * Needs a stored role and a stored value for the deviceImc preference; either one being null
     * throws at the !!. The progress dialog is hidden again in responseGoals or error.
     */
    private fun goToGoals() {
        showProgress()
        val prefH = PreferencesHelper(this)
        val accesToken = "bearer ${prefH.deviceToken}"
        val deviceImc = prefH.deviceImc!!
        val deviceRole = prefH.deviceRole!!
        presenter.getGoals(accesToken, deviceImc, deviceRole)
    }

    /**
     * The inventory fragment replaces the main container and is added to the back stack, so Back
     * brings the home content back.
     */
    private fun goToInventory() {
        hideIconCountry()
        val fragment = MenuInventory()
        supportFragmentManager.beginTransaction()
            .replace(R.id.contenedor_principal, fragment)
            .addToBackStack(null)
            .commit()
    }
    /**
     * The customers menu is a separate activity, so the flag and this screen's fragments stay as
     * they are.
     */
    fun goToCustomers() {
        startActivity(
            Intent(
                this,
                MenuCustomerActivity::class.java
            )
        )
    }
    /**
     * An open drawer takes Back first. Otherwise super pops a fragment or finishes the activity,
     * and the toolbar title is reset to the app name.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.END)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
            findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.app_name)
        }
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setImageProfile() {
        Log.v("ImageProrfile", "ImageProfile")
    }
    /**
     * Every branch falls through to closing the drawer and returning true, so the selection is
     * always consumed.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        setImageProfile()
        when (item.itemId) {
            R.id.nav_metas -> {
                goToGoals()
            }
            R.id.nav_inventario -> {
                goToInventory()
            }
            R.id.nav_clientes -> {
                goToCustomers()
            }
            R.id.nav_perfil -> {
                hideIconCountry()
                val fragment = ProfileFragment()
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.contenedor_principal, fragment)
                    .addToBackStack(null)
                    .commit()
            }
            // Uses the named back stack entry "menuP", unlike the other fragments, which add
            // unnamed entries.
            R.id.nav_change_zone -> {
                hideIconCountry()
                val fragment = ChangeZoneFragment()
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.contenedor_principal, fragment)
                    .addToBackStack("menuP")
                    .commit()
            }
            // Precondition: wizardR must already hold a goals response, which the hidden menu item
            // is meant to ensure. Its payload is cast to Parcelable for the extra.
            R.id.nav_history_metas -> {
                val goHistoryG = Intent(this, HistoricalGoalSelectionActivity::class.java)
                goHistoryG.putExtra("titlegoalsales", R.string.title_activity_historical_goals)
                goHistoryG.putExtra("EXTRA_OBJECT_GOAL_SALES", wizardR.payload as Parcelable)
                startActivity(goHistoryG)
            }
            R.id.nav_Community -> {
                // Hidden at once without the fade, because the community screen is a separate
                // activity.
                lyIconCountry?.visibility = View.GONE
                val actCommunity = Intent(this, CommunityActivity::class.java)
                actCommunity.putExtra("accountclient", item.title.toString())
                startActivity(actCommunity)
            }
            // The bearer string is built from deviceToken before the token is blanked on the next
            // line. The stored session values are then emptied, the registration activity is
            // started and this one finishes, so Back cannot return here.
            R.id.nav_exit -> {
                presenter.logout("Bearer ${preferencesHelper.deviceToken}")
                preferencesHelper.deviceToken = ""
                preferencesHelper.deviceCountry = ""
                preferencesHelper.deviceIdUser = ""
                preferencesHelper.deviceImc = ""
                preferencesHelper.deviceMail = ""
                preferencesHelper.deviceNames = ""
                preferencesHelper.deviceRole = ""
                startActivity(Intent(this, BaseRegistroActivity::class.java))
                finish()
            }
        }

        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.END)
        return true
    }

    /**
     * Example: a response whose period is 202403, received in the third month of that year,
     * matches getMonthAndYear. It then opens the wizard if showWizard is true, or the goals
     * fragment if not. Any other period asks whether to carry over: "Si" resends the old payload's
     * amounts, "No" opens the empty wizard.
     */
    override fun responseGoals(wizard: WizardResponse) {
        hideIconCountry()
        hideProgress()
        // Stored before any branch, so the history item and later callbacks can read the latest
        // response.
        wizardR = wizard

        if (wizard.payload.period == getMonthAndYear()) {
            if (wizard.payload.showWizard) {
                goToWizard()
            } else {
                goToMenu(wizard)
            }
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.dialog_ingreso_metas)
            builder.setPositiveButton("Si") { _, _ ->
                insertWizard(wizard.payload)
            }
            builder.setNegativeButton("No") { _, _ ->
                goToWizard()
            }
            builder.show()
        }
        Log.wtf("response goals", "$wizard")
    }

    override fun insertWizard(wizardOld: Type) {
        try {
            // single throws when a name is absent or appears more than once. The catch below then
            // shows a generic error and nothing is sent. All eleven names of the wizard must each
            // be present exactly once.
            val book = wizardOld.types.single {
                it.name == "book"
            }
            val groupVolume = wizardOld.types.single {
                it.name == "group_volume"
            }
            val event = wizardOld.types.single {
                it.name == "event"
            }
            val audio = wizardOld.types.single {
                it.name == "audio"
            }
            val training = wizardOld.types.single {
                it.name == "training"
            }
            val auspices = wizardOld.types.single {
                it.name == "auspices"
            }
            val personal_points = wizardOld.types.single {
                it.name == "personal_points"
            }
            val plans = wizardOld.types.single {
                it.name == "plans"
            }
            val lines_to_9 = wizardOld.types.single {
                it.name == "lines_to_9"
            }
            val lines_to_21 = wizardOld.types.single {
                it.name == "lines_to_21"
            }
            val guest = wizardOld.types.single {
                it.name == "guest"
            }

            val wizardSaveType1 = WizardSaveType("book", book.cant)
            val wizardSaveType2 = WizardSaveType("group_volume", groupVolume.cant)
            val wizardSaveType3 = WizardSaveType("event", event.cant)
            val wizardSaveType4 = WizardSaveType("audio", audio.cant)
            val wizardSaveType5 = WizardSaveType("training", training.cant)
            val wizardSaveType6 = WizardSaveType("auspices", auspices.cant)
            val wizardSaveType7 = WizardSaveType("personal_points", personal_points.cant)
            val wizardSaveType8 = WizardSaveType("plans", plans.cant)
            val wizardSaveType9 = WizardSaveType("lines_to_9", lines_to_9.cant)
            val wizardSaveType10 = WizardSaveType("lines_to_21", lines_to_21.cant)
            val wizardSaveType11 = WizardSaveType("guest", guest.cant)
            // The request lists group_volume first and book second. The other nine keep the order
            // in which they were looked up.
            val list2upload: ArrayList<WizardSaveType> = ArrayList()
            list2upload.addAll(
                listOf(
                    wizardSaveType2,
                    wizardSaveType1,
                    wizardSaveType3,
                    wizardSaveType4,
                    wizardSaveType5,
                    wizardSaveType6,
                    wizardSaveType7,
                    wizardSaveType8,
                    wizardSaveType9,
                    wizardSaveType10,
                    wizardSaveType11
                )
            )
            val wizard = WizardRequest(list2upload)
            // deviceIdUser must be stored, since the !! throws. That throw is also caught below
            // and shown as the generic error.
            val accesToken = preferencesHelper.deviceToken
            val deviceIdUser = preferencesHelper.deviceIdUser!!
            presenter.insertWizard(deviceIdUser, "Bearer ${accesToken}", wizard)
        }catch (e: Exception){
            UtilViews.dialogError(getString(R.string.string_error), this)
        }

    }

    override fun successwizard(response: BaseResponse) {
        dialogSuccess(response.message)
        // The carried-over goals are now the current period's, so the goals screen is loaded
        // again and opens on them.
        goToGoals()
    }

    /**
     * Also called by error, so a failed request still closes the progress dialog.
     */
    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    /**
     * Any exception from showing the dialog is dropped, so asking for progress never stops the
     * goals request that follows.
     */
    override fun showProgress() {
        try {
            loadingDialog?.show()
        } catch (e: Exception){}
    }

    /**
     * The full response goes to the fragment's factory. The named back stack entry lets Back
     * return to the home content.
     */
    fun goToMenu(wizard: WizardResponse) {
        val fragment = MenuGoalsFragment.newInstance(wizard)
        supportFragmentManager.beginTransaction()
            .replace(R.id.contenedor_principal, fragment)
            .addToBackStack("aa")
            .commit()
    }

    /**
     * Started as a plain activity; nothing from it comes back through onActivityResult.
     */
    fun goToWizard() {
        val goEventsSelection = Intent(this, WizarFromActivity::class.java)
        startActivity(goEventsSelection)
    }

    /**
     * lateinit: reading it before responseGoals has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wizardR: WizardResponse

    /**
     * Builds the year followed by a two-digit month. Calendar months start at 0, so month index 2
     * becomes 3. The template "$year 0 3" loses its spaces to give the year followed by "03", and
     * a four-digit year yields a six-digit yyyyMM Int. Months 10 to 12 need no padding.
     */
    fun getMonthAndYear(): Int {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val newMonth = month + 1
        var fecha = "$year $newMonth".replace(" ", "")

        if (newMonth < 10) {
            fecha = "$year 0 $newMonth".replace(" ", "")
        }
        return fecha.toInt()
    }


    /**
     * Used for any failed presenter call. It hides the progress dialog first so the error dialog
     * is not left under it.
     */
    override fun error(error: String) {
        hideProgress()
        UtilViews.dialogError(error, this)
    }

    //==================================================
    // DISE??O ALERTDIALOG
    //==================================================
    private fun dialogError(text: String) {
        // Inflated with a null parent, so the dialog supplies the layout parameters. The shared
        // layout is set to the error style: red background, alert icon, no role spinner and the
        // invalid title.
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null, false)
        val lyBackground = dialogView.findViewById<View>(R.id.lyBackgroundDialog)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvDescriptionDialog = dialogView.findViewById<TextView>(R.id.tvDescription)
        val msRoleModal = dialogView.findViewById<MaterialBetterSpinner>(R.id.msRoleModal)
        val ivIcon = dialogView.findViewById<ImageView>(R.id.ivIcon)

        lyBackground.setBackgroundResource(R.color.amway_red)
        ivIcon.setImageDrawable(getDrawable(R.drawable.ic_alert))
        msRoleModal.visibility = View.GONE
        tvTitle.text = getString(R.string.invalido)

        tvDescriptionDialog.text = text
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
            .setCancelable(true)
            .setPositiveButton(getString(R.string.accept)) { _, _ -> }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Uses the same layout with only the message changed. It cannot be cancelled, so the accept
     * button is the only way to close it.
     */
    private fun dialogSuccess(text: String) {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.fragment_custom_dialog, null, false)
        val tvDescriptionDialog = dialogView.findViewById<TextView>(R.id.tvDescription)
        val lyBackground = dialogView.findViewById<View>(R.id.lyBackgroundDialog)

        tvDescriptionDialog.text = text
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.accept)) { _, _ -> }
        val alertDialog = builder.create()
        alertDialog.show()

    }

    /**
     * Only results tagged with the update request code are handled. Any result other than
     * RESULT_OK, such as a cancelled update, starts the check again, which offers the immediate
     * update once more while one is available.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_UPDATE) {
            if (resultCode != Activity.RESULT_OK) {
                checkForAppUpdate()
            }
        }
    }

    /**
     * The check runs asynchronously. Only an available update that allows the IMMEDIATE type
     * starts the flow. Failure to start the flow is printed and otherwise ignored, and a failed
     * info task has no listener here.
     */
    private fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.IMMEDIATE,
                        this, REQUEST_CODE_UPDATE
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
