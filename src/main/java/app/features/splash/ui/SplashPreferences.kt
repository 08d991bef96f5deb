package app.features.splash.ui

/**
 * Persisted splash state; description is written through setDescription.
 */
interface SplashPreferences {
    val isNotificationShown: Boolean
    val isUpdateIgnored: Boolean
    val isFirstLaunch: Boolean
    val navigateUrl: String
    val accessToken: String
    val description: String
    val hasOverlayPermission: Boolean
    fun setDescription(log: String)
    fun clearCache()
    fun skipUpdate()
}
