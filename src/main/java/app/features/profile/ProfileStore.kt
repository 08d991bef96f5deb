/*
 * Storage contract for the profile model, the access and refresh tokens, the Firebase token and
 * the SIP credentials. hasUserProfile and hasFirebaseToken let callers check before reading.
 */
package app.features.profile

import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

/**
 * Stored profile, tokens, Firebase token and SIP account; clearTokensAndProfile always answers a Failure.
 */
interface ProfileStore {

    fun setUserProfile(profileModel: ProfileModel)
    fun getUserProfile(): ProfileModel
    /**
     * Returns an Either, so callers handle the outcome through its left and right sides.
     */
    fun clearTokensAndProfile(): Either<Failure, Unit>
    fun getSipPassword(): String
    fun setSipUserName(username: String)
    fun setSipPassword(password: String)
    fun getSipUserName(): String
    fun getAccessToken(): String
    fun hasFirebaseToken(): Boolean
    fun hasUserProfile(): Boolean
    fun getFirebaseToken(): String
    fun getRefreshToken(): String
}
