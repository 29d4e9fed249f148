/*
 * Wraps an optional Country so it can travel in a Parcel. A leading int of 0 or 1 tells the reader
 * whether a country follows, so null survives the round trip.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

data class Payload(
    val pais: Country?
) : Parcelable {
    // A leading int flag marks whether a country follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readParcelable<Country>(Country::class.java.classLoader)
    ){

    }
    /**
     * A null pais gives the text "null", because toString on a null Kotlin value returns "null".
     */
    override fun toString(): String {
        return pais?.nombre.toString()
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The flag must be written before the country so the Parcel constructor knows whether to
        // read one.
        if(pais == null){
            parcel.writeInt(0);
        }else{
            parcel.writeInt(1);
            parcel.writeParcelable(pais, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            return Payload(parcel)
        }

        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }
}
