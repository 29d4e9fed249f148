/*
 * Holds the views of one list row made of five groups (audio, books, training, events and guests),
 * each with a title text, a progress bar and a detail text. Each view is looked up once, when the
 * holder is built, so an adapter can bind values to the fields without searching the layout again.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R

/**
 * The inflated row must contain all fifteen ids, because a missing id makes findViewById return
 * null and assigning that to a non-null property throws while the holder is being constructed.
 */
class ViewHolderTraining (view: View) : RecyclerView.ViewHolder(view) {
    val tv_audioTITLE : TextView = view.findViewById(R.id.tv_audioTITLE)
    val pbPointsAudio: ProgressBar= view.findViewById(R.id.pbPointsAudio)
    val tv_audioTEXT : TextView = view.findViewById(R.id.tv_audioTEXT)
    val tv_bookTITLE : TextView = view.findViewById(R.id.tv_bookTITLE)
    val pbPointsBooks: ProgressBar = view.findViewById(R.id.pbPointsBooks)
    val tv_bookTEXT : TextView = view.findViewById(R.id.tv_bookTEXT)
    val tv_trainingTITLE : TextView = view.findViewById(R.id.tv_trainingTITLE)
    val pbPointsTraining: ProgressBar = view.findViewById(R.id.pbPointsTraining)
    val tv_trainingTEXT : TextView = view.findViewById(R.id.tv_trainingTEXT)
    val tv_eventTITLE : TextView = view.findViewById(R.id.tv_eventTITLE)
    val pbPointsEvents: ProgressBar = view.findViewById(R.id.pbPointsEvents)
    val tv_eventTEXT : TextView = view.findViewById(R.id.tv_eventTEXT)
    val tv_guestTEXT : TextView = view.findViewById(R.id.tv_guestTEXT)
    val pbPointsGuest: ProgressBar = view.findViewById(R.id.pbPointsGuest)
    val tv_guestTITLE : TextView = view.findViewById(R.id.tv_guestTITLE)

}
