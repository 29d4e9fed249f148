/*
 * Shows a table of sale details passed in through the intent, with a row per entry holding the
 * product name and the pending amount, under a toolbar and above a button that opens a web page.
 * onCreate builds every row by hand and inserts it into a TableLayout from the layout. As an
 * ISalesDetail.View it only shows or dismisses a progress dialog.
 */
package com.melteno.metas_amway.ui.sales

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.detalleDeVenta
import com.melteno.metas_amway.ui.customers.customerdetail.ISalesDetail
import com.melteno.metas_amway.utils.UtilViews

class MySalesFilterActivity : AppCompatActivity(), ISalesDetail.View {

    private lateinit var table : TableLayout
    private lateinit var transaction : FragmentTransaction
    private lateinit var buyamwayfilter: Button
    private lateinit  var dialogProgress : Dialog
    /**
     * Starts empty so the screen still works when the intent carries no list.
     */
    private var detalleVenta: List<detalleDeVenta> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_my_salefilter)
        val context: Context = this@MySalesFilterActivity
        // The dialog is created before any callback can arrive, because showProgress and
        // hideProgress use this lateinit field.
        dialogProgress = UtilViews.dialogProgressDialog(context)
        // Without this extra, no rows are built and the store button gets no click listener.
        if(intent.hasExtra("listmYsale")){
            // The !! assumes the extra holds a list whenever its key is present.
            detalleVenta = intent?.getParcelableArrayListExtra<detalleDeVenta>("listmYsale")!!
            if(!detalleVenta.isEmpty()){
                table = findViewById(R.id.salestablefilter)
                var i = 0
                for( venta in detalleVenta){
                    i++
                    val row = TableRow(context)
                    row.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT)
                    // All three cells of a row share one params object, and the same weight of 0.1
                    // gives each an equal share of the row's leftover width.
                    val lp=TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT)
                    lp.weight=0.1f
                    lp.setMargins(1, 0, 1, 1)
                    // alternate row colours, starting with white on the first row
                    val color=if(i % 2!=0) Color.WHITE else Color.parseColor("#f1f1f1")
                    val nombre= TextView(context)
                    nombre.layoutParams=lp
                    nombre.setBackgroundColor(color)
                    nombre.setPadding(15, 15, 15, 15)
                    nombre.text = venta.nombreProducto
                    nombre.textSize= 18.toFloat()
                    nombre.gravity = Gravity.CENTER
                    nombre.layout
                    row.addView(nombre)
                    val pendiente= TextView(context)
                    pendiente.layoutParams=lp
                    pendiente.setBackgroundColor(color)
                    pendiente.setPadding(15, 15, 15, 15)
                    pendiente.text = venta.pendienteComprar.toString()
                    pendiente.textSize= 18.toFloat()
                    // Disabled and given a number input type, the pending cell is for display
                    // only.
                    pendiente.isEnabled=false
                    pendiente.gravity = Gravity.CENTER
                    pendiente.layout
                    pendiente.inputType= InputType.TYPE_CLASS_NUMBER
                    row.addView(pendiente)
                    // The third cell is an empty horizontal container, and nothing is added to it
                    // here.
                    val linearLayout = LinearLayout(context)
                    linearLayout.layoutParams=lp
                    linearLayout.orientation = LinearLayout.HORIZONTAL
                    linearLayout.gravity = Gravity.CENTER_HORIZONTAL
                    row.addView(linearLayout)
                    // Inserting at i, which starts at 1, keeps the rows in list order behind the
                    // table's first child, which stays at index 0.
                    table.addView(row, i)
                }
            }
            buyamwayfilter = findViewById(R.id.buyamwayfilter)
            buyamwayfilter.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://store.example/")))
            }
        }
        val toolbar: Toolbar = findViewById(R.id.toolbar_mysales)
        // The title changes only when this extra is given; otherwise the toolbar keeps the title
        // it already has.
        if(intent.hasExtra("filtropendientes"))
            toolbar.title = intent.getStringExtra("filtropendientes")
        toolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun showProgress() {
        // show() throws BadTokenException when the activity's window is no longer valid, for
        // example after the activity has finished, and catching it stops a late callback from
        // crashing the screen.
        try {
            dialogProgress.show()
        }catch (ex:WindowManager.BadTokenException){}
    }

    override fun hideProgress() {
        dialogProgress.dismiss()
    }

    override fun error(error: String) {
        // An error does not show a message; it only ends the progress dialog.
        dialogProgress.dismiss()
    }

    override fun responseUpdateSales(response: BaseResponseSales) {
        // The update response is ignored apart from ending the progress dialog.
        dialogProgress.dismiss()
    }
}
