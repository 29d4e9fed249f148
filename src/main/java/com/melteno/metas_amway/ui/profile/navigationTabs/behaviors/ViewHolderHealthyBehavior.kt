/*
 * Holds the views of one healthy-behavior row, looked up once per inflated row so binding does not
 * repeat findViewById.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

class ViewHolderHealthyBehavior(view: View): RecyclerView.ViewHolder(view) {
    val imgTypeBehavior = view.findViewById<ImageView>(R.id.imgTypeBehavior)
    val tv_titleBehaviors = view.findViewById<TextView>(R.id.tv_titleBehaviors)
    val btn_seeMore = view.findViewById<Button>(R.id.btn_seeMore)
    val imgLoyalCustomer = view.findViewById<ImageView>(R.id.imgLoyalCustomer)
    /**
     * The row carries its own nested list; findViewById yields null if the inflated layout lacks
     * an id, and these platform-typed vals then hold null.
     */
    val rvItemBehaviors = view.findViewById<RecyclerView>(R.id.rvItemBehaviors)
}
