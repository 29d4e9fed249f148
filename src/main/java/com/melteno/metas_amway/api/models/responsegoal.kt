/*
 * Gson fills this from the showWizard, periodo and tipos keys, with period numeric.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class responsegoal(
    @SerializedName("showWizard") val showWizard: Boolean,
    @SerializedName("periodo") val period: Int,
    @SerializedName("tipos") val types: List<NewWizard>
): Parcelable
