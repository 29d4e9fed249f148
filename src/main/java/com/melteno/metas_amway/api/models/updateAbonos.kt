/*
 * Carries an abona amount as BigDecimal to keep decimals exact, an optional id, and the
 * detalleVenta lines it applies to.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class updateAbonos(
    @SerializedName("id") var id: String?, @SerializedName("abona") var abona: BigDecimal,
    @SerializedName("detalleVenta") var detailSalesUpdate: List<detailSalesUpdate>
):Parcelable
