/*
 * Declares storage for incoming notification DTOs, with a blocking save and a suspending lookup by
 * string id.
 */
package app.features.notificationstore

import com.evnedor.consultant.app.features.firebaseNotification.ComingNotificationDto

interface ComingNotificationDao {

    fun saveComingNotification(comingNotification: ComingNotificationDto)

    suspend fun getComingNotification(id: String): ComingNotificationDto
}
