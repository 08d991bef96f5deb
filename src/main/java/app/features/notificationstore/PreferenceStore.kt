/*
 * Abstracts settings storage for the Firebase token and the SIP credentials.
 */
package app.features.notificationstore

interface PreferenceStore {

    fun setFirebaseToken(token: String)

    fun getSipUserName(): String

    fun getSipPassword(): String

}
