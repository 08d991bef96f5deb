/*
 * Keeps the user profile, SIP credentials and tokens in SharedPreferences under fixed string keys,
 * with the profile stored as Gson JSON. Each getter reads its key with getString and returns an
 * empty string for a missing or unreadable value, so callers never get null. hasUserProfile and
 * hasFirebaseToken build on those getters.
 */
package app.features.profile

import android.content.SharedPreferences
import app.ui.price.setPref
import com.google.gson.Gson
import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

class ProfileLocalStorageImp(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : ProfileStore {

    override fun setUserProfile(profileModel: ProfileModel) {
        // The whole model becomes one JSON string, which getUserProfile reads back with the same
        // Gson.
        prefs.setPref("USER_PROFILE_MODEL", gson.toJson(profileModel))
    }

    override fun setSipPassword(password: String) {
        prefs.setPref("SIP_PASSWORD", password)
    }

    override fun setSipUserName(username: String) {
        prefs.setPref("SIP_USER_NAME", username)
    }

    override fun getFirebaseToken(): String {
        // A value stored under another type reads as missing
        val value: String? = try { prefs.getString("FIRE_BASE_TOKEN", null) } catch (e: Exception) { null }
        return value ?: ""
    }

    override fun getSipPassword(): String {
        val value: String? = try { prefs.getString("SIP_PASSWORD", null) } catch (e: Exception) { null }
        return value ?: ""
    }

    override fun clearTokensAndProfile(): Either<Failure,Unit> {
        // Drops the stored tokens and profile
        prefs.setPref("ACCESS_TOKEN_KEY", null)
        prefs.setPref("REFRESH_TOKEN_KEY", null)
        // The SIP credentials and the Firebase token keys are left as they are.
        prefs.setPref("USER_PROFILE_MODEL", null)
        return Either.Left(Failure.ServerError)
    }

    override fun getUserProfile(): ProfileModel {
        val stored: String? = try { prefs.getString("USER_PROFILE_MODEL", null) } catch (e: Exception) { null }
        // An empty string takes the default path below, but non-empty text that is not valid JSON
        // makes fromJson throw to the caller.
        val json = stored ?: ""
        // Gson returns null for an empty string, so a missing profile falls back to
        // ProfileModel.createDefault().
        val answer = gson.fromJson(json, ProfileModel::class.java)
        return answer ?: ProfileModel.createDefault()
    }

    override fun hasUserProfile(): Boolean {
        // False when nothing is stored, or when the stored profile equals
        // ProfileModel.createDefault().
        return getUserProfile() != ProfileModel.createDefault()
    }

    override fun getSipUserName(): String {
        val value: String? = try { prefs.getString("SIP_USER_NAME", null) } catch (e: Exception) { null }
        return value ?: ""
    }

    override fun hasFirebaseToken(): Boolean {
        // A missing key and a stored empty string both give false.
        return getFirebaseToken() != ""
    }

    override fun getAccessToken(): String {
        // Nothing in this class writes this key; it is only read here and cleared by
        // clearTokensAndProfile.
        val value: String? = try { prefs.getString("ACCESS_TOKEN_KEY", null) } catch (e: Exception) { null }
        return value ?: ""
    }

    override fun getRefreshToken(): String {
        val value: String? = try { prefs.getString("REFRESH_TOKEN_KEY", null) } catch (e: Exception) { null }
        return value ?: ""
    }
}
