/*
 * Holds one page of messages together with that page's number.
 */
package com.evnedor.consultant.app.features.messagesScreen

import androidx.annotation.Keep

@Keep
data class MessageListing(
    val data: List<MessageModel>,
    val page: Int
)
