/*
 * Backs PreferenceStore with Android SharedPreferences under fixed string keys.
 */
package app.features.notificationstore

import android.content.SharedPreferences
import app.ui.price.setPref

class SharedPreferenceStore(private val prefs: SharedPreferences) : PreferenceStore {
    override fun setFirebaseToken(token: String) {
        prefs.setPref("FIRE_BASE_TOKEN", token)
        // Resets the sent-to-server flag to false on each new token.
        prefs.setPref("FIRE_BASE_TOKEN_SENT_TO_SERVER", false)
    }

    override fun getSipUserName(): String {
        return try {
            // A missing key returns null and becomes "". A stored non-string value makes getString
            // throw, and the catch also returns "".
            prefs.getString("SIP_USER_NAME", null) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun getSipPassword(): String {
        return try {
            prefs.getString("SIP_PASSWORD", null) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
