package com.melteno.metas_amway.api.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a month can travel in Bundles; monthValue stays a String, whatever the backend
 * sends.
 */
@Parcelize
data class listMonths (
    @SerializedName("monthName")
        var monthName: String,
    @SerializedName("monthValue")
        var monthValue: String,
    ): Parcelable{

        // Shown as the label of the month, e.g. in spinners
        override fun toString(): String {
            // Spinners and ArrayAdapters render items through toString, so this decides the
            // visible label.
            return monthName
        }


    }
