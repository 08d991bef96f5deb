/*
 * Implements the repository by passing the API call to safeApiCall, which is inherited from
 * ApiCallHandler and built with the given NetworkChecker.
 */
package app.features.changePassword.logic

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.changePasword.ChangePasswordRequestModel

class ChangePasswordRepositoryImp(
    private val network: ChangePasswordApi,
    networkHandler: NetworkChecker
) :
    ApiCallHandler(networkHandler),
     ChangePasswordRepository {

    override suspend fun changePassword(requestModel: ChangePasswordRequestModel):Either<Failure,Unit> {
        // The response body is discarded: the transform ignores it, and Unit is also the default,
        // so success carries no data.
        return safeApiCall(
            call = {network.changePassword(requestModel)},
            transform = {},
            default = Unit
        )
    }

}
