/*
 * Carries device details and the push notification id; @Keep stops minification from renaming its
 * fields.
 */
package com.evnedor.consultant.app.features.firebaseNotification

import androidx.annotation.Keep

@Keep
data class SubmitDeviceDto(
    val career: String,
    val deviceModel: String,
    val deviceVendor: String,
    val osVersion: String,
    val pushNotificationId: String,

    )
