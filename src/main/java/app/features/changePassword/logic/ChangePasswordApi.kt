/*
 * Declares the Retrofit endpoint that POSTs a ChangePasswordRequestModel as the request body and
 * returns the raw Response wrapping a BaseResponseModel with no payload.
 */
package app.features.changePassword.logic

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.changePasword.ChangePasswordRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangePasswordApi{
    @POST("/api/v1/Users/ChangePassword")
    suspend fun changePassword(@Body  requestModel: ChangePasswordRequestModel) : Response<BaseResponseModel<Unit>>
}
