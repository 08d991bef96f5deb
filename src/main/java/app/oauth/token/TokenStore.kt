/*
 * Persistence contract for the access and refresh tokens, with a presence check for each and a
 * clear operation.
 */
package app.oauth.token

interface TokenStore {

    fun getAccessToken(): String
    fun setAccessToken(accessToken: String)
    fun hasAccessToken(): Boolean
    fun setRefreshToken(token: String)
    fun hasRefreshToken(): Boolean
    fun getRefreshToken(): String
    fun clear()
}
