/*
 * Shows the user's performance summary as two doughnut charts and four cards that open detail
 * screens. When its view is created it builds a request from saved preferences and hands it to the
 * presenter. The answer comes back through responseGetData, which stores it and then draws the
 * box-points chart and the sales chart. That stored answer is the shared state: the chart methods
 * read it directly, and the card clicks pass one part of it to the activity they start.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.AnswerMyPerformance
import com.melteno.metas_amway.api.models.AnswerMyPerformanceYearMonth
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.Sale.HistorySalesActivity
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.customers.CustomersProfileActivity
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.inventory.InventoryProfileActivity
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.myBox.MyBoxActivity
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.ProviderLog
import com.melteno.metas_amway.utils.UtilViews

import java.text.DecimalFormat

class PerformanceFragment  : Fragment(), IMyPerformance.View, View.OnClickListener {

    /**
     * Created in onCreateView; showProgress and hideProgress only toggle this one dialog.
     */
    private lateinit var dialogProgress: Dialog
    private lateinit var presenter: IMyPerformance.Presenter
    private lateinit var graphicMyBox: PieChart
    private lateinit var graphicMySales: PieChart
    /**
     * Assigned only in responseGetData when the payload is non-null. onClick checks isInitialized,
     * but the chart methods do not, so they may run only after an answer has been stored.
     */
    private lateinit var data: AnswerMyPerformance
    private var providerLog: ProviderLog = ProviderLog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_performance, container, false)

        // A new presenter is made each time the view is created, with this fragment as its View.
        this.presenter = PerformancePresenter(this)
        this.dialogProgress = UtilViews.dialogProgressDialog(requireContext())

        this.graphicMyBox = view.findViewById(R.id.pieChartMyBox) as PieChart
        this.graphicMySales = view.findViewById(R.id.pieChartMySales) as PieChart
        // The chart views are looked up before the request starts, so even a response delivered
        // at once finds them assigned.
        callServiceGetData()

        view.findViewById<CardView>(R.id.cvMyStock).setOnClickListener(this)
        view.findViewById<CardView>(R.id.cvMyBox).setOnClickListener(this)
        view.findViewById<CardView>(R.id.cvSales).setOnClickListener(this)
        view.findViewById<CardView>(R.id.cvMyCustomers).setOnClickListener(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the request started in onCreateView and tells the presenter to unsubscribe
        // once the view is gone.
        presenter.unsubscribe()
    }

    override fun responseGetDataYear(response: AnswerMyPerformanceYearMonth) {
        TODO("Not yet implemented")
    }

    /**
     * Draws box points against their goal as two slices, the achieved percentage and the
     * remainder, with the percentage as centre text.
     */
    override fun getGraphicMyBox() {

        this.graphicMyBox.holeRadius = 60f
        this.graphicMyBox.setDrawCenterText(true)
        this.graphicMyBox.isRotationEnabled = true

        this.graphicMyBox.animateXY(1500, 1500)

        val yvalues = ArrayList<PieEntry>()

        val meta = data.payload.dataPersonalPerformance.boxAndEnvelopeDTO.metaPuntos
        val ventas = data.payload.dataPersonalPerformance.boxAndEnvelopeDTO.totalPuntos

        val porcentajeInt: Float
        val porcentajeRestoInt:Float
        // Points above the goal are capped, so 150 points against a goal of 100 shows "100%" with
        // an empty remainder slice. Equal values take the else branch and give 100 and 0 as well.
        if(ventas > meta){
            this.graphicMyBox.centerText = "100%"
            porcentajeInt = 100f
            porcentajeRestoInt = 0f
            yvalues.add(PieEntry(porcentajeInt, 0))
            yvalues.add(PieEntry(porcentajeRestoInt, 1))
        }else {
            // A goal of zero or less yields 0 instead of dividing by it; for example, 45 points of
            // 60 gives 75 and a remainder of 25.
            porcentajeInt = if(meta > 0 ) (ventas*100/meta).toFloat() else 0.0.toFloat()
            porcentajeRestoInt = (100 - porcentajeInt)

            // The pattern prints at most two decimals and drops trailing zeros, so 75.0 shows "75"
            // and 33.333 shows "33.33". Values of zero or below use Float.toString instead, so
            // zero shows "0.0%".
            val df = DecimalFormat("###.##");
            this.graphicMyBox.centerText = if (porcentajeInt > 0) {
                df.format(porcentajeInt) + "%"
            } else {
                porcentajeInt.toString() + "%"
            }

            yvalues.add(PieEntry(porcentajeInt, 0))
            yvalues.add(PieEntry(porcentajeRestoInt, 1))
        }

        // Colors follow entry order, so the first is the achieved slice and the second is the
        // remainder.
        val colors = ArrayList<Int>()
        colors.add(resources.getColor(R.color.allports))
        colors.add(resources.getColor(R.color.amway_blue))

        val dataSet1 = PieDataSet(yvalues, "Resultado")
        dataSet1.sliceSpace = 3f
        dataSet1.colors = colors
        // This local shadows the data field, so from here on in this method "data" means the chart
        // data, not the stored answer.
        val data = PieData()
        data.addDataSet(dataSet1)
        this.graphicMyBox.data = data
        // Clears any highlighted slice left over from a previous drawing.
        this.graphicMyBox.highlightValues(null)
        graphicMyBox.invalidate()
        val d_myBox = Description()
        // An empty description text keeps the chart's default description label from being drawn.
        d_myBox.text = ""
        graphicMyBox.description = d_myBox
        graphicMyBox.legend.isEnabled = false
    }

    /**
     * Draws ventasMes minus dineroCobrarMes as a share of ventasMes, with no cap. For example, 200
     * and 50 give 150, shown as 75% with a remainder of 25.
     */
    override fun getGraphicSales() {

        this.graphicMySales.holeRadius = 60f
        this.graphicMySales.setDrawCenterText(true)
        this.graphicMySales.isRotationEnabled = true

        this.graphicMySales.animateXY(1500, 1500)

        val yvalues = ArrayList<PieEntry>()

        val meta = data.payload.dataPersonalPerformance.salePerformanceDTO.ventasMes
        val ventas = meta - data.payload.dataPersonalPerformance.salePerformanceDTO.dineroCobrarMes

        val porcentajeInt: Float
        val porcentajeRestoInt:Float

        val df = DecimalFormat("###.##");

        porcentajeInt = if(meta > 0 ) (ventas*100/meta).toFloat() else 0.0.toFloat()
        porcentajeRestoInt = (100 - porcentajeInt)

        this.graphicMySales.centerText = if (porcentajeInt > 0){
            df.format(porcentajeInt)  + "%"
        }else {
            porcentajeInt.toString() + "%"
        }

        yvalues.add(PieEntry(porcentajeInt, 0))
        yvalues.add(PieEntry(porcentajeRestoInt, 1))

        val colors = ArrayList<Int>()
        colors.add(resources.getColor(R.color.allports))
        colors.add(resources.getColor(R.color.amway_blue))

        val dataSet1 = PieDataSet(yvalues, "Resultado")
        dataSet1.sliceSpace = 3f
        dataSet1.colors = colors
        val data = PieData()
        data.addDataSet(dataSet1)
        this.graphicMySales.data = data
        this.graphicMySales.highlightValues(null)
        graphicMySales.invalidate()

        val d_mySales = Description()
        d_mySales.text = ""
        graphicMySales.description = d_mySales
        graphicMySales.legend.isEnabled = false
    }

    override fun onClick(v: View?) {
        // Clicks do nothing until an answer with personal performance data has been stored. Each
        // card then opens its activity with a title string and the matching part of the answer,
        // cast to Parcelable.
        if(this::data.isInitialized) {
            if (data.payload.dataPersonalPerformance != null) {
                val id_card = v?.id
                when (id_card) {
                    R.id.cvMyStock -> {
                        val intent = Intent(context, InventoryProfileActivity::class.java)
                        intent.putExtra("titleeditprofile", getString(R.string.title_activity_inventory_profile))
                        // Extra keys are plain strings, so the receiving screen has to read
                        // exactly these names.
                        intent.putExtra("EXTRA_OBJECT_INVENTORY", this.data.payload.dataPersonalPerformance.inventoryPerformanceDTO as Parcelable)
                        startActivity(intent)
                    }
                    R.id.cvMyBox -> {
                        val intent = Intent(context, MyBoxActivity::class.java)
                        intent.putExtra("MyCaja_MiSobre", getString(R.string.title_activity_my_box))
                        intent.putExtra("EXTRA_OBJECT_MYBOX", this.data.payload.dataPersonalPerformance.boxAndEnvelopeDTO as Parcelable)
                        startActivity(intent)
                    }
                    R.id.cvSales -> {
                        val intent = Intent(context, HistorySalesActivity::class.java)
                        intent.putExtra("titlehistorysales", getString(R.string.title_activity_history_sales))
                        intent.putExtra("EXTRA_OBJECT_HISTORY_SALES", this.data.payload.dataPersonalPerformance.salePerformanceDTO as Parcelable)
                        startActivity(intent)
                    }
                    R.id.cvMyCustomers -> {
                        val intent = Intent(context, CustomersProfileActivity::class.java)
                        intent.putExtra("titleinventoryprofile", getString(R.string.title_activity_customers_profile))
                        intent.putExtra("EXTRA_OBJECT_CUSTOMERS_PROFILE", this.data.payload.dataPersonalPerformance.totalOfTheClientsDTO as Parcelable)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun hideProgress() {
        // Dismisses only when the dialog is showing, so repeated calls are harmless.
        if (this.dialogProgress.isShowing) {
            this.dialogProgress.dismiss()
        }
    }

    override fun showProgress() {

        // Android throws BadTokenException when the window token is no longer valid, for example
        // while the activity is finishing; the screen then continues without the dialog.
        try {
            this.dialogProgress.show()
        }catch (e: WindowManager.BadTokenException){
            //ignore
        }
    }

    override fun error(error: String?) {
        val activity = activity
        // The error dialog needs the host activity, so errors arriving while the fragment is
        // detached are dropped.
        if (activity != null) {
            UtilViews.dialogError(error, activity )
        }
    }

    private fun callServiceGetData(){
        // Called from onCreateView, while the fragment is attached, so context is not null there.
        // The request carries the saved token prefixed with "bearer ", plus the saved imc and role
        // values.
        val helper =  PreferencesHelper(context!!)
        val request = RequestProfile("bearer ${helper.deviceToken}", helper.deviceImc, helper.deviceRole)
        presenter.requestGetData(request)
    }

    override fun responseGetData(response: AnswerMyPerformance) {
        // The answer is stored before drawing because both chart methods read the field. A null
        // payload, or any exception thrown while drawing, ends in an error dialog with an empty
        // message, and an exception is logged first.
        try {
            if(response.payload != null){
                this.data = response
                getGraphicMyBox()
                getGraphicSales()
            }else{
                error("")
            }
        }catch (e: Exception){
            providerLog.exceptionControler(e)
            error("")
        }
    }
}
