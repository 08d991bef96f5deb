/*
 * Retrofit endpoint that fetches version info for a client type passed as a path segment. It
 * returns the raw Response, so status and body checks fall to the caller.
 */
package app.features.splash.ui

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.splash.AppVersionResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AppVersionApi {
    @GET("/api/v1/ClientTypeVersion/Init/{type}")
    suspend fun fetchClientVersion(@Path("type") type: String): Response<BaseResponseModel<AppVersionResponseModel>>
}
