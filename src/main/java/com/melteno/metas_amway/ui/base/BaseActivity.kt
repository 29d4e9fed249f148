/*
 * Base activity for every screen whose fragments report through the listed interaction listeners.
 * A fragment calls onFragmentInteraction with a title, and that title goes onto the toolbar with
 * id toolbar. setContentView installs that toolbar as the support action bar, so subclass layouts
 * must contain it. On Android R and later, the status bar is hidden and reappears briefly on
 * swipe. Back presses pop fragments one at a time. At the last entry, default back handling runs
 * and a MenuPrincipal subclass restores its menu and country icon.
 */
package com.melteno.metas_amway.ui.base

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.WindowInsets
import android.view.WindowInsetsController

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.melteno.metas_amway.R
import com.melteno.metas_amway.goals.lectures.views.HistoricalGoalsList
import com.melteno.metas_amway.ui.changezone.ChangeZoneFragment
import com.melteno.metas_amway.ui.customers.customersFragment
import com.melteno.metas_amway.ui.goals.MenuGoalsFragment
import com.melteno.metas_amway.ui.goals.audios.AudiosFragment
import com.melteno.metas_amway.ui.goals.history.HistoryGoalsFiscal.HistoryLinesFragment
import com.melteno.metas_amway.ui.goals.lecture.LectureFragment
import com.melteno.metas_amway.ui.goals.menuevents.MenuEventsFragment
import com.melteno.metas_amway.ui.goals.menuevents.events.EventsFragment
import com.melteno.metas_amway.ui.goals.menuevents.guests.GuestsFragment
import com.melteno.metas_amway.ui.goals.menuplans.MenuPlansAndAuspice
import com.melteno.metas_amway.ui.goals.menuplans.auspice.AuspiceFragment
import com.melteno.metas_amway.ui.goals.menuplans.plans.PlansFragment
import com.melteno.metas_amway.ui.goals.menupoints.MenuPointsFragment
import com.melteno.metas_amway.ui.goals.menupoints.ninepercentage.NineFragment
import com.melteno.metas_amway.ui.goals.menupoints.pointgroups.PointGroupFragment
import com.melteno.metas_amway.ui.goals.menupoints.pointperson.PersonalPointFragment
import com.melteno.metas_amway.ui.goals.menupoints.twentyone.TwentyFragment
import com.melteno.metas_amway.ui.goals.training.TrainingFragment
import com.melteno.metas_amway.ui.inventory.MenuInventory
import com.melteno.metas_amway.ui.inventory.myinventory.MyInventory
import com.melteno.metas_amway.ui.inventory.newinventory.NewInventory
import com.melteno.metas_amway.ui.menustart.MenuPrincipal
import com.melteno.metas_amway.ui.profile.ProfileFragment
import com.melteno.metas_amway.ui.sales.MySalesFragment
import com.melteno.metas_amway.ui.sales.listpending.InventoryBuyFragment

open class  BaseActivity  : AppCompatActivity(),PlansFragment.OnFragmentInteractionListener,
    HistoricalGoalsList.OnFragmentInteractionListener,
    InventoryBuyFragment.OnFragmentInteractionListener,MenuGoalsFragment.OnFragmentInteractionListener,
    MenuInventory.OnFragmentInteractionListener,customersFragment.OnFragmentInteractionListener,
    MyInventory.OnFragmentInteractionListener, MySalesFragment.OnFragmentInteractionListener,
    NewInventory.OnFragmentInteractionListener, TrainingFragment.OnFragmentInteractionListener,
    LectureFragment.OnFragmentInteractionListener,AudiosFragment.OnFragmentInteractionListener,
    EventsFragment.OnFragmentInteractionListener,MenuPlansAndAuspice.OnFragmentInteractionListener,
    MenuEventsFragment.OnFragmentInteractionListener,
    AuspiceFragment.OnFragmentInteractionListener,PersonalPointFragment.OnFragmentInteractionListener,
    NineFragment.OnFragmentInteractionListener, TwentyFragment.OnFragmentInteractionListener,
    PointGroupFragment.OnFragmentInteractionListener,HistoryLinesFragment.OnFragmentInteractionListener,
    MenuPointsFragment.OnFragmentInteractionListener,ProfileFragment.OnFragmentInteractionListener,
    GuestsFragment.OnFragmentInteractionListener,ChangeZoneFragment.OnFragmentInteractionListener{

    /**
     * This is the persistable overload, which the framework calls only for activities declared
     * with persistableMode persistAcrossReboots. A plain onCreate(Bundle) does not reach this
     * code.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The safe call skips the whole block if the window returns no insets controller.
            window.insetsController?.apply {
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsets.Type.statusBars())
            }
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Every layout passed here should hold a Toolbar with id toolbar. onFragmentInteraction
        // and onBackPressed look it up again by the same id.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    }

   override fun onFragmentInteraction(title: String) {
        // The toolbar is looked up on each call rather than cached, so the title lands on
        // whichever layout was set last.
        findViewById<Toolbar>(R.id.toolbar).title = title
    }

    override fun onBackPressed() {
        try {
            // With at most one entry left, the default back handling runs and the toolbar's up arrow and
            // custom view are cleared; with more entries, only the top fragment is popped and the
            // method returns early.
            val count = supportFragmentManager.backStackEntryCount
             // With three entries, popBackStack leaves two and returns. With one entry,
             // super.onBackPressed handles it, and the toolbar reset and MenuPrincipal step run.
             if (count <= 1) {
                 super.onBackPressed()
                 // actionBar is the platform action bar, which is separate from the support action
                 // bar installed in setContentView.
                 this.actionBar?.setDisplayHomeAsUpEnabled(false)
                 this.actionBar?.setDisplayShowCustomEnabled(false)
                 findViewById<Toolbar>(R.id.toolbar).navigationIcon = null
             }else {
                 supportFragmentManager.popBackStack()
                 return
             }

        }catch (ex:Exception){
            // Any exception is logged and the method returns, so the MenuPrincipal step below is
            // skipped.
            Log.wtf("BaseActivity",ex.message)
            return
        }
        try{
            // If this activity is not a MenuPrincipal, the cast throws and the empty catch ends
            // the method. Only a MenuPrincipal hides its metas menu and shows the country icon.
            val menu = this as MenuPrincipal
            menu.hideMenumetas()

            (this as? MenuPrincipal)?.showIconCountry()

        }catch(ex:Exception){}
    }
}
