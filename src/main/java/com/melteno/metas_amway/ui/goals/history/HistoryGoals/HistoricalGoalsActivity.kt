/*
 * Shows past goals in a list. onCreate reads a NewWizardResponse from the intent extra "param1"
 * and sets a toolbar with a back icon. It then binds a HistoryGoalAdapter, built from that
 * response, to the list view, and tapping the icon goes back.
 */
package com.melteno.metas_amway.ui.goals.history.HistoryGoals

import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.NewWizardResponse
import com.melteno.metas_amway.goals.lectures.adapters.HistoryGoalAdapter

private const val ARG_PARAM1 = "param1"

class HistoricalGoalsActivity : AppCompatActivity() {

    /**
     * Returning true tells the framework the up navigation was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true

    }

    private lateinit var param1: NewWizardResponse
    var listView: ListView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_historical_goals)
        // The extra is needed: without it param1 stays unset, and reading it at the adapter line
        // throws.
        if (intent.hasExtra(ARG_PARAM1)){

            param1 = intent.getParcelableExtra<NewWizardResponse>(ARG_PARAM1)!!
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbarHistorygoals)
        toolbar.title = getString(R.string.historygoals)
        toolbar.setNavigationIcon(R.drawable.ic_back)


        // Installing the toolbar as action bar is what routes its navigation icon taps to
        // onSupportNavigateUp.
        setSupportActionBar(toolbar)
        listView = findViewById(R.id.listViewHistoricalGoals)
        val adapter = HistoryGoalAdapter(this, param1)

        listView?.adapter = adapter


        adapter.notifyDataSetChanged()



    }








}
