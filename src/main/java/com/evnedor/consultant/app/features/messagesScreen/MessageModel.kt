package com.evnedor.consultant.app.features.messagesScreen

import androidx.annotation.Keep
import app.messages.formatDateToTimestamp
import app.ui.date.PersianDateConverter

@Keep
data class MessageModel(
    val senderType: String,
    val id: Long,
    val dateTime: String?,
    val type: String,
    val SenderId: String,
    val text: String?,
    val FileUrl: String?,
    val FilePdfUrl: String?,
    val Title: String?,
    val Date: String,
) {
    /**
     * Parsed and converted again on every read.
     */
    val persianDate: String
        get() = PersianDateConverter().toPersianDate(formatDateToTimestamp(Date))

    val image: String
        get() = System.getProperty("consultant.backend", "https://api.service.example/") + FileUrl

    val pdf: String
        get() = System.getProperty("consultant.backend", "https://api.service.example/") + FilePdfUrl

    /**
     * Date must contain "T" followed by at least eight characters, or this throws;
     * "…THH:mm:ss.fff" gives "HH:mm:ss".
     */
    val time: String
        get() =  Date.split("T")[1].substring(0, 8)

}
