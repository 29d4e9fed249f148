/*
 * Reads the current year and a year-month number from the device clock by formatting today's date
 * as text and splitting it.
 */
package com.melteno.metas_amway.utils

import java.text.SimpleDateFormat
import java.util.Date

class UtilDate {

    val year: Int
    get(){
        val dateNow = SimpleDateFormat("dd/M/yyyy").format(Date())
        val dateArray = dateNow.split("/")
        return dateArray[2].toInt()
    }

    val Periodo : Int
        get() {
            val dateNow = SimpleDateFormat("dd/M/yyyy").format(Date())
            val dateArray = dateNow.split("/")
        // The month is not zero-padded, so March 2024 gives 20243 and October 2024 gives 202410.
        return "${dateArray[2]}${dateArray[1]}".toInt()
    }

}
