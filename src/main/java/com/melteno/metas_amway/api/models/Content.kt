/*
 * Wraps the list of cotizacioDeatalle items that Gson reads from the JSON key content, and keeps
 * that list Parcelable.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Content(@SerializedName("content") var content:List<cotizacioDeatalle>):Parcelable{

    override fun describeContents(): Int {
        return 0
    }
}
