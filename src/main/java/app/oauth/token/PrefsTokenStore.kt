/*
 * Keeps the access and refresh tokens as strings in SharedPreferences under fixed keys, reading a
 * missing value or a failed read as the empty string, which the has-methods treat as absent.
 */
package app.oauth.token

import android.content.SharedPreferences
import app.ui.price.setPref

class PrefsTokenStore(private val prefs: SharedPreferences) : TokenStore {

    override fun getAccessToken(): String {
        // getString throws ClassCastException if the key holds a non-String value; that case also
        // yields the empty string.
        return try {
            prefs.getString(
                "ACCESS_TOKEN_KEY",
                null
            ) ?:""
        } catch (e: Exception) {
            ""
        }
    }

    override fun hasAccessToken(): Boolean {
        return getAccessToken() != ""
    }

    override fun hasRefreshToken(): Boolean {
        return getRefreshToken() != ""
    }

    override fun getRefreshToken(): String {
        return try {
            prefs.getString(
                "REFRESH_TOKEN_KEY",
                null
            ) ?:""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Writes go through the setPref extension; callers clear a token by storing an empty string,
     * which reads back as absent.
     */
    override fun setRefreshToken(token: String) {
        prefs.setPref("REFRESH_TOKEN_KEY", token)
    }

    override fun setAccessToken(accessToken: String) {
        prefs.setPref("ACCESS_TOKEN_KEY", accessToken)
    }

    override fun clear() {

    }
}
