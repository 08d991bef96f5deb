/*
 * Retrofit endpoints for the profile: reading and updating user data and avatar, registering the
 * Firebase token, toggling online and notification status, and fetching the pass extension. Each
 * is a suspend call returning a Retrofit Response around a BaseResponseModel.
 */
package app.features.profile

import com.evneDor.app.features.userprofilescreen.Avatar
import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evneDor.app.features.userprofilescreen.ProfileResponseModel
import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {

    @GET("/api/v1/Users")
    suspend fun getUserProfile(): Response<BaseResponseModel<ProfileResponseModel>>

    @POST("/api/v1/Users/UpdateAvatar")
    suspend fun updateAvatar(
        @Body avatar: Avatar
    ): Response<BaseResponseModel<Unit>>

    @POST("/api/v1/Users/UpdateUserInfo")
    suspend fun updateUserInfo(
        @Body userProfileModel: ProfileModel
    ): Response<BaseResponseModel<Unit>>

    /**
     * The key is substituted into the path segment, and Retrofit URL-encodes it by default.
     */
    @POST("/api/v1/ClientTypeVersion/SetFirebaseToken/{firebaseKey}")
    suspend fun setFirebaseToken(
        @Path("firebaseKey") firebaseKey: String
    ): Response<BaseResponseModel<Boolean>>

    /**
     * The status goes into the path of a GET, so the URL ends in true or false.
     */
    @GET("/api/v1/Consultant/ModifiedStatusOnline/{status}")
    suspend fun modifyConsultantOnlineStatus(
        @Path("status") status: Boolean
    ): Response<BaseResponseModel<Any>>

    /**
     * Unlike the online status, this status is sent as a query parameter, e.g. ?status=true.
     */
    @POST("/api/v1/Users/UpdateStatusSendNotification")
    suspend fun updateStatusSendNotification(
        @Query("status") status: Boolean
    ): Response<BaseResponseModel<Unit>>

    @GET("/api/v1/Users/GetPassExtension")
    suspend fun getPassExtension(
    ): Response<BaseResponseModel<String>>
}
