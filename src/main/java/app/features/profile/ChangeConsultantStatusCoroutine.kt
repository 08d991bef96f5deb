package app.features.profile

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

/**
 * Delegates to network through safeApiCall, which turns an error into a Failure.
 */
suspend inline fun ProfileRepositoryImp.changeConsultantStatusCoroutine(isOnline:Boolean): Either<Failure,Any> {
    return safeApiCall({ network.modifyConsultantOnlineStatus(isOnline) }, IdentityFunction.instance(), Unit)
}
