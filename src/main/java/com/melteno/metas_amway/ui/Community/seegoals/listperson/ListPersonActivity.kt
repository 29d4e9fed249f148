/*
 * Shows the person list screen under a toolbar with a back arrow, taking the title from the
 * launching intent; tapping the arrow acts like the system back key.
 */
package com.melteno.metas_amway.ui.community.seegoals.listperson

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.melteno.metas_amway.R

class ListPersonActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_person)

        val pToolbar =  findViewById<View>(R.id.toolbarlistperson) as Toolbar
        // Without the titlelistperson extra, the toolbar keeps the title from its layout.
        if (intent.hasExtra("titlelistperson")) {
            pToolbar.title = intent.getStringExtra("titlelistperson")
        }
        pToolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(pToolbar)

        pToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

    }

}
