/*
 * Shows a profile's inventory performance as two vertical lists: categories in stock, with price
 * and points, and categories pending purchase. onCreate reads the InventoryPerformanceDTO
 * parcelled into the starting intent and sets the toolbar title and back navigation. It then
 * passes the DTO's inventario list to setListMyInventory and its pendienteCompra list to
 * setListBuyPending. Each of those builds its own adapter and attaches it to its RecyclerView.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.inventory

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.InventoryPerformanceDTO
import com.melteno.metas_amway.api.models.ListCategory
import com.melteno.metas_amway.utils.PreferencesHelper
import kotlinx.android.synthetic.main.activity_inventory_profile.*

class InventoryProfileActivity : AppCompatActivity() {
    private lateinit var preferencesHelper: PreferencesHelper
    // Assigned only from the EXTRA_OBJECT_INVENTORY extra, yet onCreate reads it afterwards in
    // every case, so the starting intent must carry that extra.
    private lateinit var data: InventoryPerformanceDTO
    private var imc: String? = null
    private var token: String? = null
    private var role: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory_profile)
        setSupportActionBar(toolbar)

        // The toolbar title is replaced only when the caller supplies one; otherwise the title
        // from the layout stays.
        if (intent.hasExtra("titleeditprofile")) {
            toolbar.title = intent.getStringExtra("titleeditprofile")
        }

        if (intent.hasExtra("EXTRA_OBJECT_INVENTORY")) {
            this.data = intent.getParcelableExtra<InventoryPerformanceDTO>("EXTRA_OBJECT_INVENTORY")!!
        }

        toolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(toolbar)
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        setListMyInventory(data.inventario)
        setListBuyPending(data.pendienteCompra)
    }

    fun setListMyInventory(data: List<ListCategory>) {
        // The helper is created here so the device country it reports can choose the currency
        // symbol that the adapter prints before each price.
        preferencesHelper = PreferencesHelper(this)
        val adapter = InventoryProfileAdapter(data, preferencesHelper.deviceCountry, this)

        rvMyInventory.setHasFixedSize(true)
        rvMyInventory.layoutManager = LinearLayoutManager(this)
        rvMyInventory.adapter = adapter
    }

    fun setListBuyPending(data: List<ListCategory>) {

        val adapter = PendingPurchaseProfileAdapter(data, this)
        // Rows here show only a name and a quantity, and they use a separate adapter from the
        // inventory list.
        rvBuyPending.setHasFixedSize(true)
        rvBuyPending.layoutManager = LinearLayoutManager(this)
        rvBuyPending.adapter = adapter
    }

}
