package app.features.splash.ui

/**
 * Persisted splash state; description is the only writable property.
 */
internal interface SplashPreferences {
    val isUpdateIgnored: Boolean
    val isFirstLaunch: Boolean
    val navigateUrl: String
    val accessToken: String
    var description: String
    fun hasOverlayPermission() : Boolean
    fun isPermissionRequested(): Boolean
    fun clearCache()
    fun skipUpdate()
}
