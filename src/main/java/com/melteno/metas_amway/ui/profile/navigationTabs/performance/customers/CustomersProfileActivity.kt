/*
 * Shows a customer total and a per-item list taken from a TotalOfTheClientsDTO passed in the
 * launching intent. onCreate sets the layout, toolbar title and back navigation. Only when the
 * object extra is present does it fill tvValue and hand itemAmountDTOs to setRecyclerView, which
 * wires a CustomersProfileAdapter into the list.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.customers

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ItemAmountDTOs
import com.melteno.metas_amway.api.models.TotalOfTheClientsDTO

class CustomersProfileActivity: AppCompatActivity() {

    /**
     * Assigned only when the object extra exists; reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: TotalOfTheClientsDTO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customers_profile)

        setSupportActionBar(findViewById(R.id.toolbar))

        if(intent.hasExtra("titleinventoryprofile")){
            findViewById<Toolbar>(R.id.toolbar).title=intent.getStringExtra("titleinventoryprofile")
        }
        if(intent.hasExtra("EXTRA_OBJECT_CUSTOMERS_PROFILE")){
            // The !! throws if the key exists but the stored value is null.
            data = intent.getParcelableExtra<TotalOfTheClientsDTO>(
                "EXTRA_OBJECT_CUSTOMERS_PROFILE"
            )!!
            val totalvalues : TextView = findViewById(R.id.tvValue)
            totalvalues.text = data.totalOfClients.toString()
            setRecyclerView(data.itemAmountDTOs)
        }

        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Tapping the navigation icon takes the same path as the system back action.
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    fun setRecyclerView(data: List<ItemAmountDTOs>){

        val customersAdapter = CustomersProfileAdapter(data,this)
        val linearLayoutManager = LinearLayoutManager(this)
        // setHasFixedSize(true) lets the list avoid resizing itself when adapter contents change;
        // each call installs a new adapter and replaces any earlier one.
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = customersAdapter
        }

    }
}
