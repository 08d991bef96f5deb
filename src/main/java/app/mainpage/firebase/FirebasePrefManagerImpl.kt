/*
 * Reads tokens and the upload flag from SharedPreferences, turning an absent or unreadable value
 * into an empty string or false so callers never get null.
 */
package app.mainpage.firebase

import android.content.SharedPreferences
import app.ui.price.setPref

class FirebasePrefManagerImpl(private val prefs: SharedPreferences) : FirebasePrefManager {
    override fun getAccessToken(): String {
        return prefs.getValue<String>("ACCESS_TOKEN_KEY") ?: ""
    }

    override fun hasAccessToken(): Boolean {
        // An empty string also stands for a missing or unreadable key, so both count as no token.
        return getAccessToken() != ""
    }

    override fun hasFirebaseToken(): Boolean {
        return getFirebaseToken() != ""
    }

    override fun getFirebaseToken(): String {
        return prefs.getValue<String>("FIRE_BASE_TOKEN") ?: ""
    }

    override fun isFirebaseTokenSentToServer(): Boolean {
        return prefs.getValue<Boolean>("FIRE_BASE_TOKEN_SENT_TO_SERVER") ?: false
    }

    override fun markFirebaseTokenSentToServer() {
        // Uses the same key that isFirebaseTokenSentToServer reads; nothing in this code ever
        // clears it.
        prefs.setPref("FIRE_BASE_TOKEN_SENT_TO_SERVER", true)
    }

    // Reads a stored value of the requested type; any failure yields null
    private inline fun <reified T> SharedPreferences.getValue(key: String): T? =
        try {
            // The branch is picked from the reified type; an unlisted type throws inside the try
            // and ends as null, as does a read whose type differs from the stored value.
            when (T::class) {
                String::class -> getString(key, null) as T?
                Int::class -> getInt(key, -1) as T?
                Boolean::class -> getBoolean(key, false) as T?
                Float::class -> getFloat(key, -1f) as T?
                Long::class -> getLong(key, -1L) as T?
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
        } catch (e: Exception) {
            null
        }
}
