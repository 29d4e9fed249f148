/*
 * Wraps one Content under JSON key listQuot; being Parcelable, Content must be a type Parcelize
 * can write.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RespayQuoteClient(@SerializedName("listQuot") var listQuot : Content):Parcelable
