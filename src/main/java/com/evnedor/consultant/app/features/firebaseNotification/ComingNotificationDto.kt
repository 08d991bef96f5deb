package com.evnedor.consultant.app.features.firebaseNotification

import androidx.annotation.Keep

@Keep
data class ComingNotificationDto(
    val id:String,
    /**
     * payload from the message's extraData field
     */
    val data: String,
    val title: String
)
