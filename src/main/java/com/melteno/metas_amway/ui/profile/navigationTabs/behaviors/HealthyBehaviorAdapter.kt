/*
 * Binds a list of HealthyBehaviorDTO rows to a RecyclerView. Each row gets a title, a see-more
 * button that passes the item's seeMore text to the dialogSeeMore callback, and a nested list
 * whose adapter and icon are chosen by the item's type string. For "LoyalClient" rows,
 * mapLoyalCustomer turns the item's detail map into DetailLoyalCustomers records in the shared
 * detailLoyalCustomers list, and showLoyalCustomers takes either a three-period summary or the
 * whole list from it. onCreateViewHolder must run before either helper, because it creates the
 * UtilDate they read. The arrow image's click listener swaps the nested adapter between the
 * summary and the full list.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.DetailLoyalCustomers
import com.melteno.metas_amway.api.models.HealthyBehaviorDTO
import com.melteno.metas_amway.api.models.PersonalGoal300Points
import com.melteno.metas_amway.api.models.PersonalPoints
import com.melteno.metas_amway.api.models.ThreeOrMoreLinesAt9
import com.melteno.metas_amway.api.models.Training
import com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors.LineasAdapter
import com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors.LoyalCustomersAdapter
import com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors.PointMonthAdapter
import com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors.PointPersonalAdapter
import com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors.TrainingAdapter
import com.melteno.metas_amway.utils.UtilDate
import com.melteno.metas_amway.utils.UtilViews

/**
 * The context is used both to inflate rows and to fetch drawables and colors; dialogSeeMore
 * receives the seeMore string of whichever row's button was pressed.
 */
