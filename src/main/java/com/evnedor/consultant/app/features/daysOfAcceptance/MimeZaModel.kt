/*
 * Chosen weekdays plus part of day; the default starts with no days and StateDay.All.
 */
package com.evnedor.consultant.app.features.daysOfAcceptance

import androidx.annotation.Keep

@Keep
data class MimeZaModel(var weeks: List<WeekDays>, var stateDay: StateDay) {

    companion object {
        fun createDefault() = MimeZaModel(
            weeks = mutableListOf(),
            stateDay = StateDay.All
        )
    }

}
