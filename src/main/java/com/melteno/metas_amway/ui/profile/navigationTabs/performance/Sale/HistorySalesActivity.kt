/*
 * Shows a seller's sales history for a chosen year and month. The screen is built from a
 * SalePerformanceDTO passed in the launching intent. It fills the year and month spinners, draws a
 * pie chart from that month's sales and collectable money, and lists sales by line. Once a year
 * and a month are both picked, a request goes to the presenter, and it calls back
 * responseGetDataYear to refresh the totals and the detail list. getGraphic and the progress
 * callbacks use state that onCreate sets up only when both intent extras are present.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.performance.Sale

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.AnswerMyPerformance
import com.melteno.metas_amway.api.models.AnswerMyPerformanceYearMonth
import com.melteno.metas_amway.api.models.RequestProfilemyPerformanceYear
import com.melteno.metas_amway.api.models.SalePerformanceDTO
import com.melteno.metas_amway.api.models.listMonths
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.IMyPerformance
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.PerformancePresenter
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.Util
import com.melteno.metas_amway.utils.UtilViews
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Acts as the View side of IMyPerformance. The presenter is created here, and the presenter calls
 * back showProgress, hideProgress, error and responseGetDataYear.
 */
class HistorySalesActivity : AppCompatActivity(), IMyPerformance.View {

    //variable year y mes
    var year: String = ""
    /**
     * Holds the monthValue of the picked listMonths entry. It is empty until a month is chosen,
     * and requests are sent only once both this and year are non-empty.
     */
    var months: String = ""

    private lateinit var token: String
    private lateinit var imc: String
    private lateinit var role: String
    /**
     * Currency prefix put before every formatted amount on this screen. It is also passed to
     * SalesAdapter.
     */
    private var simbolo: String = ""

    private lateinit var msYear: MaterialBetterSpinner
    private var arrayObjectsYear: ArrayAdapter<String>? = null

