package app.features.login.data

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.login.LoginRequestModel
import com.evnedor.consultant.app.features.login.LoginResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Load data from server and transfer them to upper layers
 */
interface LoginApi {

    /**
     * Relative to the Retrofit base URL; the raw Response lets callers check the status.
     */
    @POST("Auth/Login")
    suspend fun login(
        @Body model: LoginRequestModel
    ): Response<BaseResponseModel<LoginResponseModel>>
}
