/*
 * Declares storage for the access token, the refresh token and the login state.
 */
package app.features.login.data

/**
 * Shared Preferences
 */
interface LoginPreferences {
    var accessToken: String
    fun setRefreshToken(token: String)
    fun isLoggedIn(): Boolean
}
