package com.evnedor.consultant.app.features.messagesScreen

import androidx.annotation.Keep
import app.messages.formatDateToTimestamp
import app.ui.date.PersianDateConverter

@Keep
data class Messages(
    val id: Long,
    val Title: String,
    val Description: String,
    val Date: String,
    internal val IsRead: Boolean
) {
    /**
     * Recomputed from Date on every read.
     */
    val persianDate: String
        get() = PersianDateConverter().toPersianDate(timestamp = formatDateToTimestamp(Date))
}
