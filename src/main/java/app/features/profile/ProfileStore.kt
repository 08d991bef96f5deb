package app.features.profile

import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

/**
 * Profile state contract; result holds the last operation's outcome as either a Failure or Unit.
 */
interface ProfileStore {

    var userProfile: ProfileModel
    val result: Either<Failure, Unit>
    val errorMessage: String
    fun setAvatarPath(path: String)
    var userName: String
    val birthDay: String
    val isConsultantOnline: Boolean
    val isStatusChanged: Boolean
    val password: String
}
