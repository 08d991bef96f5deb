/*
 * Implements NotificationRepository by delegation only. Notification saves go to the DAO, and the
 * token and SIP credential calls go to the PreferenceStore, with no checks or caching added.
 */
package app.features.notificationstore

import com.evnedor.consultant.app.features.firebaseNotification.ComingNotificationDto

class NotificationRepositoryImpl(
    private val preferenceStore: PreferenceStore,
    private val dao: ComingNotificationDao
) : NotificationRepository {

    /**
     * Runs on the caller's thread because the DAO save is not a suspend function.
     */
    override fun saveComingNotification(notif: ComingNotificationDto) {
        dao.saveComingNotification(notif)
    }

    override fun getSipUserName(): String {
        return preferenceStore.getSipUserName()
    }

    override fun setFirebaseToken(token: String) {
        preferenceStore.setFirebaseToken(token)
    }

    override fun getSipPassword(): String {
        return preferenceStore.getSipPassword()
    }
}
