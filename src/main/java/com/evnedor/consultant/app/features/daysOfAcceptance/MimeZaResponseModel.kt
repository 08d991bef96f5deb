/*
 * Transfer form of the settings with days and part of day as integers; the default stores All as
 * its ordinal.
 */
package com.evnedor.consultant.app.features.daysOfAcceptance

import androidx.annotation.Keep

@Keep
data class MimeZaResponseModel(
    val Weeks: List<Int>,
    val StateDay: Int
){
    companion object {
        fun createDefault() = MimeZaResponseModel(
            Weeks = emptyList(),
            StateDay = StateDay.All.ordinal
        )
    }
}
