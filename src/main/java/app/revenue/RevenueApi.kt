/*
 * Retrofit GET endpoints for the transaction list, a checkout request and the income summary. Each
 * one suspends and returns the raw Response that wraps a BaseResponseModel, and
 * RevenueRepositoryImpl passes each one as a function reference to safeApiCall.
 */
package app.revenue

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.revenue.RevenueModel
import com.evnedor.consultant.app.features.revenue.TransactionsModel
import retrofit2.Response
import retrofit2.http.GET

interface RevenueApi {

    @GET("/api/v1/Consultant/GetListTransaction")
    suspend fun getTransactions(): Response<BaseResponseModel<List<TransactionsModel>>>

    @GET("/api/v1/Consultant/RequestCheckout")
    suspend fun requestCheckout(): Response<BaseResponseModel<Boolean>>

    @GET("/api/v1/consultant/getincomeconsultant")
    suspend fun getRevenueDetail(): Response<BaseResponseModel<RevenueModel>>
}
