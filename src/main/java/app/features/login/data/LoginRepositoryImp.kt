/*
 * Sends login requests through LoginApi inside ApiCallHandler's safeApiCall, built with the
 * network checker, and keeps tokens in LoginPreferences, which also answers isLoggedIn.
 */
package app.features.login.data

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.login.LoginRequestModel
import com.evnedor.consultant.app.features.login.LoginResponseModel

class LoginRepositoryImp(
    private val network: LoginApi,
    networkHandler: NetworkChecker,
    private val prefs: LoginPreferences
) : ApiCallHandler(networkHandler), LoginRepository {
    override fun isLoggedIn(): Boolean = prefs.isLoggedIn()

    override suspend fun login(
        model: LoginRequestModel
    ): Either<Failure, LoginResponseModel> {

        // transform passes the response model through unchanged, and default is a
        // LoginResponseModel with two empty tokens.
        return safeApiCall(
            call = { network.login(model) },
            transform = { it },
            default = LoginResponseModel("", "")
        )
    }

    /**
     * The access token is written before the refresh token; with LoginPreferencesImp, isLoggedIn
     * looks only at the access token being non-empty.
     */
    override fun saveLoginResponse(model: LoginResponseModel) {
        prefs.accessToken = model.AccessToken
        prefs.setRefreshToken(model.RefreshToken)
    }
}
