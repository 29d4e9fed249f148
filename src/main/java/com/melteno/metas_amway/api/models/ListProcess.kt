/*
 * Moves a list of Process items through a Parcel by writing the count first, then each item in
 * turn with Process's own writeToParcel.
 */
package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable

data class ListProcess(var listProcess:List<Process>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val size= listProcess.size
        parcel.writeInt(size)
        for (i in 0 until size){
            listProcess[i].writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListProcess> {
        override fun createFromParcel(parcel: Parcel): ListProcess {
            // The count written first sizes the list and bounds the loop. Each item is rebuilt
            // with Process.CREATOR, so both sides depend on Process's parcel layout.
            val size = parcel.readInt()
            val list = ArrayList<Process>(size)
            for (i in 0 until size){
                list.add(Process.CREATOR.createFromParcel(parcel))
            }
            return ListProcess(list)
        }

        override fun newArray(size: Int): Array<ListProcess?> {
            return arrayOfNulls(size)
        }
    }
}
