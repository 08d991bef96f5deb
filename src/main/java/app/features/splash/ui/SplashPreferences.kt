package app.features.splash.ui

/**
 * Persisted splash state; the update log is written through saveUpdateLog.
 */
interface SplashPreferences {
    val hasAccessToken: Boolean
    val hasFirebaseToken: Boolean
    val isUpdateLogShowed: Boolean
    val updateLog: String
    val accessToken: String
    val firebaseToken: String
    val isFirebaseTokenSentToServer: Boolean
    fun saveUpdateLog(log: String)
    fun markFirebaseTokenSentToServer()
    fun setUpdateLogShowed()
}
