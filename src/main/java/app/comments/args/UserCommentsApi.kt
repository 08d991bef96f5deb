package app.comments.args

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.userComments.RateModel
import com.evnedor.consultant.app.features.userComments.UserCommentsModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit API interface for fetching user rating and comments.
 */
interface UserCommentsApi {

    /**
     * GET endpoint to retrieve the user's rating.
     */
    @GET("/api/v1/Consultant/GetRate")
    suspend fun getRate(): Response<BaseResponseModel<RateModel>>

    /**
     * GET endpoint to retrieve a list of comments for the given user ID.
     *
     * @param consultantId The user ID.
     * @return [Response] containing [UserCommentsModel] list wrapped in [BaseResponseModel].
     */
    @GET("/api/v1/Consultant/GetComments/{consultantId}")
    suspend fun getComments(@Path("consultantId") consultantId: String): Response<BaseResponseModel<List<UserCommentsModel>>>
}
