package app.features.notificationstore

import com.evnedor.consultant.app.features.firebaseNotification.ComingNotificationDto

/**
 * Settings go to PreferenceStore and notifications to the DAO, with nothing added in between.
 */
class NotificationRepositoryImpl(
    private val preferenceManger: PreferenceStore,
    private val dao: ComingNotificationDao
) : NotificationRepository {

    /**
     * Not suspending, so it saves on the caller's thread.
     */
    override fun saveComingNotification(notif: ComingNotificationDto) {
        dao.saveComingNotification(notif)
    }

    override fun getSipUserName(): String {
        return preferenceManger.getSipUserName()
    }

    override fun setFirebaseToken(token: String) {
        preferenceManger.setFirebaseToken(token)
    }

    override fun getSipPassword(): String {
        return preferenceManger.getSipPassword()
    }
}
