/*
 * Holds the group key that showNotification attaches to each notification it builds.
 */
package com.evnedor.consultant.app.features.firebaseNotification

import androidx.annotation.Keep

@Keep
const val APP_NOTIFICATION_GROUP_KEY = "APP_NOTIFICATION_GROUP_KEY"
