/*
 * OkHttp Authenticator that, when the server challenges a request, blocks the calling thread to
 * run the suspend refresh, stores the new access token and returns the original request re-signed
 * with it. A failed refresh empties both stored tokens, so the follow-up check yields null and
 * OkHttp stops retrying. Nothing is attempted when the repository reports no stored token. On
 * success only the access token is replaced; the refresh token is kept as it was.
 */
package app.oauth.token

import com.google.gson.Gson
import com.evnedor.consultant.app.features.oAuth2Feature.RefreshTokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route

class RefreshTokenAuthenticator(private val refreshTokenRepository: RefreshTokenRepository) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        return if (refreshTokenRepository.hasAccessToken()) {
            var request: Request? = null
            // Refresh the token synchronously, then retry with the current access token
            runBlocking(Dispatchers.IO){
               // either takes the failure handler first and the success handler second.
               refreshTokenRepository.refreshToken().either(
                   {
                         // Emptying the refresh token here is what makes hasAccessToken false
                         // afterwards, so the retry request built below becomes null.
                         refreshTokenRepository.setAccessToken("")
                       refreshTokenRepository.setRefreshToken("")
                         request =  response.request().newBuilder()
                           .post(
                               RequestBody.create(
                                   MediaType.parse("application/json; charset=utf-8"),
                                   Gson().toJson(RefreshTokenRequest(refreshTokenRepository.getRefreshToken()))
                               )
                           )
                           .url(System.getProperty("consultant.backend", "https://api.example/") + "/Auth/RefreshToken")
                           .build()
                       refreshTokenRepository.setAccessToken("")
                       refreshTokenRepository.setRefreshToken("")
                   },
                   {it ->
                       refreshTokenRepository.setAccessToken(it.AccessToken)
                   }

               )
                // Retried with the new access token; a failed refresh clears the tokens and gives up.
                request = response.request().takeIf { refreshTokenRepository.hasAccessToken() }
                    ?.newBuilder()
                    ?.header("Authorization", "Bearer ${refreshTokenRepository.getAccessToken()}")
                    ?.build()
            }

            // Returning null makes OkHttp hand the challenged response back to the caller; a
            // non-null request is sent again.
            request
        } else {
            // Without a stored token there is nothing to refresh: give up.
            null
        }
    }
}
