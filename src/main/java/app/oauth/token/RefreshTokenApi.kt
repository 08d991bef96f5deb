/*
 * Retrofit declaration of the refresh endpoint: a suspend POST to /Auth/RefreshToken with the
 * request serialized as the body, returning the raw Response that wraps a BaseResponseModel of
 * RefreshTokenResponse.
 */
package app.oauth.token

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.oAuth2Feature.RefreshTokenRequest
import com.evnedor.consultant.app.features.oAuth2Feature.RefreshTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenApi {
    @POST("/Auth/RefreshToken")
    suspend fun refreshToken(@Body request: RefreshTokenRequest):Response<BaseResponseModel<RefreshTokenResponse>>
}
