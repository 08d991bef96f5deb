/*
 * Declares lookups of stored tokens and the sent-to-server flag that together decide whether the
 * push token is uploaded.
 */
package app.mainpage.firebase

interface FirebasePrefManager {
    fun hasAccessToken(): Boolean
    fun hasFirebaseToken(): Boolean
    fun getFirebaseToken(): String
    fun isFirebaseTokenSentToServer(): Boolean
    fun markFirebaseTokenSentToServer()
    fun getAccessToken(): String
}
