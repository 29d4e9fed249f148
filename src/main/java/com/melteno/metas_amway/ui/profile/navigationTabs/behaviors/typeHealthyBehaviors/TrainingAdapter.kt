/*
 * Adapter that lists Training entries as item_goal_training rows. Each row has five sections
 * (audio, book, training, event and guest), and each section has a title, a progress bar of real
 * against goal points, and a text.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.typeHealthyBehaviors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Training

class TrainingAdapter(val items: MutableList<Training>, val context: Context,val title: String): RecyclerView.Adapter<ViewHolderTraining>() {

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTraining {
        return ViewHolderTraining(LayoutInflater.from(context).inflate(R.layout.item_goal_training, parent, false))
    }

    /**
     * Each section sets max before progress because ProgressBar clamps progress to the current
     * max. In the reverse order, a recycled row with max 10 would clamp 40 to 10 before max rose
     * to 50.
     */
    override fun onBindViewHolder(holder: ViewHolderTraining, position: Int) {
        holder.tv_audioTITLE.text = items[position].audioTITLE
        // A goal of zero gives max 0, so the bar stays empty whatever the real points are.
        holder.pbPointsAudio.max = items[position].audioGOALPOINTS.toInt()
        holder.pbPointsAudio.progress = items[position].audioREALPOINTS.toInt()
        holder.tv_audioTEXT.text = items[position].audioTEXT
        holder.tv_bookTITLE.text = items[position].bookTITLE
        holder.pbPointsBooks.max = items[position].bookGOALPOINTS.toInt()
        holder.pbPointsBooks.progress = items[position].bookREALPOINTS.toInt()
        holder.tv_bookTEXT.text = items[position].bookTEXT
        holder.tv_trainingTITLE.text = items[position].trainingTITLE
        holder.pbPointsTraining.max = items[position].trainingGOALPOINTS.toInt()
        holder.pbPointsTraining.progress = items[position].trainingREALPOINTS.toInt()
        holder.tv_trainingTEXT.text = items[position].trainingTEXT
        holder.tv_eventTITLE.text = items[position].eventTITLE
        holder.pbPointsEvents.max = items[position].eventGOALPOINTS.toInt()
        holder.pbPointsEvents.progress = items[position].eventREALPOINTS.toInt()
        holder.tv_eventTEXT.text = items[position].eventTEXT
        holder.tv_guestTITLE.text = items[position].guestTITLE
        holder.pbPointsGuest.max = items[position].guestGOALPOINTS.toInt()
        holder.pbPointsGuest.progress = items[position].guestREALPOINTS.toInt()
        holder.tv_guestTEXT.text = items[position].guestTEXT
    }
}
