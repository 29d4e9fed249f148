/*
 * Hosts a three-page tabbed community screen and also serves as the view for a friend-request
 * presenter. onCreate builds a request from the stored token (with a "bearer " prefix), imc and
 * role, then sends it through the presenter. It then wires a ViewPager and a TabLayout so that
 * each follows the other, and sets static tab icons. When the presenter returns pending users,
 * responseSolicitud adds them to a list and replaces the second tab's icon with a counter.
 */
package com.melteno.metas_amway.ui.community

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListUsuario
import com.melteno.metas_amway.api.models.RequestCommunity
import com.melteno.metas_amway.api.models.ResponseMyCommunity
import com.melteno.metas_amway.ui.Community.requestfriends.IRequestFriend
import com.melteno.metas_amway.ui.Community.requestfriends.RequestFriendAdapter
import com.melteno.metas_amway.ui.Community.requestfriends.RequestFriendPresenter
import com.melteno.metas_amway.ui.community.auspiciados.AuspiciadosFragment
import com.melteno.metas_amway.ui.community.mycommunity.MyCommunity
import com.melteno.metas_amway.ui.community.requestfrinds.RequestFriendsFragment
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews

import java.util.ArrayList

/**
 * Community Ui
 * */
class CommunityActivity : AppCompatActivity(), IRequestFriend.View {

    /**
     * Created in onCreate. It supplies the three pages that getCount and tabIcons both assume.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    /**
     * Built in onCreate with this activity as its view, so the presenter's callbacks land in the
     * overrides below.
     */
    private lateinit var presenter: IRequestFriend.Presenter
    private var friendAdapter : RequestFriendAdapter?= null
    /**
     * Assigned in onCreate before the presenter call, so showProgress and hideProgress have a
     * dialog to work with.
     */
    private lateinit var dialogProgress: Dialog
    /**
     * Entry i becomes the icon of tab i in tabWithIcon. There are three entries, one per page of
     * SectionsPagerAdapter.
     */
    private val tabIcons = arrayOf(R.drawable.ic_persons, R.drawable.ic_person_multiple, R.drawable.ic_community_person)
    /**
     * Grows with every non-empty response and is never cleared. Two responses carrying 2 and 3
     * users give a counter of 5.
     */
    private var ListRequestsolicitud : MutableList<ListUsuario> = ArrayList<ListUsuario>()

    override fun error(error: String) {
        UtilViews.dialogError(error.toString(),this)
    }

    override fun showProgress() {
        // A BadTokenException thrown by show is caught and ignored, so no progress dialog appears
        // when the window token is not valid.
        try {
            dialogProgress.show()
        }catch (e: WindowManager.BadTokenException){}
    }

    override fun hideProgress() {
        // Dismisses only a dialog that is showing, so calling this twice or without a prior show
        // does nothing.
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }

    override fun responseSolicitud(response: ResponseMyCommunity) {
        // An empty user list leaves both the list and the tab icon untouched.
        if (response.payload.usuario.isNotEmpty()){
            ListRequestsolicitud.addAll(response.payload.usuario )
            val tab = findViewById<TabLayout>(R.id.tabs).getTabAt(1)
            // Tab 1 is the requests page (position 1 in the adapter). The counter drawable is
            // built from the running total and replaces the static icon. The !! throws if the
            // layout has fewer than two tabs.
            tab!!.icon = UtilViews.buildCounterDrawable(this, ListRequestsolicitud.size, android.R.color.transparent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comunity)

        presenter = RequestFriendPresenter(this)
        dialogProgress = UtilViews.dialogProgressDialog(this);
        val sharedPref = PreferencesHelper(this)
        // The token is sent with a "bearer " prefix in front of the stored value. The fourth
        // argument of the request is left empty.
        val deviceToken = "bearer " + sharedPref.deviceToken
        val deviceImc = sharedPref.deviceImc
        val deviceRole = sharedPref.deviceRole
        val request = RequestCommunity(deviceToken, deviceImc, deviceRole, "")
        // The request is sent before the pager and tabs are set up. responseSolicitud looks up the
        // tab layout by id each time it runs.
        presenter.requestSolicitud(request)

        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        findViewById<ViewPager>(R.id.container).adapter = mSectionsPagerAdapter

        // Together with the next line this keeps paging and tab selection in step in both
        // directions. Swiping selects the tab, and tapping a tab moves the pager.
        findViewById<ViewPager>(R.id.container).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.tabs)))
        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPager>(R.id.container)))

        val toolbar = findViewById<View>(R.id.toolbarcomunidad) as Toolbar
        // The title comes from the "accountclient" extra only when it is present. Otherwise the
        // toolbar keeps the title it already has.
        if(intent.hasExtra("accountclient")){
            toolbar.title = intent.getStringExtra("accountclient")
        }
        toolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Runs last, once the tabs exist, and sets each tab's static icon from tabIcons.
        tabWithIcon()
    }


    /**
     * Returns true without inflating any menu resource, so this activity adds no items of its own.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * A tap on action_settings is consumed with no action taken. Every other item, including
     * Home/Up, goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun tabWithIcon(){
        // A null tab, which can happen when the layout has fewer tabs than icons, is skipped
        // instead of failing.
        for ((index, v) in tabIcons.withIndex()) {
            val tabOne = findViewById<TabLayout>(R.id.tabs).getTabAt(index)
            if (tabOne != null) {
                tabOne.setIcon(v)
            }
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {

        /**
         * Always inflates the same layout. The section number stored by newInstance is not read
         * here.
         */
        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?): View? {
            val rootView = inflater.inflate(R.layout.fragment_community, container, false)

            // Return the page to view
            return rootView
        }

        companion object {
            /**
             * The fragment argument representing the section number for a fragment.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                // Stores the section number in the fragment's arguments under ARG_SECTION_NUMBER.
                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     *  A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */

    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Maps position 0 to MyCommunity, 1 to requests and 2 to sponsored. Any other position
         * falls back to a new MyCommunity.
         */
        override fun getItem(position: Int): Fragment {

            // getItem is called to instantiate the fragment for the given page.
            when (position) {

                0 -> {
                    return MyCommunity.newInstance()
                }
                1 -> {
                    return RequestFriendsFragment.newInstance("", "")
                }
                2 -> {
                    return AuspiciadosFragment.newInstance("", "")
                }
            }
            return MyCommunity.newInstance()
        }

        override fun getCount(): Int {
            // Show 3 total pages.
            return 3
        }
    }
}
