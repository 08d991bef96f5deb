/*
 * Implements the recovery repository over ForgotPassApi. Each Retrofit call is wrapped in the
 * inherited safeApiCall, which yields an Either for the view model.
 */
package app.auth.directions

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.forgetPass.NewPassWordModel

class ForgotPassRepositoryImp(private val api: ForgotPassApi,networkHandler: NetworkChecker)
    : ApiCallHandler(networkHandler), ForgotPassRepository {

    override suspend fun forgotPassword(phoneNumber: String): Either<Failure, Unit> {
        // Neither response body is used, so transform discards it and Unit is passed as the
        // default. A success therefore carries only Unit, and the same pattern repeats in
        // newPassword.
        return safeApiCall(
            call = { api.forgotPassword(phoneNumber) },
            transform = {},
            default = Unit
        )
    }

    override suspend fun newPassword(newPassWordModel: NewPassWordModel): Either<Failure, Unit> {
        return safeApiCall(
            call = { api.newPassword(newPassWordModel) },
            transform = {},
            default = Unit
        )
    }
}
