/*
 * Declares the profile operations that callers depend on. The suspend members report a result or a
 * Failure through Either. The plain members return their values directly, without suspending.
 */
package app.features.profile

import com.evneDor.app.features.userprofilescreen.Avatar
import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evneDor.app.features.userprofilescreen.ProfileResponseModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

interface ProfileRepository {

    suspend fun changeNotificationStatus(enabled: Boolean): Either<Failure, Unit>
    /**
     * The success side is typed Any, so callers cannot rely on a specific result type.
     */
    suspend fun changeConsultantStatus(online: Boolean): Either<Failure, Any>
    suspend fun editUserProfile(profileModel: ProfileModel): Either<Failure, Unit>
    suspend fun updateAvatar(avatar: Avatar): Either<Failure, Unit>
    suspend fun logout(): Either<Failure, Unit>
    suspend fun getPassExtension(): Either<Failure, String>
    suspend fun sendFirebaseTokenToServer(): Either<Failure, Boolean>
    fun hasFirebaseToken(): Boolean
    /**
     * This is the only nullable getter; the other String getters return non-null values.
     */
    fun getDeviceToken(): String?
    fun saveProfileModel(it: ProfileModel)
    fun getAccessToken(): String
    fun getRefreshToken(): String
    fun getSipPassword(): String
    fun getSipUserName(): String
    fun saveSipPassword(password: String)
    fun saveSipUserName(username: String)
    fun clearProfileCache()
    fun fetchGuidePhoneNumber(): String
    fun fetchRulesUrl(): String

    suspend fun getProfile(): Either<Failure, ProfileResponseModel>
}
