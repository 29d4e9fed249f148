/*
 * Immutable report parameters that Gson maps by the listed JSON keys and Parcelize makes
 * Parcelable.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestReport(@SerializedName("fiscalYear") val fiscalYear: String,
                         @SerializedName("month") val month: Int,
                         @SerializedName("section") val section: String,
                         @SerializedName("reportOf") val reportOf: String):Parcelable
