package app.features.splash.ui

import android.content.SharedPreferences
import app.ui.price.setPref

/** Reads [key] as [T]; null when the value is missing, of another type, or [T] is not supported. */
private inline fun <reified T> SharedPreferences.read(key: String): T? =
    try {
        when (T::class) {
            // Only String yields null when missing; the other types return their default (-1 or
            // false).
            String::class -> getString(key, null) as T?
            Int::class -> getInt(key, -1) as T?
            Boolean::class -> getBoolean(key, false) as T?
            Float::class -> getFloat(key, -1f) as T?
            Long::class -> getLong(key, -1L) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    } catch (e: Exception) {
        // A type mismatch or an unsupported type ends here as null.
        null
    }

class SharedPrefManager(private val prefs: SharedPreferences) : SplashPreferences {

    /**
     * True whenever a non-empty access token is stored.
     */
    override val hasAccessToken get() = accessToken.isNotEmpty()

    override val accessToken:String get() = prefs.read<String>("ACCESS_TOKEN_KEY") ?: ""

    override val firebaseToken:String get() = prefs.read<String>("FIRE_BASE_TOKEN") ?: ""

    override val hasFirebaseToken get() = firebaseToken.isNotEmpty()
    override val updateLog:String get() = prefs.read<String>("UPDATE_LOG") ?: ""
    override val isUpdateLogShowed:Boolean get() = prefs.read<Boolean>("IS_UPDATE_LOG_SHOWED") ?: false


    override val isFirebaseTokenSentToServer:Boolean get() = prefs.read<Boolean>("FIRE_BASE_TOKEN_SENT_TO_SERVER") ?: false


    /**
     * Same key that updateLog reads back.
     */
    override fun saveUpdateLog(log: String) {
        prefs.setPref("UPDATE_LOG", log)
    }

    /**
     * Sets the flag that isFirebaseTokenSentToServer reads.
     */
    override fun markFirebaseTokenSentToServer() {
        prefs.setPref("FIRE_BASE_TOKEN_SENT_TO_SERVER", true)
    }
    /**
     * Sets the flag that isUpdateLogShowed reads.
     */
    override fun setUpdateLogShowed() {
        prefs.setPref("IS_UPDATE_LOG_SHOWED", true)
    }

}
