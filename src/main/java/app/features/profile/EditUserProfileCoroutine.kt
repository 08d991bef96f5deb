package app.features.profile

import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

suspend inline fun ProfileRepositoryImp.editUserProfileCoroutine(profileModel: ProfileModel): Either<Failure,Unit> {

    // Sends the given model as is, and any Failure comes back unchanged.
    return safeApiCall({ network.updateUserInfo(profileModel) }, UnitSinkAlt.instance(), Unit)
}
