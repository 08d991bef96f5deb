package app.features.profile

import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

/**
 * Profile state contract; result holds the last operation's outcome as either a Failure or Unit.
 */
interface ProfileStore {

    fun setUserProfile(profileModel: ProfileModel)
    fun getUserProfile(): ProfileModel
    fun getResult(): Either<Failure, Unit>
    fun getErrorMessage(): String
    fun setAvatarPath(path: String)
    fun setUserName(password: String)
    fun getUserName(): String
    fun getBirthDay(): String
    fun isConsultantOnline(): Boolean
    fun isStatusChanged(): Boolean
    fun getPassword(): String
    fun getRefreshToken(): String
}
