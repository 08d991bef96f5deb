/*
 * Adds a bearer Authorization header built from the repository's current access token to each
 * request passing through, then rewrites the response code to 403 when the stored token is empty.
 */
package app.oauth.token

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val oauthRepository: RefreshTokenRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()?.newBuilder()
        request?.header("Authorization", "Bearer ${oauthRepository.getAccessToken()}")
        var response = chain.proceed(request?.build())!!
        // Without an access token the response is reported as forbidden
        if (oauthRepository.getAccessToken() == "") {
            response = response.newBuilder().code(403).build()
        }
        return response
    }
}
