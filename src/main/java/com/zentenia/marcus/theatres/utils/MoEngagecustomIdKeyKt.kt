/*
 * String extensions that reformat dates and clock times with SimpleDateFormat and the default
 * locale. getShowTimeFromPostTime turns "yyyy-MM-dd" input into "MMM dd yyyy" text. amPmFrom24hrs
 * turns 24-hour input such as "14:30" into "02:30 PM".
 */
@file:JvmName("MoEngagecustomIdKeyKt")

package com.zentenia.marcus.theatres.utils

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date

fun String.getShowTimeFromPostTime(): String {
    val inputPattern = "yyyy-MM-dd"
    val outputDate = "MMM dd yyyy"
    val outputWeekDay = "dd"
    val inputFormat = SimpleDateFormat(inputPattern)
    val outputFormatMonth = SimpleDateFormat(outputDate)
    val outputFormatWeekDay = SimpleDateFormat(outputWeekDay)

    var date: Date? = null
    var formattedDate: String? = null
    var strWeekDay: String? = null

    // A string that does not start with a "yyyy-MM-dd" date makes parse throw ParseException. It
    // is not caught here, so it reaches the caller.
    date = inputFormat.parse(this)
    formattedDate = outputFormatMonth.format(date)
    strWeekDay = outputFormatWeekDay.format(date)

    return formattedDate
}

fun String.amPmFrom24hrs(): String {
    var date = this
    try {
        // A one-character hour such as "9" is padded and then parses as 09:00, giving "09:00 AM".
        // Input of length 5 is used as is, and any other length gets minutes appended.
        date = if (date.length == 1)
            "0$date:00}"
        else if (date.length == 5)
            date
        else
            date + ":00}"
        val sdf = SimpleDateFormat("HH:mm")
        val sdfs = SimpleDateFormat("hh:mm a")

        val dt = sdf.parse(date)
        System.out.println(sdf.format(dt) + " = " + sdfs.format(dt))
        return sdfs.format(dt)

    } catch (e: Exception) {
        Log.d("crash", "amPmFrom24hrs() called")
        return ""
    }
}
