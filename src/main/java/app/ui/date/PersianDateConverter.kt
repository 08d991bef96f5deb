/*
 * Calendar splits the seconds into a Gregorian date in the device's default time zone; toJalali
 * converts that date with integer arithmetic, and the result is zero-padded.
 */
package app.ui.date

import java.util.Calendar

/**
 * Turns epoch seconds (as text) into the Persian (Jalali) date shown in list items, e.g.
 * "1403/09/25".
 */
class PersianDateConverter {

    fun getIranianWithUnix(unixSeconds: String): String {
        val calendar = Calendar.getInstance()
        // Seconds to milliseconds; toLong throws NumberFormatException on non-numeric text.
        calendar.timeInMillis = unixSeconds.toLong() * 1000
        // Calendar.MONTH starts at 0, so adding 1 gives the 1 to 12 that toJalali indexes with gm
        // - 1.
        val (year, month, day) = toJalali(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
        )
        return String.format("%04d/%02d/%02d", year, month, day)
    }

    fun toPersianDate(timestamp: String): String = getIranianWithUnix(timestamp)

    private fun toJalali(gy: Int, gm: Int, gd: Int): Triple<Int, Int, Int> {
        val monthDays = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        val gy2 = if (gm > 2) gy + 1 else gy
        var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthDays[gm - 1]
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            jy += (days - 1) / 365
            days = (days - 1) % 365
        }
        // Months 1 to 6 take 31 days each, the rest 30: days 40 gives month 2, day 10; days 200
        // gives month 7, day 15.
        return if (days < 186) Triple(jy, 1 + days / 31, 1 + days % 31)
        else Triple(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
    }
}
