package com.evnedor.consultant.app.features.messagesScreen

import androidx.annotation.Keep

@Keep
data class ConsultantContactModel(
    val FullName: String,
    val Avatar: String,
    val Messages: List<Messages>,
    val SenderId: String,
    val ChatKey: String,
) {
    /**
     * Counts the messages whose IsRead is false, giving 0 for an empty list.
     */
    val unreadMessageCount: Int
        get() = Messages.filter { !it.IsRead }.size

    /**
     * Avatar is appended directly after the trailing slash.
     */
    val _avatar: String
        get() = System.getProperty("consultant.backend", "https://api.service.example/") + Avatar

}
