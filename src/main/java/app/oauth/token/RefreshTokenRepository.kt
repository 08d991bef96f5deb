/*
 * Contract that the interceptor and authenticator use to read and replace stored tokens and to run
 * the refresh as a suspend call returning either a Failure or the refreshed response.
 */
package app.oauth.token

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.oAuth2Feature.RefreshTokenResponse

interface RefreshTokenRepository {
    fun setRefreshToken(token: String)

    fun setAccessToken(token: String)
    fun getRefreshToken(): String
    suspend fun refreshToken(): Either<Failure, RefreshTokenResponse>
    fun getAccessToken(): String
    fun hasAccessToken(): Boolean
}