    private lateinit var msMonth: MaterialBetterSpinner
    /**
     * This list is the backing list of arrayObjectsYear, so a spinner position indexes straight
     * into it.
     */
    private val yearList: MutableList<String> = ArrayList()
    private val monthsList: MutableList<listMonths> = ArrayList()
    /**
     * Set from the intent extra in onCreate. It must be assigned before getGraphic runs, because
     * the chart values are read from it.
     */
    private lateinit var historySales: SalePerformanceDTO
    private lateinit var adapterSales: SalesAdapter
    private lateinit var adapterlinea: SalesLineasAdapter
    private lateinit var rvlistsaledetail: RecyclerView
    private lateinit var dialogProgress: Dialog
    private lateinit var lyventasrealizadas: LinearLayout
    private lateinit var lytransaccionesrealizadas: LinearLayout
    private lateinit var presenter: IMyPerformance.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_sales)

        // This is the Activity itself, not the application context, so dialogs and adapters built
        // with it belong to this window.
        val applicationContext: Context = this

        //OBTENER DATOS DEL SHARED PREFERENCE
        val preferencesHelper = PreferencesHelper(applicationContext)
        // The `!!` throws a NullPointerException if the preference was never stored, so the screen
        // needs a signed-in session.
        token = preferencesHelper.deviceToken!!
        imc = preferencesHelper.deviceImc!!
        role = preferencesHelper.deviceRole!!
        simbolo = Util.symbolWeights(preferencesHelper.deviceCountry.toString())
        lyventasrealizadas = findViewById(R.id.lyventasrealizadas)
        presenter = PerformancePresenter(this)
        rvlistsaledetail = findViewById(R.id.rvlistsaledetail)

        msYear = findViewById(R.id.spinner_ano) as MaterialBetterSpinner

        msMonth = findViewById(R.id.spinner_mes) as MaterialBetterSpinner

        // Asks for the picked year and month. The token is read again from preferences on each
        // pick. The lowercase "bearer " prefix is sent as written.
        fun requestYearData() {
            val param = "bearer ${preferencesHelper.deviceToken}"
            val deviceImc = preferencesHelper.deviceImc!!
            val deviceRole = preferencesHelper.deviceRole!!

            presenter.requestGetDataYear(
                RequestProfilemyPerformanceYear(
                    param,
                    deviceImc,
                    deviceRole,
                    year,
                    months
                )
            )
        }

        msYear.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // year stays "" until a year is picked. Picking a year after a month reloads the
                // data for the new year.
                year = yearList[position]
                Log.d("id mes", "id AÑO:$year")
                if (months.isNotEmpty()) requestYearData()
            }
        }

        msMonth.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {

                // Picking a month starts the request once a year has been picked. Changing the
                // year afterwards reloads the data too.
                months = monthsList[position].monthValue
                Log.d("id mes", "id mes:$months")
                if (year.isEmpty()) return

                requestYearData()

            }
        }

        // ArrayAdapter keeps a reference to yearList itself. Items added to yearList later appear
        // in the spinner after notifyDataSetChanged.
        arrayObjectsYear = ArrayAdapter(
            applicationContext,
            android.R.layout.simple_spinner_item, yearList
        )

        msYear.setAdapter(arrayObjectsYear)

        var monthsAdapter: ArrayAdapter<listMonths>

        monthsAdapter = ArrayAdapter(
            applicationContext,
            android.R.layout.simple_spinner_item, monthsList
        )
        msMonth.setAdapter(monthsAdapter)


        // The rest of the setup runs only when both extras are present: the progress dialog,
        // chart, spinner data, line list and toolbar. Without them the screen stays mostly empty.
        if (intent.hasExtra("titlehistorysales") && intent.hasExtra("EXTRA_OBJECT_HISTORY_SALES")) {

            historySales =
                intent.getParcelableExtra<SalePerformanceDTO>("EXTRA_OBJECT_HISTORY_SALES")!!
            dialogProgress = UtilViews.dialogProgressDialog(applicationContext)
            // Shows zero totals, such as "<simbolo> 0", until responseGetDataYear supplies real
            // figures.
            findViewById<TextView>(R.id.txv_saleApp).text =
                simbolo + " " + NumberFormat.getNumberInstance(Locale.US)
                    .format(0L)
            findViewById<TextView>(R.id.txv_transactions).text = "0"
            findViewById<TextView>(R.id.txv_collect).text =
                simbolo + " " + NumberFormat.getNumberInstance(Locale.US)
                    .format(0L)
            findViewById<TextView>(R.id.txv_saleMonth).text =
                simbolo + " " + NumberFormat.getNumberInstance(Locale.US)
                    .format(0L)

            val grafica = findViewById<View>(R.id.pieChartMySales) as PieChart
            // Draws the chart from historySales, which was assigned just above. Calling it before
            // that assignment would fail on the uninitialized lateinit property.
            getGraphic(grafica, 100, 60)
            monthsList.addAll(historySales.fechasCombos.listMonths)
            this.yearList.addAll(historySales.fechasCombos.listYears)
            // Both spinner lists were filled after their adapters were attached, so the adapters
            // are told to refresh.
            monthsAdapter.notifyDataSetChanged()
            arrayObjectsYear?.notifyDataSetChanged()

            // The per-line sales section is made visible and bound only when the DTO has entries.
            if (historySales.ventasLinea.isNotEmpty()) {
                lyventasrealizadas.visibility = View.VISIBLE
                adapterlinea = SalesLineasAdapter(
                    historySales.ventasLinea,
                    preferencesHelper.deviceCountry!!,
                    applicationContext
                )
                val recyclerView = findViewById<RecyclerView>(R.id.rvlistsales_ventas)
                recyclerView.setHasFixedSize(true)
                // Nested scrolling is turned off so the enclosing ScrollView does the scrolling
                // instead of the list.
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutManager = LinearLayoutManager(applicationContext)
                recyclerView.adapter = adapterlinea
            }


            val toolbar: Toolbar = findViewById(R.id.toolbar_historySales)

            if (intent.hasExtra("titlehistorysales")) {
                toolbar.title = intent.getStringExtra("titlehistorysales")
            }
            toolbar.setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(toolbar)

            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            // Posting defers the scroll until after the views laid out above are measured, so the
            // screen opens at the top.
            findViewById<ScrollView>(R.id.scrollview).post {
                findViewById<ScrollView>(R.id.scrollview).scrollTo(0, 0)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter drop its pending work once the screen is gone.
        presenter.unsubscribe()
    }

    /**
     * Splits ventasMes into two slices. One is the share not left to collect (ventasMes minus
     * dineroCobrarMes), and the other is the rest up to 100. For example, ventasMes 200 and
     * dineroCobrarMes 50 give 150*100/200 = 75% and 25%. The center text then reads "75%".
     */
    fun getGraphic(grafica: PieChart, totalSales: Int, porcentaje: Int): PieChart {
        grafica.holeRadius = 60f

        grafica.setDrawCenterText(true)
        grafica.isRotationEnabled = true
        grafica.animateXY(1500, 1500)

        val yvalues = ArrayList<PieEntry>()

        var PaymentToll = 0F //Peaje
        var PaymentCollection = 0F //Cobro

        val valuespeaje = historySales.ventasMes - historySales.dineroCobrarMes

        // Guards against dividing by zero. With no sales both values are treated as 0 toll and 100
        // collection.
        PaymentToll = if (historySales.ventasMes > 0F) {
            (valuespeaje * 100) / historySales.ventasMes
        } else {
            0F
        }

        PaymentCollection = 100 - PaymentToll

        val formateo = DecimalFormat("###.##")

        // Positive values are formatted to at most two decimals, so 33.333 shows as "33.33%". Zero
        // or negative values use the raw float text, for example "0.0%" or "-25.0%".
        grafica.setCenterText(
            if (PaymentToll > 0F) {
                formateo.format(PaymentToll) + "%"
            } else {
                "$PaymentToll%"
            }
        )

        yvalues.add(PieEntry(PaymentToll, 0))
        yvalues.add(PieEntry(PaymentCollection, 1))

        val colors = ArrayList<Int>()

        // The color order matches the entry order: the first color is for the toll slice and the
        // second for the collection slice.
        colors.add(resources.getColor(R.color.allports))
        colors.add(resources.getColor(R.color.amway_blue))

        val data_set = PieDataSet(yvalues, "Resultado")

        data_set.sliceSpace = 3F
        data_set.colors = colors

        val data = PieData()

        data.addDataSet(data_set)
        grafica.data = data
        // Passing null clears any highlighted slice before the chart redraws.
        grafica.highlightValues(null)
        grafica.invalidate()

        val descripcion = Description()
        // The description text is empty and the legend is turned off, so only the slices and
        // center text show.
        descripcion.text = ""
        grafica.description = descripcion
        grafica.legend.isEnabled = false

        return grafica

    }

    /**
     * ERROR
     */
    override fun error(error: String?) {
        // `toString()` turns a null message into the text "null" instead of failing.
        UtilViews.dialogError(error.toString(), this)
    }

    /**
     * INICIAR ANIMACION
     */
    override fun showProgress() {
        try {
            // If the window is no longer valid, show throws BadTokenException. It is caught here
            // so the call ends without showing anything.
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * DETENER ANIMACION
     */
    override fun hideProgress() {
        // Dismisses only when the dialog is on screen, so repeated calls do nothing.
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    override fun getGraphicMyBox() {
        TODO("Not yet implemented")
    }

    override fun getGraphicSales() {
        TODO("Not yet implemented")
    }

    override fun responseGetData(response: AnswerMyPerformance) {
        TODO("Not yet implemented")
    }

    override fun responseGetDataYear(response: AnswerMyPerformanceYearMonth) {

        // The dialog is hidden first, before any field is read, so it closes even if reading the
        // payload throws.
        hideProgress()
        // Any exception while reading the payload or updating views is sent to Crashlytics, and
        // the screen is left as it was.
        try {

            // Both branches fill the same four totals and build the same adapter. With Locale.US,
            // 1234567.5 is shown as "<simbolo> 1,234,567.5".
            if (response.payload.dataPersonalPerformance.historicalSales.isNotEmpty()
            ) {
                findViewById<TextView>(R.id.txv_transactions).text =
                    response.payload.dataPersonalPerformance.transaccionesMes.toString()
                findViewById<TextView>(R.id.txv_collect).text =
                    simbolo + " " + NumberFormat.getNumberInstance(Locale.US)
                        .format(response.payload.dataPersonalPerformance.dineroCobrarMes)
                findViewById<TextView>(R.id.txv_saleMonth).text =
                    simbolo + " " + NumberFormat.getNumberInstance(Locale.US)
                        .format(response.payload.dataPersonalPerformance.ventasMes)
                findViewById<TextView>(R.id.txv_saleApp).text =
                    simbolo + " " + NumberFormat.getNumberInstance(Locale.US)
                        .format(response.payload.dataPersonalPerformance.toltalVentas)

                // Each response builds a new adapter that replaces the previous month's list
                // instead of adding to it.
                adapterSales = SalesAdapter(
                    response.payload.dataPersonalPerformance.historicalSales,
                    simbolo,
                    this
                )
                rvlistsaledetail.setHasFixedSize(true)
                rvlistsaledetail.isNestedScrollingEnabled = false
                rvlistsaledetail.layoutManager = LinearLayoutManager(this)
                rvlistsaledetail.adapter = adapterSales
                adapterSales.notifyDataSetChanged()
            } else {
                findViewById<TextView>(R.id.txv_transactions).text =
                    response.payload.dataPersonalPerformance.transaccionesMes.toString()
                findViewById<TextView>(R.id.txv_collect).text =
                    simbolo + " " + NumberFormat.getNumberInstance(Locale.US)
                        .format(response.payload.dataPersonalPerformance.dineroCobrarMes)
                findViewById<TextView>(R.id.txv_saleMonth).text =
                    simbolo + " " + NumberFormat.getNumberInstance(Locale.US)
                        .format(response.payload.dataPersonalPerformance.ventasMes)
                findViewById<TextView>(R.id.txv_saleApp).text =
                    simbolo + " " + NumberFormat.getNumberInstance(Locale.US)
                        .format(response.payload.dataPersonalPerformance.toltalVentas)

                // The list is rebound here even when historicalSales is empty, which clears the
                // rows from an earlier pick.
                adapterSales = SalesAdapter(
                    response.payload.dataPersonalPerformance.historicalSales,
                    simbolo,
                    this
                )
                rvlistsaledetail.setHasFixedSize(true)
                rvlistsaledetail.isNestedScrollingEnabled = false
                rvlistsaledetail.layoutManager = LinearLayoutManager(this)
                rvlistsaledetail.adapter = adapterSales
                adapterSales.notifyDataSetChanged()

            }
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
