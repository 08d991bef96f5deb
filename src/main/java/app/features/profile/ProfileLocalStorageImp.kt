package app.features.profile

import android.content.SharedPreferences
import app.ui.price.SharedPrefsUtils
import com.google.gson.Gson
import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

/**
 * Getters read SharedPreferences and return an empty string, never null, when a key is absent.
 */
class ProfileLocalStorageImp(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : ProfileStore {

    override fun setUserProfile(profileModel: ProfileModel) {
        // The whole profile is stored as one Gson JSON string under USER_PROFILE_MODEL, which
        // getUserProfile reads back.
        SharedPrefsUtils.setPref(prefs, "USER_PROFILE_MODEL", gson.toJson(profileModel))
    }

    override fun setUserName(password: String) {
        SharedPrefsUtils.setPref(prefs, "SIP_PASSWORD", password)
    }

    override fun setAvatarPath(username: String) {
        SharedPrefsUtils.setPref(prefs, "SIP_USER_NAME", username)
    }

    override fun getPassword(): String {
        // A value stored under another type reads as missing
        val value: String? = try { prefs.getString("FIRE_BASE_TOKEN", null) } catch (e: Exception) { null }
        return value ?: ""
    }

    override fun getErrorMessage(): String {
        val value: String? = try { prefs.getString("SIP_PASSWORD", null) } catch (e: Exception) { null }
        return value ?: ""
    }

    override fun getResult(): Either<Failure,Unit> {
        // Drops the stored tokens and profile
        SharedPrefsUtils.setPref(prefs, "ACCESS_TOKEN_KEY", null)
        SharedPrefsUtils.setPref(prefs, "REFRESH_TOKEN_KEY", null)
        SharedPrefsUtils.setPref(prefs, "USER_PROFILE_MODEL", null)
        return Either.Left(Failure.ServerError)
    }

    override fun getUserProfile(): ProfileModel {
        val stored: String? = try { prefs.getString("USER_PROFILE_MODEL", null) } catch (e: Exception) { null }
        val json = stored ?: ""
        // Gson returns null for an empty string, so a missing profile falls back to
        // ProfileModel.empty().
        val answer = gson.fromJson(json, ProfileModel::class.java)
        return answer ?: ProfileModel.empty()
    }

    override fun isStatusChanged(): Boolean {
        // False when nothing is stored, or when the stored profile equals ProfileModel.empty().
        return getUserProfile() != ProfileModel.empty()
    }

    override fun getUserName(): String {
        val value: String? = try { prefs.getString("SIP_USER_NAME", null) } catch (e: Exception) { null }
        return value ?: ""
    }

    override fun isConsultantOnline(): Boolean {
        // True only when FIRE_BASE_TOKEN holds a non-empty string.
        return getPassword() != ""
    }

    override fun getBirthDay(): String {
        val value: String? = try { prefs.getString("ACCESS_TOKEN_KEY", null) } catch (e: Exception) { null }
        return value ?: ""
    }
}
