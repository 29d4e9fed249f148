/*
 * Hosts a two-page swipeable screen with a performance tab and a behaviors tab. The ViewPager and
 * TabLayout listen to each other, so swiping selects the matching tab and tapping a tab moves the
 * pager. The toolbar title can come from an intent extra, and the toolbar's navigation icon acts
 * as back.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.melteno.metas_amway.R
import com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.BehaviorsFragment
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.PerformanceFragment

class NavigationActivity : AppCompatActivity() {

    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation)
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        val mViewPager = findViewById<ViewPager>(R.id.container)
        mViewPager.adapter = mSectionsPagerAdapter

        val tabLayout = findViewById<TabLayout>(R.id.tabs)


        // Both listeners are needed. With only one of them, swiping and tab selection would fall
        // out of step.
        mViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(mViewPager))

        val myToolbar = findViewById<Toolbar>(R.id.toolbar_invoice)
        // When the extra is absent, the title is left unchanged.
        if(intent.hasExtra("titleMyPerformance")){
            myToolbar.title = intent.getStringExtra("titleMyPerformance")
        }
        val upArrow = R.drawable.ic_back
        myToolbar.setNavigationIcon(upArrow)
        setSupportActionBar(myToolbar)
        // The navigation icon behaves like the system back button and closes this screen.
        myToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

    }



    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Position 0 gives the performance page and position 1 the behaviors page. Any other
         * position also yields a PerformanceFragment.
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.

           return when(position){
               0 -> PerformanceFragment()
               1 -> BehaviorsFragment()
               else -> PerformanceFragment()
            }
        }

        /**
         * This count must match the cases handled in getItem; the tabs expect exactly two pages.
         */
        override fun getCount(): Int {
            return 2
        }
    }
}
