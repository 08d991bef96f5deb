package app.features.profile

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

suspend inline fun ProfileRepositoryImp.getPassExtensionCoroutine(): Either<Failure,String> {

    // Delegates to network, and any Failure comes back unchanged.
    return safeApiCall({ network.getPassExtension() }, StringIdentityFunction.instance(), "")
}
