/*
 * Shows the details of one product passed in the launching Intent as a Parcelable under the key
 * detailInventory. onCreate binds each view from the layout and fills it from that product: name,
 * category, line, three prices, points and presentation text. It also sets up the country- and
 * product-dependent sections, the image and the toolbar. All of this happens only when that extra
 * is present; otherwise the layout stays as inflated, with no data.
 */
package com.melteno.metas_amway.ui.product

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Process
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.Util
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.util.Locale

class ProductDetail : AppCompatActivity() {

    private lateinit var ivImageProduct: ImageView
    private lateinit var tvnamedetail: TextView
    private lateinit var tvcategorydetail: TextView
    private lateinit var tvlinedetail: TextView
    private lateinit var tvpricedetail: TextView
    private lateinit var tvpricedetailVeinte: TextView
    private lateinit var tvpricedetailTreinta: TextView
    private lateinit var tvpointsdetail: TextView
    private lateinit var tvdescriptiondetail: TextView
    private lateinit var tvstock: TextView
    private lateinit var tvUnidadMedida: TextView
    private lateinit var lbstock: TextView
    private lateinit var detailProduct: Process
    private lateinit var lyPum: LinearLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)

        // Supplies deviceCountry, which picks both the prefix for every price and whether the
        // unit-measure row is shown.
        val preferences = PreferencesHelper(this)

        if(intent.hasExtra("detailInventory")){
            // The !! makes a null Parcelable throw here, even though hasExtra has already reported
            // the key.
            detailProduct = intent.getParcelableExtra("detailInventory")!!
            // The US number format groups thousands with commas and uses a dot for decimals, so
            // 12345.5 is shown as 12,345.5 whatever the device locale.
            val formatter = NumberFormat.getNumberInstance(Locale.US)
            val price = formatter.format(detailProduct.publicPrice)

            /**DEFINIMOS LAS VISTAS */
            tvnamedetail = findViewById(R.id.tvnamedetail)
            tvnamedetail.text = detailProduct.name

            tvcategorydetail = findViewById(R.id.tvcategorydetail)
            tvcategorydetail.text = detailProduct.namecategory

            tvlinedetail = findViewById(R.id.tvlinedetail)
            tvlinedetail.text = detailProduct.nombreLinea

            tvpricedetail = findViewById(R.id.tvpricedetail)
            // The prefix comes from Util.symbolWeights for the stored country, followed by a space
            // and the formatted price.
            tvpricedetail.text = "${Util.symbolWeights(preferences.deviceCountry)} $price"

            tvpricedetailVeinte = findViewById(R.id.tvpricedetailVeinte)
            val formatterV = NumberFormat.getNumberInstance(Locale.US)
            tvpricedetailVeinte.text = "${Util.symbolWeights(preferences.deviceCountry)} ${formatterV.format(detailProduct.precioDescVeinCin)}"

            tvpricedetailTreinta = findViewById(R.id.tvpricedetailTreinta)
            val formatterT = NumberFormat.getNumberInstance(Locale.US)
            tvpricedetailTreinta.text = "${Util.symbolWeights(preferences.deviceCountry)} ${formatterT.format(detailProduct.precioDescTrein)}"

            tvpointsdetail = findViewById(R.id.tvpointsdetail)
            tvpointsdetail.text = detailProduct.points.toString()

            tvdescriptiondetail = findViewById(R.id.tvdescriptiondetail)
            tvdescriptiondetail.text = detailProduct.presentation

            tvUnidadMedida = findViewById(R.id.tvUnidadMedida)

            tvstock = findViewById(R.id.tvstock)
            lbstock = findViewById(R.id.lbstock)
            lyPum = findViewById(R.id.lyPum)



            // This is an exact, case-sensitive match, so for every other country the unit-measure
            // layout keeps the visibility set in the layout.
            if(preferences.deviceCountry == "Colombia"){
                lyPum.visibility = View.VISIBLE
                tvUnidadMedida.text = detailProduct.pum.toString()
            }

            // The stock label and value appear only when idProduct equals this literal; otherwise
            // both are set to GONE, so they take no space.
            if(detailProduct.idProduct == "x"){
                tvstock.visibility = View.VISIBLE
                lbstock.visibility = View.VISIBLE
                tvstock.text = detailProduct.cant.toString()
            }else{
                tvstock.visibility = View.GONE
                lbstock.visibility = View.GONE
            }

            ivImageProduct = findViewById(R.id.ivImageProductDetail)
            // Picasso loads the image asynchronously, filling the view with white while loading
            // and also if loading fails.
            Picasso.get()
                .load(detailProduct.img)
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(ivImageProduct)


            val myToolbar: Toolbar = findViewById(R.id.toolbarprodct)

            // Without this extra, the toolbar title is left unchanged.
            if (intent.hasExtra("titledetail")){
                myToolbar.title = intent.getStringExtra("titledetail")
            }

            myToolbar.setNavigationIcon(R.drawable.ic_back)


            // Installing the toolbar as the support action bar is what makes its navigation icon
            // call onSupportNavigateUp.
            setSupportActionBar(myToolbar)

            /**FIN DEFINICION DE VISTAS */

        }


    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves like the back button, and returning true marks the event as
        // handled.
        onBackPressed()
        return true
    }

}
