/*
 * Marks a message's sender as ME or OTHER; @Keep stops shrinking from removing it.
 */
package com.evnedor.consultant.app.features.messagesScreen

import androidx.annotation.Keep

@Keep
enum class MessageSenderType {
    OTHER , ME
}
