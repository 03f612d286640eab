package com.lorretec.hermes.utils

import java.util.Calendar

/**
 * Whether the time falls on today's date.
 */
fun isToday(time: Long): Boolean {
    val day = Calendar.getInstance()
    day.timeInMillis = time
    val today = Calendar.getInstance()
    return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
        day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
}
