/*
 * Weekdays in Saturday-first order, the same order as the fragment's days list.
 */
package com.evnedor.consultant.app.features.daysOfAcceptance

import androidx.annotation.Keep

@Keep
enum class WeekDays {
    Saturday,
    Sunday,
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday
}
