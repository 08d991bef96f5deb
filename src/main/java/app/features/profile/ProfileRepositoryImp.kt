/*
 * Backs the profile screens. Server calls run through safeApiCall, inherited from ApiCallHandler,
 * which is built with the NetworkChecker; token, SIP and profile values are kept in ProfileStore
 * and read or written synchronously. network carries the avatar, profile and Firebase token
 * requests. clearProfileCache is the step both logout branches share, whichever way the server
 * answers.
 */
package app.features.profile

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.evneDor.app.features.userprofilescreen.Avatar
import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evneDor.app.features.userprofilescreen.ProfileResponseModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

/**
 * Profile repository: the suspend members are the *Coroutine extensions of this file's package,
 * the plain ones read and write ProfileStore (each use below names the key).
 */
class ProfileRepositoryImp(
    val pref: ProfileStore,
    val network: ProfileApi,
    val userAuthNetwork: AuthService,
    networkHandler: NetworkChecker
) : ApiCallHandler(networkHandler), ProfileRepository {

    override suspend fun changeNotificationStatus(enabled: Boolean): Either<Failure, Unit> =
        changeNotificationStatusCoroutine(enabled)

    override suspend fun changeConsultantStatus(online: Boolean): Either<Failure, Any> =
        changeConsultantStatusCoroutine(online)

    override suspend fun editUserProfile(profileModel: ProfileModel): Either<Failure, Unit> =
        editUserProfileCoroutine(profileModel)

    override suspend fun updateAvatar(avatar: Avatar): Either<Failure, Unit> =
        safeApiCall({ network.updateAvatar(avatar) }, UnitSink.instance(), Unit)

    override suspend fun logout(): Either<Failure, Unit> = logoutCoroutine()

    override suspend fun getPassExtension(): Either<Failure, String> = getPassExtensionCoroutine()

    override suspend fun sendFirebaseTokenToServer(): Either<Failure, Boolean> = sendFirebaseTokenCoroutine()

    override suspend fun getProfile(): Either<Failure, ProfileResponseModel> =
        safeApiCall({ network.getUserProfile() }, { it }, ProfileResponseModel.createEmpty())

    // FIRE_BASE_TOKEN
    override fun hasFirebaseToken(): Boolean = pref.hasFirebaseToken()

    /**
     * Nullable, unlike the other getters, because it passes on ProfileStore's getFirebaseToken
     * result as is.
     */
    override fun getDeviceToken(): String? = pref.getFirebaseToken()

    // USER_PROFILE_MODEL
    override fun saveProfileModel(it: ProfileModel) = pref.setUserProfile(it)

    // ACCESS_TOKEN_KEY
    override fun getAccessToken(): String = pref.getAccessToken()

    override fun getRefreshToken(): String = pref.getRefreshToken()

    // SIP_PASSWORD
    override fun getSipPassword(): String = pref.getSipPassword()

    override fun saveSipPassword(password: String) = pref.setSipPassword(password)

    // SIP_USER_NAME
    override fun getSipUserName(): String = pref.getSipUserName()

    override fun saveSipUserName(username: String) = pref.setSipUserName(username)

    // Drops ACCESS_TOKEN_KEY, REFRESH_TOKEN_KEY and USER_PROFILE_MODEL
    override fun clearProfileCache() {
        // Both LogoutFailureLambda and LogoutSuccessLambda call this, so the cache is cleared
        // whatever the logout call returns.
        pref.clearTokensAndProfile()
    }

    // The guide row dials this number and the rules row opens this page; both are placeholders.
    override fun fetchGuidePhoneNumber(): String = "02100000000"

    /**
     * Like fetchGuidePhoneNumber, a constant that reads neither ProfileStore nor the network.
     */
    override fun fetchRulesUrl(): String = "https://api.service.example/rules"
}
