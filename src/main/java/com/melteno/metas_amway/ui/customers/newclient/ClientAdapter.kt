/*
 * Builds the rows of a client list: entries whose id is "Alphabet" become letter headers, and all
 * other entries become tappable client rows. The OptionClient mode is fixed at construction and
 * sets what a tap does. Tapping the name opens the edit, detail, quote, sale or account screen,
 * passing the client as a Parcelable extra. In delete mode only the delete icon acts, handing the
 * client and its position to clickListener.
 */
package com.melteno.metas_amway.ui.customers.newclient

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.ui.customers.accountClient.AccountClientActivity
import com.melteno.metas_amway.ui.customers.createQuote.QuoteProcessActivity
import com.melteno.metas_amway.ui.customers.customerdetail.CustomerDetailActivity
import com.melteno.metas_amway.ui.customers.customeredit.CustomerEditActivity
import com.melteno.metas_amway.ui.customers.processales.ProcessSales
import com.melteno.metas_amway.utils.OptionClient
import com.melteno.metas_amway.utils.Variables

class ClientAdapter(
    val items: List<clientData>,
    val context: Context?,
    val title: String,
    val optionClient: OptionClient,
    val clickListener: (clientData, Int) -> Unit,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * View-type codes: getItemViewType returns one of them, and onCreateViewHolder inflates
     * item_alphabet for 0 and item_customers for 1.
     */
    var SECTION_VIEW = 0
        private set
    val CONTENT_VIEW = 1

    // Number of items
    override fun getItemCount(): Int {
        return items.size
    }

    // Rows whose id is "Alphabet" are letter section headers
    override fun getItemViewType(position: Int): Int {

        return if (items[position].id.equals("Alphabet")) SECTION_VIEW else CONTENT_VIEW
    }

    // Inflate the layout when viewholder created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both branches build the same ViewHolder class. Its !! lookups require tvCustomerName and
        // imageViewdeleteClient in item_alphabet as well as in item_customers.
        return if (viewType == SECTION_VIEW) {

            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(
                R.layout.item_alphabet,
                parent, false
            )
            ViewHolder(view)
        } else {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(
                R.layout.item_customers,
                parent, false
            )
            ViewHolder(view)
        }

    }

    // Bind the view when viewholder binded
    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This line also runs for header rows, so a header shows name and lastName joined by a
        // space; everything below applies only to client rows.
        holder.tvName.text = items[position].name + " " + items[position].lastName

        if (holder.getItemViewType() != SECTION_VIEW) {
            // The icon is shown only in delete mode, and GONE removes its space otherwise. Because
            // it is set on every bind, a recycled holder never keeps a previous row's visibility.
            holder.imageViewdeleteClient.visibility =
                if (optionClient == OptionClient.delete) View.VISIBLE else View.GONE

            // Both listeners capture the item and position of this bind instead of reading the
            // holder's current position later.
            holder.imageViewdeleteClient.setOnClickListener {
                clickListener.invoke(items[position], position)
            }


            holder.tvName.setOnClickListener {

                when (optionClient) {
                    OptionClient.editClient -> {
                        // Raised before the edit screen opens; editClient is the only branch that
                        // touches this shared flag.
                        Variables.clientIsUpdateOrDelete = true;
                        val intent = Intent(context, CustomerEditActivity::class.java)
                        // Each branch sends the client under its own extra key, paired with its
                        // own title key, so each receiving activity reads a different pair of
                        // names.
                        intent.putExtra("editclient", items[position] as Parcelable?)
                        intent.putExtra("titleeditclient", context?.getString(R.string.edit_costumers))
                        context?.startActivity(intent)
                    }
                    OptionClient.viewClient -> {
                        val intent = Intent(context, CustomerDetailActivity::class.java)
                        intent.putExtra("detailclient", items[position] as Parcelable?)
                        intent.putExtra("titledetail", context?.getString(R.string.detail_customer))
                        context?.startActivity(intent)
                    }
                    // Left empty: in delete mode a tap on the name does nothing, and deletion goes
                    // only through the icon listener above.
                    OptionClient.delete -> {
                    }
                    OptionClient.quote -> {
                        val intent = Intent(context, QuoteProcessActivity::class.java)
                        intent.putExtra("quoteProcess", items[position] as Parcelable?)
                        intent.putExtra("titlequoteprocess", context?.getString(R.string.detail_quote_process))
                        context?.startActivity(intent)
                    }
                    OptionClient.sales -> {
                        val intent = Intent(context, ProcessSales::class.java)
                        intent.putExtra("processSale", items[position] as Parcelable?)
                        intent.putExtra("titleeprocesssale", context?.getString(R.string.detail_proces_sail))
                        context?.startActivity(intent)
                    }

                    OptionClient.date -> {
                        val intent = Intent(context, AccountClientActivity::class.java)
                        intent.putExtra("CONST_EDIT_ACCOUNT_CLIENT", items[position] as Parcelable?)
                        intent.putExtra("accountclient", context?.getString(R.string.detail_account_client))
                        context?.startActivity(intent)
                    }
                    // An express quote has no client: QuoteProcessActivity opens with the option
                    // instead of a client, as SelectQuoteFragment does.
                    OptionClient.express -> {
                        val intent = Intent(context, QuoteProcessActivity::class.java)
                        // The same "quoteProcess" key carries a clientData Parcelable in quote
                        // mode but the OptionClient value here, so the key alone does not tell
                        // QuoteProcessActivity which case it received.
                        intent.putExtra("quoteProcess", optionClient)
                        intent.putExtra("titlequoteprocess", context?.getString(R.string.detail_quote_process))
                        context?.startActivity(intent)
                    }
                }
            }

        }
    }

}
