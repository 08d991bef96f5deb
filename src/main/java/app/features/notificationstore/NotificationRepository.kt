/*
 * Contract for storing incoming notifications, reading SIP credentials and recording a new
 * Firebase token.
 */
package app.features.notificationstore

import com.evnedor.consultant.app.features.firebaseNotification.ComingNotificationDto

interface NotificationRepository {

    fun saveComingNotification(notif: ComingNotificationDto)

     fun getSipUserName(): String

    fun setFirebaseToken(token: String)

    fun getSipPassword(): String
}
