/*
 * Holds a title, a goal point total, an achieved point total and a text for each of five
 * categories: event, audio, book, training and guest. Gson fills the properties from the JSON keys
 * named in the SerializedName annotations. As a Parcelable, an instance can travel in an Android
 * Bundle or Intent: writeToParcel writes the fields in a fixed order and CREATOR reads them back
 * in that order. Adding, removing or reordering a property means changing the constructor,
 * writeToParcel and createFromParcel together.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Training(
    @SerializedName("eventTITLE") var eventTITLE: String,
    @SerializedName("eventGOALPOINTS") var eventGOALPOINTS: Float,
    @SerializedName("eventREALPOINTS") var eventREALPOINTS: Float,
    @SerializedName("eventTEXT") var eventTEXT: String,
    @SerializedName("audioTITLE") var audioTITLE: String,
    @SerializedName("audioGOALPOINTS") var audioGOALPOINTS: Float,
    @SerializedName("audioREALPOINTS") var audioREALPOINTS: Float,
    @SerializedName("audioTEXT") var audioTEXT: String,
    @SerializedName("bookTITLE") var bookTITLE: String,
    @SerializedName("bookGOALPOINTS") var bookGOALPOINTS: Float,
    @SerializedName("bookREALPOINTS") var bookREALPOINTS: Float,
    @SerializedName("bookTEXT") var bookTEXT: String,
    @SerializedName("trainingTITLE") var trainingTITLE: String,
    @SerializedName("trainingGOALPOINTS") var trainingGOALPOINTS: Float,
    @SerializedName("trainingREALPOINTS") var trainingREALPOINTS: Float,
    @SerializedName("trainingTEXT") var trainingTEXT: String,
    @SerializedName("guestTITLE") var guestTITLE: String,
    @SerializedName("guestGOALPOINTS") var guestGOALPOINTS: Float,
    @SerializedName("guestREALPOINTS") var guestREALPOINTS: Float,
    @SerializedName("guestTEXT") var guestTEXT: String,
) : Parcelable {

    /**
     * A Parcel stores only a sequence of typed values with no field names, so the position of each
     * write is what createFromParcel relies on; for example, the second value read must be the
     * Float eventGOALPOINTS.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventTITLE)
        parcel.writeFloat(eventGOALPOINTS)
        parcel.writeFloat(eventREALPOINTS)
        parcel.writeString(eventTEXT)
        parcel.writeString(audioTITLE)
        parcel.writeFloat(audioGOALPOINTS)
        parcel.writeFloat(audioREALPOINTS)
        parcel.writeString(audioTEXT)
        parcel.writeString(bookTITLE)
        parcel.writeFloat(bookGOALPOINTS)
        parcel.writeFloat(bookREALPOINTS)
        parcel.writeString(bookTEXT)
        parcel.writeString(trainingTITLE)
        parcel.writeFloat(trainingGOALPOINTS)
        parcel.writeFloat(trainingREALPOINTS)
        parcel.writeString(trainingTEXT)
        parcel.writeString(guestTITLE)
        parcel.writeFloat(guestGOALPOINTS)
        parcel.writeFloat(guestREALPOINTS)
        parcel.writeString(guestTEXT)
    }

    /**
     * Zero means the parcel holds no file descriptors, since every field is a String or a Float.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it rebuilds a Training from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Training> {
        /**
         * Each readString is forced non-null with !!, so a string slot written as null throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): Training {
            // Reads the fields in the same order writeToParcel writes them
            return Training(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!
            )
        }

        /**
         * The framework calls this when it reads a typed array of Training; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<Training?> {
            return arrayOfNulls(size)
        }
    }
}
