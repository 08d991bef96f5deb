/*
 * Declares the Retrofit POST that uploads the push token as a path segment, with no body,
 * returning a wrapped Boolean.
 */
package app.mainpage.firebase

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

internal interface FirebaseTokenApi {

    @POST("/api/v1/ClientTypeVersion/SetFirebaseToken/{firebaseKey}")
    suspend fun setFirebaseToken(@Path("firebaseKey") firebaseToken: String): Response<BaseResponseModel<Boolean>>

}
