/*
 * Declares the Retrofit calls for reading and saving the model. Each result is wrapped in
 * BaseResponseModel inside a Retrofit Response.
 */
package app.mimeza.ui

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaModel
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MimeZaApi {

    @GET("/api/v1/Consultant/GetDate")
    suspend fun mimeZa(): Response<BaseResponseModel<MimeZaResponseModel>>

    /**
     * The model goes in the request body, and the returned data is typed Any.
     */
    @POST("/api/v1/Consultant/SetDate")
    suspend fun setMimeZa(@Body mimeZaModel: MimeZaModel):
                                                    Response<BaseResponseModel<Any>>
}
