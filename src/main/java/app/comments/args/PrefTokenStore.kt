/*
 * Reads the token from preferences each time; a missing or failed read gives an empty string.
 */
package app.comments.args

import android.content.SharedPreferences

class PrefTokenStore(private val prefs: SharedPreferences) : TokenStore {
    override val token: String
        get() = runCatching { prefs.getString("ACCESS_TOKEN_KEY", null) }.getOrNull().orEmpty()
    override fun hasToken(): Boolean = token.isNotEmpty()
}
