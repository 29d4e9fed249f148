/*
 * Shows the user's points progress and money figures from a BoxAndEnvelopeDTO passed in the
 * intent. All of the screen's setup, including the toolbar, runs only when the MyCaja_MiSobre
 * extra is present. That extra serves as both the gate and the toolbar title, while the DTO itself
 * is read from EXTRA_OBJECT_MYBOX. Points drive a progress bar and two labels, and sales, gain and
 * reinvestment are printed with US number grouping.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.myBox

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BoxAndEnvelopeDTO
import kotlinx.android.synthetic.main.activity_my_box.*
import java.text.NumberFormat
import java.util.Locale

class MyBoxActivity : AppCompatActivity() {
    private lateinit var barMyBox: ProgressBar
    private lateinit var data: BoxAndEnvelopeDTO
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_box)
        if (intent.hasExtra("MyCaja_MiSobre")) {
            this.data = intent.getParcelableExtra<BoxAndEnvelopeDTO>("EXTRA_OBJECT_MYBOX")!!
            // A maximum of 100 lets progress be a percentage, for example 45 points against a goal
            // of 60 gives 45 * 100 / 60 = 75.
            this.pbPoints.max = 100
            // Percentage of the points goal reached; 0 when there is no goal
            this.pbPoints.progress = (if (this.data.metaPuntos > 0) this.data.totalPuntos * 100 / this.data.metaPuntos else 0).toInt()
            tv_from.text = this.data.totalPuntos.toString()
            // The goal is shown as a whole number, with any fractional part dropped.
            tv_to.text = this.data.metaPuntos.toInt().toString()
            txv_sales_of.text = NumberFormat.getNumberInstance(Locale.US).format(this.data.venta)
            txv_gain.text = NumberFormat.getNumberInstance(Locale.US).format(this.data.ganancia)
            txv_moneyReinvest.text = NumberFormat.getNumberInstance(Locale.US).format(this.data.reinversion)
            txv_points.text = this.data.totalPuntos.toString()
            cvMgsBox.text = getString(R.string.tv_msg_mybox_activity)
            val toolbar = findViewById(R.id.toolbar_mybox) as Toolbar
            if (intent.hasExtra("MyCaja_MiSobre")) {
                toolbar.title = intent.getStringExtra("MyCaja_MiSobre")
            }
            // The back icon only calls onBackPressed, so leaving this screen needs no extra
            // cleanup.
            toolbar.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbar)
            toolbar?.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }
}
