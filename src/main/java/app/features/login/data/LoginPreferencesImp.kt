package app.features.login.data

import android.content.SharedPreferences
import app.ui.price.setPref

class LoginPreferencesImp(private val prefs: SharedPreferences) : LoginPreferences {
    // A stored value that cannot be read as a string counts as no token
    override var accessToken: String
        get() = try {
            prefs.getString("ACCESS_TOKEN_KEY", null)
        } catch (e: Exception) {
            null
        } ?: ""
        set(value) = prefs.setPref("ACCESS_TOKEN_KEY", value)

    /**
     * An empty token, whether missing or unreadable, means logged out; the refresh token is not
     * consulted.
     */
    override fun isLoggedIn(): Boolean {
        return accessToken != ""
    }

    override fun setRefreshToken(token: String) {
        // Stored under its own key, separate from the access token.
        prefs.setPref("REFRESH_TOKEN_KEY", token)
    }

}
