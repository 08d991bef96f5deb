/*
 * Declares the two Retrofit POST calls for password recovery. One requests a reset for a phone
 * number placed in the URL path. The other submits the new-password body.
 */
package app.auth.directions

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.forgetPass.NewPassWordModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ForgotPassApi {

    @POST("/api/v1/Users/ForgotPassword/{userName}")
    suspend fun forgotPassword(@Path("userName") phoneNumber: String): Response<BaseResponseModel<Unit>>

    @POST("/api/v1/Users/NewPassword")
    suspend fun newPassword(@Body newPassWordModel: NewPassWordModel): Response<BaseResponseModel<Unit>>
}
