package app.features.profile

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

suspend inline fun ProfileRepositoryImp.logoutCoroutine(): Either<Failure,Unit> {

    // Goes through userAuthNetwork rather than network, through safeApiCallRaw.
    return safeApiCallRaw({ userAuthNetwork.logout() }, LogoutUnitSink.instance(), Unit)
}
