/*
 * Declares the Retrofit endpoints for consultant prices. A POST sends a ConsultingCostsDto as the
 * request body, and a GET returns the current price list; both are wrapped in Response and
 * BaseResponseModel.
 */
package app.consulting.costs

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostProductSku
import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CostOfConsultingApi {

    @POST("/api/v1/ProductSku/SetPrice")
    suspend fun setConsultantPrice(@Body costsDto: ConsultingCostsDto): Response<BaseResponseModel<Any>>

    @GET("/api/v1//ProductSku/GetListPriceProductSkuConsultant")
    suspend fun getPrices(): Response<BaseResponseModel<List<ConsultingCostProductSku>>>

}
