/*
 * Bundles a message, a code, a Payload and a messageEnd flag into one Parcelable value, and only
 * code can be reassigned.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CodeAmway(val message:String, var code:String,
                     val payload: Payload,
                     val messageEnd:Boolean):Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
