package app.features.profile

import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

suspend inline fun ProfileRepositoryImp.editUserProfileCoroutine(profileModel: ProfileModel): Either<Failure,Unit> {

    // Sends the given model as is through safeApiCall, which turns an error into a Failure.
    return safeApiCall({ network.updateUserInfo(profileModel) }, EditProfileUnitSink.instance(), Unit)
}