class HealthyBehaviorAdapter(val items: List<HealthyBehaviorDTO>, val context: Context, val title: String,
                             val dialogSeeMore: (String) -> Unit): RecyclerView.Adapter<ViewHolderHealthyBehavior>() {

    /**
     * Holds the nested adapter of the most recently bound or toggled LoyalClient row; the arrow
     * click listener reads its itemCount to pick a direction, so a LoyalClient bind must have
     * assigned it first.
     */
    private lateinit var adapterLoyalCustomersAdapter : LoyalCustomersAdapter
    private lateinit var adapterPointPersonal: PointPersonalAdapter
    private lateinit var adapterPointMonthAdapter: PointMonthAdapter
    private lateinit var adapterLineasAdapter: LineasAdapter
    private lateinit var adapterTrainingAdapter: TrainingAdapter
    /**
     * There is one list for the whole adapter, not one per row: every LoyalClient bind clears and
     * refills it, so all loyal rows and their toggles work from the detail of the last one bound.
     */
    var detailLoyalCustomers: MutableList<DetailLoyalCustomers> = mutableListOf()
    /**
     * Created in onCreateViewHolder; mapLoyalCustomer and showLoyalCustomers read its year and
     * Periodo, so they can run only after at least one view holder exists.
     */
    private lateinit var utilDate : UtilDate

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHealthyBehavior {
        // A new UtilDate is made for each holder created, replacing the one shared by the helpers.
        utilDate = UtilDate()
        val layoutInflater = LayoutInflater.from(context)
        return ViewHolderHealthyBehavior(
            layoutInflater.inflate(
                R.layout.item_type_healthy_behavior,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderHealthyBehavior, position: Int) {
        // Encoding to UTF-8 and decoding again gives back the same text for any well-formed
        // string; only unpaired surrogates would come back changed.
        holder.tv_titleBehaviors.text = items[position].title.toByteArray(Charsets.UTF_8).toString(Charsets.UTF_8)

        // The listener captures this bind's position, and a recycled holder gets a fresh listener
        // on each bind, so it always points to its current item.
        holder.btn_seeMore.setOnClickListener {
            dialogSeeMore(items[position].seeMore)
        }
        // Toggles the loyal customers list between the last 3 periods and the full list
        holder.imgLoyalCustomer.setOnClickListener {
            val sizeLoyalCustomers = mutableListOf<DetailLoyalCustomers>()
            // If more than 3 rows are shown, the full list is up, so the list collapses to the
            // 3-period summary with a down arrow; otherwise it expands. Any quantity other than 3,
            // here 12, makes showLoyalCustomers return the whole list. For example, a 5-entry list
            // toggles between at most 3 rows and 5 rows, while a list of 3 or fewer shows in full
            // after every click.
            val quantity =
                if (adapterLoyalCustomersAdapter.itemCount > 3) {
                    holder.imgLoyalCustomer.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_drop_down))
                    3
                } else {
                    holder.imgLoyalCustomer.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_drop_up_black))
                    12
                }
            // The new LoyalCustomersAdapter replaces the field, so the next click compares against
            // the row count just shown.
            adapterLoyalCustomersAdapter = LoyalCustomersAdapter(showLoyalCustomers(quantity), context, "Adaptador")
            with(holder.rvItemBehaviors) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = adapterLoyalCustomersAdapter
            }
        }
        // The type string must match exactly; any other value takes the else branch.
        when (items[position].type) {
            "LoyalClient" -> {
                // cell_shape is set first so that UtilViews.getDrawable receives it as the
                // background, together with the tint color; its result then becomes the
                // background. Each branch repeats this with its own icon and color.
                holder.imgTypeBehavior.background = context.getDrawable(R.drawable.cell_shape)
                holder.imgTypeBehavior.setImageResource(R.drawable.ic_person_multiple)
                holder.imgTypeBehavior.background = UtilViews.getDrawable(holder.imgTypeBehavior.background, context, context.resources.getColor(R.color.colorAccent))
                // Visibility is set in every branch because holders are recycled; only LoyalClient
                // rows show the arrow that toggles the list.
                holder.imgLoyalCustomer.visibility = View.VISIBLE
                // mapLoyalCustomer appends to the shared detailLoyalCustomers list, so it is
                // emptied first to keep a repeated bind from adding duplicate entries.
                detailLoyalCustomers.clear()
                mapLoyalCustomer(items[position].detail)
                val sizeLoyalCustomers = mutableListOf<DetailLoyalCustomers>()
                // Each fresh bind starts collapsed at the three-period summary, whatever state the
                // toggle was left in.
                adapterLoyalCustomersAdapter = LoyalCustomersAdapter(showLoyalCustomers(3), context, "Adaptador")
                with(holder.rvItemBehaviors) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = adapterLoyalCustomersAdapter
                }
            }
            "PersonalPoints" -> {
                holder.imgTypeBehavior.background = context.getDrawable(R.drawable.cell_shape)
                holder.imgTypeBehavior.setImageResource( R.drawable.ic_points_back)
                holder.imgTypeBehavior.background = UtilViews.getDrawable(holder.imgTypeBehavior.background, context, context.resources.getColor(R.color.amway_blue))
                holder.imgLoyalCustomer.visibility = View.GONE
                val listPointPersonal = mutableListOf<PersonalPoints>()
                // Every detail key read with !! must be present, or the bind throws a
                // NullPointerException, and realPoints must parse as a float, or toFloat throws
                // NumberFormatException. goalPoints is passed as both the first and the third
                // argument.
                listPointPersonal.add(
                    PersonalPoints(
                        items[position].detail["goalPoints"]!!,
                        items[position].detail["realPoints"]!!.toFloat(),
                        items[position].detail["goalPoints"]!!
                    )
                )
                adapterPointPersonal = PointPersonalAdapter(listPointPersonal, context, "PuntosPersonales")
                with(holder.rvItemBehaviors) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = adapterPointPersonal
                }
            }
            "PersonalGoal300Points" -> {
                holder.imgTypeBehavior.background = context.getDrawable(R.drawable.cell_shape)
                holder.imgTypeBehavior.setImageDrawable(context.getDrawable(R.drawable.ic_trending_up_black))
                holder.imgTypeBehavior.background = UtilViews.getDrawable(holder.imgTypeBehavior.background, context, context.resources.getColor(R.color.allports))
                holder.imgLoyalCustomer.visibility = View.GONE
                val listPersonalGoal300Points = mutableListOf<PersonalGoal300Points>()
                // Here realPoints comes before goalPoints, the reverse of the PersonalPoints
                // order, and all three values stay strings.
                listPersonalGoal300Points.add(
                    PersonalGoal300Points(
                        items[position].detail["realPoints"]!!,
                        items[position].detail["goalPoints"]!!,
                        items[position].detail["message"]!!
                    )
                )
                adapterPointMonthAdapter = PointMonthAdapter(listPersonalGoal300Points, context, "personalGoal300Points")
                with(holder.rvItemBehaviors) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = adapterPointMonthAdapter
                }
            }
            "ThreeOrMoreLinesAt9" -> {
                holder.imgTypeBehavior.background = context.getDrawable(R.drawable.cell_shape)
                holder.imgTypeBehavior.setImageDrawable(context.getDrawable(R.drawable.ic_customers))
                holder.imgTypeBehavior.background = UtilViews.getDrawable(holder.imgTypeBehavior.background, context, context.resources.getColor(R.color.colorGreen))
                holder.imgLoyalCustomer.visibility = View.GONE
                val listThreeOrMoreLinesAt9 = mutableListOf<ThreeOrMoreLinesAt9>()
                // Passes two string values, realPoints then goalPoints, with no parsing.
                listThreeOrMoreLinesAt9.add(
                    ThreeOrMoreLinesAt9(
                        items[position].detail["realPoints"]!!,
                        items[position].detail["goalPoints"]!!
                    )
                )
                adapterLineasAdapter = LineasAdapter(listThreeOrMoreLinesAt9, context, "threeOrMoreLinesAt9")
                with(holder.rvItemBehaviors) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = adapterLineasAdapter
                }
            }
            "Training" -> {
                holder.imgTypeBehavior.background = context.getDrawable(R.drawable.cell_shape)
                holder.imgTypeBehavior.setImageDrawable(context.getDrawable(R.drawable.ic_school_black))
                holder.imgTypeBehavior.background = UtilViews.getDrawable(holder.imgTypeBehavior.background, context, context.resources.getColor(R.color.mind_gray))
                holder.imgLoyalCustomer.visibility = View.GONE
                val listTrainings = mutableListOf<Training>()
                // The detail map must hold twenty keys: TITLE, GOALPOINTS, REALPOINTS and TEXT for
                // each of the event, audio, book, training and guest prefixes, passed in that
                // order. Both point values of each prefix are parsed to Float.
                listTrainings.add(
                    Training(
                        items[position].detail["eventTITLE"]!!,
                        items[position].detail["eventGOALPOINTS"]!!.toFloat(),
                        items[position].detail["eventREALPOINTS"]!!.toFloat(),
                        items[position].detail["eventTEXT"]!!,

                        items[position].detail["audioTITLE"]!!,
                        items[position].detail["audioGOALPOINTS"]!!.toFloat(),
                        items[position].detail["audioREALPOINTS"]!!.toFloat(),
                        items[position].detail["audioTEXT"]!!,

                        items[position].detail["bookTITLE"]!!,
                        items[position].detail["bookGOALPOINTS"]!!.toFloat(),
                        items[position].detail["bookREALPOINTS"]!!.toFloat(),
                        items[position].detail["bookTEXT"]!!,

                        items[position].detail["trainingTITLE"]!!,
                        items[position].detail["trainingGOALPOINTS"]!!.toFloat(),
                        items[position].detail["trainingREALPOINTS"]!!.toFloat(),
                        items[position].detail["trainingTEXT"]!!,

                        items[position].detail["guestTITLE"]!!,
                        items[position].detail["guestGOALPOINTS"]!!.toFloat(),
                        items[position].detail["guestREALPOINTS"]!!.toFloat(),
                        items[position].detail["guestTEXT"]!!
                    )
                )
                adapterTrainingAdapter = TrainingAdapter(listTrainings, context, "Training")
                with(holder.rvItemBehaviors) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = adapterTrainingAdapter
                }
            }
            else -> {
                // Unknown types get the Training icon and gray tint and hide the arrow, but
                // rvItemBehaviors keeps whatever adapter it had before.
                holder.imgTypeBehavior.background = context.getDrawable(R.drawable.cell_shape)
                holder.imgTypeBehavior.setImageDrawable(context.getDrawable(R.drawable.ic_school_black))
                holder.imgTypeBehavior.background = UtilViews.getDrawable(holder.imgTypeBehavior.background, context, context.resources.getColor(R.color.mind_gray))
                holder.imgLoyalCustomer.visibility = View.GONE
            }
        }
    }

    // Detail keys have the form "<quarter> - <status>"; the period is the current year followed by the quarter
    fun mapLoyalCustomer(detail: Map<String, String>) {
        // Period numbers are built by writing the quarter after this year's digits and parsing the
        // result as an Int.
        val year = utilDate.year
        // Outer pass k (counting from 0) looks for quarter k+1, so only quarters 1 up to the map's
        // size are collected, in ascending order. For example, keys "1 - A" and "3 - B" give a
        // size of 2, so quarter 3 is never reached.
        for (detailSize in 0 until detail.size){
            var quarter = 0
            var status = ""
            for ((key, value) in detail){
                // Spaces are stripped from both parts, so "2 - Active" gives quarter 2 and status
                // "Active". A key without "-" makes resultMap[1] throw, and a non-numeric first
                // part makes toInt throw.
                val resultMap = key.split("-")
                quarter = resultMap[0].replace(" ","").toInt()
                status = resultMap[1].replace(" ","")
                if (quarter == detailSize+1){
                    // Inserting at index k needs at least k entries already collected, so quarters
                    // 1 up to k must each be present; a gap makes add throw
                    // IndexOutOfBoundsException. Two keys with the same quarter both go to index
                    // k, with the later one ahead of the earlier.
                    detailLoyalCustomers.add(detailSize, DetailLoyalCustomers(("$year$quarter").toInt(),
                        status, value))
                }
            }
        }
    }

    // With quantity 3, returns the first entry of each of the last three periods in chronological order
    fun showLoyalCustomers(quantity: Int): MutableList<DetailLoyalCustomers> {
        if (quantity == 3){
            val resultList: MutableList<DetailLoyalCustomers> = mutableListOf()
            val resultDetailLoyal: MutableList<DetailLoyalCustomers> = mutableListOf()
            // The quarter is what remains of Periodo once the year's digits are removed from its
            // front.
            var period = utilDate.Periodo
            var quarter = period.toString().removePrefix(utilDate.year.toString()).toInt()
            // The loop runs three times: the first pass uses the current period, each later pass
            // steps the quarter back by one, so the collected entries go newest to oldest.
            for (x in quantity downTo 1){

                if (x == quantity){
                    resultList.addAll(detailLoyalCustomers.filter { it.period == period })
                }else{
                    quarter--
                    period = if (quarter > 0) ("${utilDate.year}$quarter").toInt() else 0
                    resultList.addAll(detailLoyalCustomers.filter { it.period == period })
                }

                if (resultList.size > 0) {
                    // Only the first matching record per period is kept; later records of the same
                    // period are dropped.
                    resultDetailLoyal.add(resultList[0])
                }
                resultList.clear()
            }
            // Reversing turns the newest-to-oldest collection into oldest-to-newest.
            resultDetailLoyal.reverse()
            return resultDetailLoyal
        }else{
            // Returns the field's own list rather than a new one, so the expanded view shows every
            // mapped record.
            return detailLoyalCustomers
        }
    }
}
