/*
 * Lists the goals of two line types taken from a WizardResponse passed in the intent. onCreate
 * picks the types named "lines_to_9" and "lines_to_21" and copies each type's label and cant onto
 * its goals. It then joins both goal lists into listLines for a HistoricalLinesAdapter, and shows
 * an empty-state view when neither list has goals.
 */
package com.melteno.metas_amway.ui.goals.history.HistoryGoalsFiscal

import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ListGoal
import com.melteno.metas_amway.api.models.WizardResponse
import com.melteno.metas_amway.goals.lectures.adapters.HistoricalLinesAdapter

private const val ARG_PARAM1 = "param1"

class HistoryLinesActivity : AppCompatActivity() {

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true

    }

    private lateinit var param1: WizardResponse
    /**
     * Rows for the adapter, filled once per onCreate, with lines_to_9 goals before lines_to_21
     * goals.
     */
    private val listLines = mutableListOf<ListGoal>()
    var listView: ListView? = null
    private lateinit var lyLine: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_lines)
        val toolbar =  findViewById<Toolbar>(R.id.toolbarHistorylines)
        toolbar.title = getString(R.string.historygoals)
        toolbar.setNavigationIcon(R.drawable.ic_back)


        setSupportActionBar(toolbar)
        if (intent.hasExtra(ARG_PARAM1)){

            param1 = intent.getParcelableExtra<WizardResponse>(ARG_PARAM1)!!
        }



        listView =  findViewById(R.id.listView1)
        lyLine = findViewById(R.id.emptyHistoryLines)

        // single throws unless exactly one type has that name, so the payload must hold one
        // "lines_to_9" and one "lines_to_21" type.
        val wizardLine9 = param1.payload.types.single { w -> w.name == "lines_to_9" }
        val wizardLine21 = param1.payload.types.single { w -> w.name == "lines_to_21" }
        val goals9 = param1.payload.types.single { w -> w.name == "lines_to_9" }.listGoals
        val goals21 = param1.payload.types.single { w -> w.name == "lines_to_21" }.listGoals

        // Show the empty placeholder when neither line has goals
        if (wizardLine9.listGoals.size == 0 && goals21.size == 0){
            lyLine.visibility = View.VISIBLE
        }


        // Stamping label and cant onto each goal lets every row show its line's data. The goal
        // objects inside param1 are changed in place.
        for (goal in goals9) {
            goal.nameLine = wizardLine9.label
            goal.cantLine = wizardLine9.cant
        }

        for (goal in goals21) {
            goal.nameLine = wizardLine21.label
            goal.cantLine = wizardLine21.cant
        }
        // The order fixes row positions: with 2 lines_to_9 goals and 3 lines_to_21 goals, rows 0–1
        // are the first type and rows 2–4 the second.
        listLines.addAll(goals9)
        listLines.addAll(goals21)

        val adapter = HistoricalLinesAdapter(this, listLines)

        listView?.adapter = adapter


        adapter.notifyDataSetChanged()




    }



}
