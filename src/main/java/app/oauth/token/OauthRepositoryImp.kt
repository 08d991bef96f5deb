/*
 * Implements the token repository by delegating token reads and writes to a TokenStore and running
 * the refresh call through the inherited safeApiCall helper, with the network checker passed up to
 * ApiCallHandler.
 */
package app.oauth.token

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.oAuth2Feature.RefreshTokenRequest
import com.evnedor.consultant.app.features.oAuth2Feature.RefreshTokenResponse

class OauthRepositoryImp(
    private val refreshTokenNetwork: RefreshTokenApi,
    private val ouathPrefensManager: TokenStore,
    networkHandler: NetworkChecker
) : ApiCallHandler(networkHandler), RefreshTokenRepository {

    override fun setRefreshToken(token: String) {
        ouathPrefensManager.setRefreshToken(token)
    }

    override fun setAccessToken(token: String) {
        ouathPrefensManager.setAccessToken(token)
    }

    override fun getRefreshToken(): String {
        return ouathPrefensManager.getRefreshToken()
    }

    /**
     * Sends the currently stored refresh token in the body; the identity transform returns the
     * response model unchanged, and RefreshTokenResponse.empty() is supplied as the default.
     */
    override suspend fun refreshToken(): Either<Failure, RefreshTokenResponse> {
        return safeApiCall(
            call = { refreshTokenNetwork.refreshToken(RefreshTokenRequest(ouathPrefensManager.getRefreshToken())) },
            transform = {it},
            default = RefreshTokenResponse.empty()
        )
    }

    override fun getAccessToken(): String {
        return ouathPrefensManager.getAccessToken()
    }

    /**
     * True when a non-empty refresh token is stored; RefreshTokenAuthenticator uses this both to
     * decide whether to attempt a refresh and whether to retry afterwards.
     */
    override fun hasAccessToken(): Boolean {
        return ouathPrefensManager.hasRefreshToken()
    }
}
